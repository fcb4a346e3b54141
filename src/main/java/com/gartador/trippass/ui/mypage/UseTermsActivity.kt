/*
 * Shows a list of terms entries in a RecyclerView and opens single terms pages in WebUrlActivity.
 * onCreate binds the layout, puts an empty ArrayList into termsList and hands that same list to
 * TermsMyAdapter. It then calls getTermsList on the IO dispatcher and posts the list-building back
 * to the main looper. Items are added to the shared list in place, so the LiveData observer only
 * has to call notifyDataSetChanged. When the boolean extra "zalbenix" is true, only a fixed set of
 * terms types is kept.
 */
package com.gartador.trippass.ui.mypage

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.TermsList_Data
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.custom.RecyclerDecorationHeight
import com.gartador.trippass.databinding.ActivityUseTermsBinding
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.home.WebUrlActivity
import com.gartador.trippass.ui.mypage.adapter.TermsMyAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UseTermsActivity : BaseActivity(),TermsMyAdapter.OnItemSelectListener {

    lateinit var binding: ActivityUseTermsBinding

    var isZalbenix = false

    /**
     * The ArrayList held here is the same object the adapter was built with, so putting a new list
     * in its place would leave the adapter showing the old one.
     */
    var termsList = MutableLiveData<ArrayList<TermsList_Data>>()

    /**
     * Closes with no transition animation; onClickBack and onClickConfirm do the same.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickBack(view : View) {
        finish()
        overridePendingTransition(0, 0)
    }

    fun onClickConfirm(view : View) {
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Each onClick handler opens WebUrlActivity with a "type" extra that picks which terms page to
     * load, and turns off the transition animation.
     */
    fun onClickEFinnancePass(view : View) {
        var intent = Intent(this, WebUrlActivity::class.java)
        intent.putExtra("type", WebUrlActivity.TYPE_TERMS_E_FINANCE)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    fun onClickLocation(view : View) {
        var intent = Intent(this, WebUrlActivity::class.java)
        intent.putExtra("type", WebUrlActivity.TYPE_TERMS_LOCATION)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    fun onClickPolicy(view : View) {
        var intent = Intent(this, WebUrlActivity::class.java)
        intent.putExtra("type", WebUrlActivity.TYPE_TERMS_POLICY)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    fun onClickTripPass(view : View) {
        var intent = Intent(this, WebUrlActivity::class.java)
        intent.putExtra("type", WebUrlActivity.TYPE_TERMS_CONDITIONS)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    fun onClickZeroPay(view : View) {
        var intent = Intent(this, WebUrlActivity::class.java)
        intent.putExtra("type", WebUrlActivity.TYPE_TERMS_ZERO)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUseTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this

        // Must be set before setAdapter, which reads termsList.value with !! and would throw on
        // null.
        termsList.value = ArrayList()

        // When the "zalbenix" extra is missing, all terms are listed.
        isZalbenix = intent.getBooleanExtra("zalbenix",false)

        setAdapter()

        // Runs once with the current empty list when the activity starts, and again after the
        // posted block assigns termsList.value.
        termsList.observe(this) {
            binding.recylcerTerms.adapter!!.notifyDataSetChanged()
        }

        showProgress()

        // The request runs off the main thread, while termsList is changed only inside the block
        // posted to the main looper, because LiveData's value setter must run on the main thread.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            MyApi().getTermsList("")
            val mHandler = Handler(Looper.getMainLooper())
            val function = {
                hideProgress()
                MyApp.RESPONESDATA.terms_arr.forEach {
                    // isZalbenix is read when the posted block runs, which is after onCreate has
                    // set it.
                    if(isZalbenix) {
                        // In zalbenix mode only these terms types are listed
                        if(it.terms_type == "6" || it.terms_type =="7" || it.terms_type=="8" || it.terms_type=="27") {
                            termsList.value?.add(
                                TermsList_Data(
                                    false,
                                    it.terms_type,
                                    it.title,
                                    it.use_type,
                                    it.url
                                )
                            )
                        }
                    } else {
                        termsList.value?.add(
                            TermsList_Data(
                                false,
                                it.terms_type,
                                it.title,
                                it.use_type,
                                it.url
                            )
                        )
                    }
                }
                termsList.value!!.sortBy { it.use_type }
                termsList.value = termsList.value
            }

            // The posted block sorts the list in place by use_type and then assigns
            // termsList.value to itself. The add calls alone do not notify observers; this
            // self-assignment does, and that refreshes the adapter.
            mHandler.post(function)
        }
        binding.tvTitle.isSelected = true
    }

    fun setAdapter() {
        // Passes the list by reference, so later adds show up after notifyDataSetChanged.
        var adapter = TermsMyAdapter(this, termsList.value!!)
        binding.recylcerTerms.adapter = adapter

        val linearLayoutManager : LinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false )
        binding.recylcerTerms.layoutManager = linearLayoutManager

        // Each call adds one more decoration; onCreate calls setAdapter once.
        binding.recylcerTerms.addItemDecoration(RecyclerDecorationHeight(10F))
        (binding.recylcerTerms.adapter as TermsMyAdapter).setOnItemSelectListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onItemSelect(view: View, position: Int) {

    }

}
