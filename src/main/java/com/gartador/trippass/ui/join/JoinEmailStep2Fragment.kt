/*
 * Shows a list of terms in a RecyclerView, loads it from the API, and tracks an agree-all flag in
 * check. onCreate seeds both LiveData values. onCreateView binds the layout, attaches an adapter
 * over the list and refreshes that adapter whenever the list LiveData is reassigned.
 * onActivityCreated fetches on an IO coroutine, then on the main thread fills the list from
 * MyApp.RESPONESDATA.terms_arr and sorts it by use_type. Item clicks and the agree-all button
 * change entries in place and reassign the list so the observer redraws.
 */
package com.gartador.trippass.ui.join

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gartador.trippass.MyApp
import com.gartador.trippass.apimodel.TermsList_Data
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.custom.RecyclerDecorationHeight
import com.gartador.trippass.databinding.FragmentJoinEmailStep2Binding
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.join.adapter.TermsAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JoinEmailStep2Fragment : BaseFragment(), TermsAdapter.OnItemSelectListener {

    private var _binding : FragmentJoinEmailStep2Binding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!

    var termsList = MutableLiveData<ArrayList<TermsList_Data>>()

    var check = MutableLiveData<Boolean>()

    //onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set here, before onCreateView, because setAdapter dereferences termsList.value
        // with !!.
        termsList.value = arrayListOf()
        check.value = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentJoinEmailStep2Binding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@JoinEmailStep2Fragment
            fragment = this@JoinEmailStep2Fragment
        }

        setAdapter()

        termsList.observe(viewLifecycleOwner) {
            // Only fires when the value is reassigned, which is why in-place edits elsewhere are
            // followed by reassigning the value.
            binding.recylcerTerms.adapter!!.notifyDataSetChanged()
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {

            // The loop below reads its data from MyApp.RESPONESDATA.terms_arr after this call
            // returns.
            MyApi().getTermsList("100")

            // Posted to the main looper because LiveData.value may only be set on the main thread.
            Handler(Looper.getMainLooper()).post{
                hideProgress()

                for(list in MyApp.RESPONESDATA.terms_arr){
                    termsList.value?.add(TermsList_Data(false, list.terms_type, list.title, list.use_type, list.url))
                }

                // use_type 순으로 정렬
                termsList.value!!.sortBy { it.use_type }
                // Reassigning the same list makes LiveData notify observers, so the adapter
                // redraws after the adds and the sort.
                termsList.value = termsList.value
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //다음 버튼
    fun onClickNext(view: View){
        (activity as JoinEmailActivity).pager.setCurrentItem(JoinEmailActivity.STEP3, false)
    }

    //취소 버튼
    fun onClickBack(view: View){
        (activity as JoinEmailActivity).finish()
        (activity as JoinEmailActivity).overridePendingTransition(0,0)
    }

    //전체동의 버튼
    fun onClickAgreeAll(view: View){
        // Flips the agree-all state; the loop below then applies the new state to every entry.
        if (check.value!!){
            check.value = false
        }else{
            check.value = true
        }

        // Whatever branch runs, each entry ends checked exactly when check is now true.
        for(i in 0..termsList.value!!.size - 1) {
            termsList.value!![i].let {
                if (check.value!!) {
                    it.check = true
                } else {
                    if (check.value!! && it.check) {
                        it.check = true
                    } else {
                        it.check = false
                    }
                }
                setTermstem(it, i)
            }
        }
    }

    //어댑터
    fun setAdapter(){
        // The adapter gets the same list instance, so in-place adds and sets are visible to it
        // without a new adapter.
        binding.recylcerTerms.adapter = TermsAdapter(rootActivity, termsList.value!!)
        binding.recylcerTerms.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.recylcerTerms.addItemDecoration(RecyclerDecorationHeight(16F))

        (binding.recylcerTerms.adapter as TermsAdapter).setOnItemSelectListener(this)
    }

    //어댑터 아이템 클릭
    override fun onItemSelect(view: View, pos: Int) {
        termsList.value?.get(pos)?.let {
            it.check = !it.check

            setTermstem(it, pos)
        }

        // True only if every entry with use_type "1" is checked; for example, use_types
        // "1","1","2" with only the first two checked still give true.
        var nessVal: Boolean = true
        for(i in termsList.value!!) {
            if (!i.check && i.use_type == "1"){
                nessVal = false
            }
        }
        check.value = nessVal
    }

    //termsList 갱신
    fun setTermstem(item : TermsList_Data, pos : Int){
        // Writes the item back at pos, then reassigns the value so the observer calls
        // notifyDataSetChanged.
        termsList.value?.set(pos, item)
        termsList.value = termsList.value
    }

}
