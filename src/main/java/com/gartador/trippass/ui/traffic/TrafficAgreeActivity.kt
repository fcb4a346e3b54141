/*
 * Shows the traffic terms list and records the user's agreement. onCreate binds a TermsAdapter to
 * the ArrayList held in termsList, then requestTrafficTerms loads the terms off the main thread
 * and fills that same list on the main thread. Every reassignment of termsList.value fires the
 * observer, which redraws the whole RecyclerView. Item taps and the agree-all button flip each
 * item's check flag and keep the check LiveData in step with whether every item is checked.
 * Confirm saves the agreement flag and returns RESULT_OK.
 */
package com.gartador.trippass.ui.traffic

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.MyApp
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.TermsList_Data
import com.gartador.trippass.const_.Const
import com.gartador.trippass.custom.RecyclerDecorationHeight
import com.gartador.trippass.databinding.ActivityTrafficAgreeBinding
import com.gartador.trippass.mideren.HceBaseActivity
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.join.adapter.TermsAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrafficAgreeActivity : HceBaseActivity(), TermsAdapter.OnItemSelectListener{
    private lateinit var binding: ActivityTrafficAgreeBinding
    var termsList = MutableLiveData<ArrayList<TermsList_Data>>()
    var check = MutableLiveData<Boolean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrafficAgreeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.activity = this
        // This list must exist before setAdapter runs, because the adapter keeps this exact
        // instance and later changes are made to it in place.
        termsList.value = ArrayList()
        check.value = false

        setAdapter()

        termsList.observe(this) {
            binding.recylcerTerms.adapter!!.notifyDataSetChanged()
        }
        requestTrafficTerms()
    }

    override fun onResponse(kind: Int, index: Int, msg: String?) {
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    fun onClickAgreeAll(view:View){
        // Flips the agree-all state. The loop below then copies the new state to every item.
        if(check.value!!){
            check.value = false
        }else{
            check.value = true
        }

        for (i in 0 until termsList.value!!.size) {
            var item: TermsList_Data = termsList.value!!.get(i)
            //넘겨받은 체크상태를 모든 아이템에 적용
            if (check.value!!) {
                item.check = true
            } else {
                item.check = check.value!!
            }
            // Each call reassigns the LiveData, so the observer refreshes the list once per item.
            setTermstem(termsList.value!!.get(i), i)
        }
    }

    fun requestTrafficTerms(){
        showProgess()
        CoroutineScope(Dispatchers.IO).launch {
            // 교통 약관 목록 요청 [ traffic 3 ]
            MyApi().getTermsList("3")
            // The response is read from MyApp.RESPONESDATA after getTermsList returns. It is
            // posted to the main looper because LiveData.value and the progress view must be
            // touched on the main thread.
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                for(i in MyApp.RESPONESDATA.terms_arr){
                    var title:String = i.title

                    try{
                        // The non-greedy pattern removes every bracketed segment. For example,
                        // "[Required] Terms of use" becomes " Terms of use", keeping the leading
                        // space.
                        val pattern = "\\[.*?\\]".toRegex()
                        title = title.replace(pattern,"")
                    }catch(e:Exception){
                    }

                    termsList.value?.add(TermsList_Data(false, i.terms_type, title, i.use_type, i.url))
                }

                // Orders the items by use_type. The sort is stable, so items with equal use_type
                // keep their server order.
                termsList.value!!.sortBy { it.use_type }

                // Assigning the same instance back is what notifies the observer.
                termsList.value = termsList.value
            }
        }
    }

    fun setAdapter(){
        var mAdapter = TermsAdapter(this, termsList.value!!)
        binding.recylcerTerms.adapter = mAdapter
        binding.recylcerTerms.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recylcerTerms.addItemDecoration(RecyclerDecorationHeight(10f))
        (binding.recylcerTerms.adapter as TermsAdapter).setOnItemSelectListener(this)
    }
    override fun onItemSelect(view: View, position: Int) {
        var item = termsList.value?.get(position)
        item?.let{
            it.check = !it.check
        }
        setTermstem(item!!, position)
        // 모든 아이템이 체크되어있는지 확인하여 전체동의 자물쇠버튼을 체크 or 언체크
        var ischeckAll = true
        for(i in termsList.value!!){
            if(!i.check){
                ischeckAll = false
            }
        }
        check.value = ischeckAll
    }

    fun setTermstem(item: TermsList_Data, position: Int){
        // Writes the item back at its position, then reassigns the LiveData so the list redraws.
        termsList.value?.set(position, item)
        termsList.value = termsList.value
    }

    fun onClickFinish(view:View){
        finish()
        overridePendingTransition(0, 0)
    }


    fun onClickConfirm(view:View){
        // Stores the traffic agreement as true in keystore-backed preferences.
        SharedPreferencesOnKeystore.putBoolean(Const.AGREE_TRAFFIC, true)
        setResult(RESULT_OK)
        finish()
        overridePendingTransition(0, 0)
    }
}
