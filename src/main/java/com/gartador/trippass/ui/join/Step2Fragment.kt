/*
 * Shows the terms to agree to during joining, loads them in the background, and tracks whether
 * every mandatory term is agreed; on confirm it starts a Flutter OCR screen. termsList is a
 * LiveData wrapping one ArrayList created in onCreate. Loading, item taps and agree-all change
 * that list in place and then assign the same list back, so the observer set in onCreateView
 * refreshes the RecyclerView. check becomes true once every item whose use_type is "1" is checked.
 */
package com.gartador.trippass.ui.join

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.gartador.trippass.FlutterAct
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.TermsList_Data
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.custom.RecyclerDecorationHeight
import com.gartador.trippass.databinding.FragmentStep2Binding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.join.adapter.TermsAdapter

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Step2Fragment : BaseFragment() , TermsAdapter.OnItemSelectListener {
    private var _binding: FragmentStep2Binding?= null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    val binding get() = _binding!!

    /**
     * setAdapter passes this list to TermsAdapter, so changes made to it here are what the adapter
     * displays.
     */
    var termsList : MutableLiveData<ArrayList<TermsList_Data>> = MutableLiveData()
    /**
     * Toggled by onClickAgreeAll and recomputed from the mandatory items in onItemSelect.
     */
    var check : MutableLiveData<Boolean> = MutableLiveData()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showProgress()
        // The network call runs on IO, and the result is read from MyApp.RESPONESDATA after
        // getTermsList returns. Work is posted to the main looper because LiveData.value may only
        // be set on the main thread.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch{

             // 약관조회
            val api = MyApi()
            api.getTermsList("100")

            Handler(Looper.getMainLooper()).post(Runnable {
                hideProgress()

                for(data in MyApp.RESPONESDATA.terms_arr){
                    // Each fetched term starts unchecked.
                    termsList.value?.add(TermsList_Data(false,data.terms_type,data.title,data.use_type,data.url))
                }

                // use_type is compared as text, so "1" sorts before "2", but "10" would also sort
                // before "2".
                termsList.value!!.sortBy{ it.use_type }
                // Assigning the same list back is what fires the observer.
                termsList.value = termsList.value
            })
        }
    }

    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so onCreateView and onActivityCreated both find a non-null list.
        termsList.value = arrayListOf()

        check.value = false

    }

     fun onClickBack(view: View) {
        // The callback finishes the host activity and suppresses its exit animation.
        Dialogs.showTwoButton(rootActivity, getString(R.string.regist_passport),getString(R.string.cancel_join),getString(R.string.cancel),getString(R.string.confirm), object :
            DialogClick {
            override fun onClick() {
                // 액티비티 종료
                rootActivity.finish()
                // 액티비티 애니메이션 없애기.
                rootActivity.overridePendingTransition(0, 0)
            }
        })
    }

     fun onClickConfirm(view: View) {
        // 카메라 호출

         var LANGUAGE   = ""


         // Any engine already cached under this id is destroyed first, so each confirm runs a
         // fresh Dart entrypoint under the same key.
         FlutterEngineCache.getInstance().get("kr.co.gartador.passportsdk")?.destroy()
         var engine = FlutterEngine(requireActivity(), null)

         engine?.dartExecutor?.executeDartEntrypoint(
             DartExecutor.DartEntrypoint.createDefault()
         )

         FlutterEngineCache.getInstance().put("kr.co.gartador.passportsdk", engine)


         // Falls back to "US", which maps to "en". Any code not listed, for example "KR", maps to
         // "ko".
         val countryCode = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY,"US")
         when(countryCode){
             "US"->LANGUAGE = "en"
             "CN"->LANGUAGE = "ch"
             "JP"->LANGUAGE = "jp"
             "MN"->LANGUAGE = "mn"
             "TW"->LANGUAGE = "tw"
             "VN"->LANGUAGE = "vn"
             "TH"->LANGUAGE = "th"
             else ->LANGUAGE = "ko"
         }

         // Sent to the Flutter side as serverType, either "dev" or "real".
         var serverApiChannel = "dev"
         if (Const.SERVER_REAL) {
             serverApiChannel = "real"
         }

         val intent = Intent(context, FlutterAct::class.java)
         intent.putExtra("route", "/ocr")
         intent.putExtra("serverType", serverApiChannel)
         intent.putExtra("language",LANGUAGE)
         intent.putExtra("uuid", SharedPreferencesOnKeystore.getString("uuid",""))
         intent.putExtra("apkType", Const.APK_TYPE)


         (requireActivity() as JoinActivity).let{
             // The cast requires the host to be JoinActivity, which owns the result launcher.
             it.flutterActivityLauncher.launch(intent)
         }



        // One second after launch, the pager is moved back to its first page without animation.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            (requireActivity() as JoinActivity).let {
                it.pager.setCurrentItem(0, false)
            }
        }, 1000)

    }

     fun onClickAgreeAll(view: View) {

        if (check.value!!) check.value = false
        else check.value = true

        // check has just been set, so each item ends up taking its value: all checked when true,
        // all unchecked when false.
        for(i in 0..termsList.value!!.size-1){
            val data = termsList.value!![i]
            if(check.value!!)data.check = true
            else if(check.value!!){
                if(data.check)data.check = true
                else data.check = false
            }else data.check = false

            // Each call reassigns the LiveData, so the observer fires once per item.
            setTermstem(termsList.value!![i],i)
        }
    }

    override fun onItemSelect(view: View, position: Int) {
       val data = termsList.value?.get(position)
        data?.let{
            // Tapping flips only this item. setTermstem then republishes the list.
            data.check = !data.check
        }

        setTermstem(data!!,position)

        // Optional items are ignored. For example, with use_types "1","1","2", checking the first
        // two makes check true even if the third is unchecked.
        var termsBuiResult = true
        for (data in termsList.value!!){
            if (!data.check && data.use_type.equals("1"))termsBuiResult = false
        }

        if (!termsBuiResult)check.value = false
        else  check.value = true
    }

    fun setAdapter(){
        binding.recylcerTerms.adapter = TermsAdapter(rootActivity,termsList.value!!)
        binding.recylcerTerms.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        binding.recylcerTerms.addItemDecoration(RecyclerDecorationHeight(16f))
        (binding.recylcerTerms.adapter as TermsAdapter)!!.setOnItemSelectListener(this@Step2Fragment)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStep2Binding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.fragment = this

        setAdapter()

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        var observerTerms      = Observer<ArrayList<TermsList_Data>>{ binding.recylcerTerms.adapter!!.notifyDataSetChanged() }
        termsList.observe(viewLifecycleOwner    ,observerTerms      )

        return binding.root
    }

    fun setTermstem(item : TermsList_Data,index:Int){
        termsList.value?.let {
            // Writes the item back at its index and then reassigns the list so observers refresh.
            it.set(index,item)
        }
        termsList.value = termsList.value
    }

    fun byteArrayToBitmap(byteArray: ByteArray):Bitmap?{
        // BitmapFactory returns null when the bytes cannot be decoded.
        val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

        return bitmap
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
