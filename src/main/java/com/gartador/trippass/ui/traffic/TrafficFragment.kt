/*
 * Runs a traffic screen with two panels: a root menu panel, and a sub panel holding a ViewPager2
 * with the mobile page at index 0 and the IC page at index 1. onCreate builds both page fragments
 * and the adapter once per fragment instance. onCreateView attaches that adapter to each new view.
 * Click handlers bound through data binding hide the root panel and jump the pager without
 * animation, and selectedTab reverses this. The page-change callback is registered only between
 * onResume and onPause.
 */
package com.gartador.trippass.ui.traffic

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.databinding.FragmentTrafficBinding
import com.gartador.trippass.ui.hybrid.HybridUseManualActivity
import com.gartador.trippass.ui.traffic.adapter.TrafficViewPagerAdapter
import com.gartador.trippass.ui.traffic.viewmodel.TrafficViewModel
import com.gartador.trippass.util.LogUtil

class TrafficFragment: BaseFragment() {
    private var _binding: FragmentTrafficBinding? = null
    /**
     * Throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    lateinit var viewPagerAdapter : TrafficViewPagerAdapter
    private lateinit var  mobileFrag : TrafficMobileFragment
    private lateinit var icFrag: TrafficIcFragment
    private var viewPager2Callback = TrafficPageChangeCallback()
    var isInit = false
    private lateinit var trafficViewModel: TrafficViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // Detaching the adapter frees the old view, while the adapter created in onCreate survives
        // and is attached again to the next view.
        binding.viewpager.adapter = null
        isInit = false
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobileFrag = TrafficMobileFragment()
        icFrag = TrafficIcFragment()
        // The childFragmentManager and this fragment's lifecycle own the pages. The order of
        // addFragment calls sets the page indices, so mobile is 0 and IC is 1, as setCurrentItem
        // expects.
        viewPagerAdapter = TrafficViewPagerAdapter(childFragmentManager, lifecycle)
        viewPagerAdapter.addFragment(mobileFrag)
        viewPagerAdapter.addFragment(icFrag)
    }

    fun isVisibleRoot() : Boolean{
        return binding.linearlayoutRoot.visibility == View.VISIBLE
    }

    fun onClickGuideTrafficCard(view : View){
        var intent =Intent(rootActivity,HybridUseManualActivity::class.java)
        intent.putExtra("url", "https://mini.travelapp.example/info/transCard")
        startActivity(intent)
        rootActivity.overridePendingTransition(0, 0);
    }

    fun onClickIc(view : View){
        binding.linearlayoutRoot.visibility = View.GONE
        binding.linearlayoutSub.visibility = View.VISIBLE
        // Passing false jumps straight to the IC page without a scroll animation. The IC card link
        // is then cleared, and the mobile intro check runs just as in onClickMobile.
        binding.viewpager.setCurrentItem(1,false)
        icFrag.clearCardLink()
        mobileFrag.checkIntro()
    }
    fun onClickMobile(view : View){
        binding.linearlayoutRoot.visibility = View.GONE
        binding.linearlayoutSub.visibility = View.VISIBLE
        binding.viewpager.setCurrentItem(0,false)
        mobileFrag.checkIntro()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtil.e("TrafficFragment onConfigurationChanged")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives a
        // recreated view.
        trafficViewModel = ViewModelProvider(this).get(TrafficViewModel::class.java)

        _binding = FragmentTrafficBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.lifecycleOwner = this
        binding.fragment = this
        binding.viewModel = trafficViewModel

        // Each new view attaches the adapter and shows the root panel once. isInit is reset in
        // onDestroyView.
        if(!isInit){
            binding.viewpager.adapter = viewPagerAdapter
            // A limit of 2 keeps both pages alive off screen, so switching panels does not rebuild
            // them.
            binding.viewpager.offscreenPageLimit = 2
            // Swiping is disabled, so the page changes only through setCurrentItem in the click
            // handlers and selectedTab.
            binding.viewpager.isUserInputEnabled= false
            isInit = true
            binding.linearlayoutRoot.visibility = View.VISIBLE
            binding.linearlayoutSub.visibility = View.GONE
        }

        try{
            var str = binding.tvIc.text.toString().trim()
            var spannable = SpannableString(str)
            var startIndex = str.indexOf("IC")
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex, startIndex+2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        catch(e: Exception){
            // text without "IC" is left unstyled
        }

        return root
    }

    override fun onPause() {
        super.onPause()
        // This unregister pairs with the register in onResume, so only one registration is active
        // while the fragment is resumed.
        binding.viewpager.unregisterOnPageChangeCallback(viewPager2Callback)
    }
    override fun onResume() {
        super.onResume()
        binding.viewpager.registerOnPageChangeCallback(viewPager2Callback)
    }

    fun selectedTab(){
        binding.linearlayoutRoot.visibility = View.VISIBLE
        binding.linearlayoutSub.visibility = View.GONE
        binding.viewpager.setCurrentItem(0,false)
    }

    fun showMetro(){
        var intent =Intent(rootActivity, TrafficMetroActivity::class.java)
        // The !! throws NullPointerException if metroLine has no value when showMetro is called.
        intent.putExtra("url", trafficViewModel.metroLine.value!!)
        rootActivity.startActivity(intent)
        rootActivity.overridePendingTransition(0, 0)
    }
}
