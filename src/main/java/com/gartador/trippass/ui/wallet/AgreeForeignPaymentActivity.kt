/*
 * Shows a list of terms loaded from the API, lets the user tick each one or all of them, and
 * records agreement on confirm. onCreate binds the layout and hands the adapter the very list held
 * in termsList. It then fetches terms on an IO coroutine and appends them on the main thread.
 * Every item change goes through setTermstem, which reassigns termsList so the observer redraws
 * the adapter, while check tracks whether every item is ticked. Confirming stores the agreement
 * flag and returns RESULT_OK with the caller's "pos" echoed back.
 */
package com.gartador.trippass.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.TermsList_Data
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.const_.Const
import com.gartador.trippass.custom.RecyclerDecorationHeight
import com.gartador.trippass.databinding.ActivityForeignPaymentBinding
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.join.adapter.TermsAdapter
import com.gartador.trippass.util.LogUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AgreeForeignPaymentActivity : BaseActivity(), TermsAdapter.OnItemSelectListener {
    lateinit var binding: ActivityForeignPaymentBinding

    /**
     * Holds the same ArrayList instance the adapter renders, so items are mutated in place and the
     * value is reassigned to notify observers.
     */
    var termsList = MutableLiveData<ArrayList<TermsList_Data>>()
    /**
     * Agree-all state; it starts false in onCreate and is read with !!, so it must be set before
     * any click handler runs.
     */
    var check = MutableLiveData<Boolean>()

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0,0)
    }

    fun onClickAgreeAll(view:View){
        // Flips the agree-all state, and the loop then copies the new state onto every item. For
        // example, going from false to true ticks all three items of a three-item list.
        if(check.value!!){
            check.value = false
        }else{
            check.value = true
        }
        for (i in 0..termsList.value!!.size-1) {
            val termsList_data = termsList.value!!.get(i)
            if(check.value!!){
                termsList_data.check = true
            }else{
                if(check.value!!){
                    if(termsList_data.check){
                        termsList_data.check = true
                    }else{
                        termsList_data.check = false
                    }
                }else{
                    termsList_data.check = false
                }
            }
            // Called once per item, so each call reassigns termsList and redraws the whole list.
            setTermstem(termsList.value!!.get(i), i)
        }
    }

    fun onClickBack(view: View){
        finish()
        overridePendingTransition(0,0)
    }

    fun onClickConfirm(view: View){
        SharedPreferencesOnKeystore.putBoolean(Const.AGREE_FOREIGN_PAYMENT, true)
        val intent = Intent()
        // Echoes the caller's pos, or 0 if none was supplied, so the caller can tell which entry
        // this agreement belongs to.
        intent.putExtra("pos", getIntent().getIntExtra("pos", 0))
        setResult(RESULT_OK, intent)
        finish()
        overridePendingTransition(0,0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityForeignPaymentBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        binding!!.lifecycleOwner = this
        binding!!.activity = this
        termsList.value = arrayListOf()
        check.value = false
        // Must run after termsList holds its empty list, since setAdapter passes termsList.value!!
        // to the adapter.
        setAdapter()
        termsList.observe(this, Observer {
            binding.recylcerTerms.adapter!!.notifyDataSetChanged()
        })

        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

            val api = MyApi()
            api.getTermsList(
                "4"
            )
            val handler = Handler(Looper.getMainLooper())
            // LiveData setValue and view updates must happen on the main thread, so the results
            // are applied through a main-looper post.
            handler.post(Runnable {
                hideProgress()
                for(i in MyApp.RESPONESDATA.terms_arr){
                    termsList.value?.add(TermsList_Data(false, i.terms_type, i.title, i.use_type,i.url))
                }

                // Orders items by use_type before the reassignment below triggers the redraw.
                termsList.value!!.sortWith(compareBy { it.use_type })

                // Reassign the same list so observers refresh the adapter
                termsList.value = termsList.value
            });
        }
    }

    override fun onItemSelect(view: View, pos: Int) {
        val termsList_data = termsList.value?.get(pos)
        termsList_data?.check = !termsList_data?.check!!

        setTermstem(termsList_data!!, pos)
        // flag ends false if any item is unchecked. With [true, true, false], check becomes false,
        // and ticking the last item makes it true.
        var flag = true
        for(i in termsList.value!!){
            LogUtil.e("@@@@@@@@@@@ [${i.check}]")
            if(!i.check){
                flag = i.check
            }
        }
        if(flag == false){
            check.value = false
        }else{
            check.value = true
        }
    }

    fun setAdapter(){
        binding.recylcerTerms.adapter = TermsAdapter(this,termsList.value!!)
        binding.recylcerTerms.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL,false)

        binding.recylcerTerms.addItemDecoration(
            RecyclerDecorationHeight(10f)
        )

        val termsAdapter = binding.recylcerTerms.adapter as TermsAdapter
        termsAdapter.setOnItemSelectListener(this)
    }

    fun setTermstem(termsList_data: TermsList_Data, pos:Int){
        termsList.value?.set(pos,termsList_data)
        // Reassigning the same list fires the observer, which calls notifyDataSetChanged.
        termsList.value = termsList.value
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
