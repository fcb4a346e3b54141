/*
 * Runs the home tab. It inflates a data-bound layout and connects HomeViewModel's recent trades,
 * banners, benefits and notices to their views, then routes taps to other activities. Banners
 * advance through a five-second job; dragging cancels it and an idle pager creates a new one.
 * Notices rotate through a chain of delayed TranslateAnimations. onResume chooses the logged-in or
 * guest layout from the stored user id, syncs both balance toggles and registers a local "refresh"
 * receiver that onPause removes. Wallet, trade-list and present-receipt calls go through MyApi on
 * Dispatchers.IO, and their results are posted back to the main looper.
 */
package com.gartador.trippass.ui.home

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.RecentlyTradeList_Data
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.FragmentHomeBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.home.adapter.BannerAdapter
import com.gartador.trippass.ui.home.adapter.BenefitAdapter
import com.gartador.trippass.ui.home.adapter.HomeTradeListAdapter
import com.gartador.trippass.ui.home.viewmodel.HomeViewModel
import com.gartador.trippass.ui.hybrid.HybridBuyCardActivity
import com.gartador.trippass.ui.hybrid.HybridStoreMapActivity
import com.gartador.trippass.ui.join.JoinActivity
import com.gartador.trippass.ui.join.JoinEmailActivity
import com.gartador.trippass.ui.join.LinkMobilePassportActivity
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.ui.mypage.CouponBoxActivity
import com.gartador.trippass.ui.mypage.TradeListActivity
import com.gartador.trippass.ui.mypage.UserManualActivity
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.ui.temp.ReceiptActivity
import com.gartador.trippass.ui.temp.ReceiptForPaymentActivity
import com.gartador.trippass.ui.wallet.ChargeActivity
import com.gartador.trippass.ui.wallet.PresentActivity
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements HomeTradeListAdapter.OnItemClickListener so that the trade-list adapter built in the
 * tradeList observer can report taps back to onItemClick, which reads the position against
 * homeViewModel.tradeList.
 */
class HomeFragment : BaseFragment(), HomeTradeListAdapter.OnItemClickListener {

    //인터넷을 통해 받아오는 데이터를 ViewModel을 통해 저장한다.
    lateinit var homeViewModel : HomeViewModel

    //DataBinding을 이용
    var _binding : FragmentHomeBinding? = null
    /**
     * Non-null view of _binding; reading it while _binding is null throws, so it is only valid
     * between inflate in onCreateView and the point where the view is gone.
     */
    val binding get() = _binding!!

    val TAG_NAME: String = "home"

    /**
     * Launcher for CheckPasswordActivity; its callback switches MainActivity's pager when the
     * result says it came from the QR-payment check.
     */
    lateinit var resultAuthActivity: ActivityResultLauncher<Intent>
    /**
     * Launcher whose RESULT_OK callback always opens CouponBoxActivity, whatever Intent was
     * launched with it.
     */
    lateinit var resultActivity: ActivityResultLauncher<Intent>
    /**
     * Handle to the current banner auto-scroll coroutine. It stays uninitialised until
     * scrollBannerJobCreate first runs, which happens only once a non-empty banner list arrives.
     */
    lateinit var bannerJob : Job

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) scopes the ViewModel to the fragment rather than to its view, so
        // the same instance and its LiveData survive when the view is recreated.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root : View = binding.root

        //데이터 바인딩
        binding.lifecycleOwner = this
        // Exposes the fragment to the layout so XML click bindings can call the onClick* methods
        // below; the included bottom-info layout needs its own reference.
        binding.fragment = this@HomeFragment
        binding.includeBottomInfo.fragment = this@HomeFragment
        binding.viewModel = homeViewModel

        resultAuthActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            //결과를 받기위한 객체
            LogUtil.i("resultActivity ${result}${result.resultCode}")
            // A RESULT_OK result is expected to carry a data Intent, because result.data is
            // force-unwrapped; only a "from" extra equal to FROM_QR_PAYMENT triggers navigation.
            if(result.resultCode == Activity.RESULT_OK) {
                val data = result.data!!
                val from = data.getStringExtra("from")
                if(from.equals(CheckPasswordActivity.FROM_QR_PAYMENT)) {
                    val rootActivity = rootActivity as MainActivity
                    // Page 2 of MainActivity's pager is the same destination onClickTripPay opens
                    // directly when authentication is turned off.
                    rootActivity.setViewPagerPos(2)
                }
            }
        }

        resultActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){   //결과를 받기위한 객체
            LogUtil.i("resultActivity ${it}${it.resultCode}")
            if(it.resultCode == Activity.RESULT_OK) {
                startActivity(Intent(context, CouponBoxActivity::class.java))
                rootActivity.overridePendingTransition(0,0)
            }
        }

        // Each emission toggles between the list and the empty placeholder. For example, a size of
        // 0 hides the RecyclerView and shows linearlayoutEmptyTradeList.
        homeViewModel.tradeList.observe(viewLifecycleOwner, Observer { tradeList ->
            LogUtil.d("tradeList observe ${tradeList.size}")

            if(tradeList.size == 0) {
                binding.recyclerviewRecentlyTradeList.visibility = View.GONE
                binding.linearlayoutEmptyTradeList.visibility = View.VISIBLE
            } else {
                binding.recyclerviewRecentlyTradeList.visibility = View.VISIBLE
                binding.linearlayoutEmptyTradeList.visibility = View.GONE
            }

            // A new adapter and layout manager are built for every emission, and the click
            // listener is reattached to the new adapter each time.
            binding.recyclerviewRecentlyTradeList.adapter = HomeTradeListAdapter(context!!, homeViewModel.tradeList.value!!)
            binding.recyclerviewRecentlyTradeList.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
            (binding.recyclerviewRecentlyTradeList.adapter as HomeTradeListAdapter).setOnItemClickListener(this)
        })

        //배너 리스트를 관찰하여 변경 되었을 때의 처리 함수
        homeViewModel.bannerList.observe(viewLifecycleOwner, Observer { bannerList ->
            LogUtil.d("bannerList observe ${bannerList.size}")

            // Stores the banner count as a String. The page callback parses it back with toInt to
            // wrap positions, so this value must be set before any page is selected.
            homeViewModel.bannerMaxPosition.value = bannerList.size.toString()
            // With no banners the whole banner block is hidden and no callback, indicator or
            // auto-scroll job is set up, so bannerJob stays uninitialised.
            if(bannerList.size == 0) {
                binding.relativeBanner.visibility = View.GONE
                return@Observer
            }

            binding.viewpagerBanner.adapter = BannerAdapter(rootActivity, bannerList)
            binding.viewpagerBanner.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.viewpagerBanner.registerOnPageChangeCallback(bannerPageChangeCallback)

            // Zero dp margin, so pages sit edge to edge. ViewPager2 keeps a single transformer,
            // and each call to setPageTransformer replaces whichever was set before.
            binding.viewpagerBanner.setPageTransformer(
                MarginPageTransformer(
                    CommonUtil.dpToPx(
                        context!!,
                        0f
                    )
                )
            )

            // One indicator dot is created per banner, using the unselected and selected drawables
            // given here.
            binding.indicator.createDotPanel(
                bannerList.size,
                R.drawable.shape_viewpager_indicator_unselect,
                R.drawable.shape_viewpager_indicator_select,
                0
            );

            // Starts the first five-second auto-advance. Later ones are created by
            // bannerPageChangeCallback whenever the pager settles to idle.
            scrollBannerJobCreate()
        })

        homeViewModel.benefitList.observe(viewLifecycleOwner, Observer { benefitList ->
            LogUtil.d("benefitList observe ${benefitList.size}")

            // Same pattern as the banners, but an empty list neither hides the section nor starts
            // any auto-scroll.
            homeViewModel.benefitMaxPosition.value = benefitList.size.toString()

            binding.viewpagerBenefit.adapter = BenefitAdapter(rootActivity, benefitList)
            binding.viewpagerBenefit.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.viewpagerBenefit.registerOnPageChangeCallback(benefitPageChangeCallback)

            binding.viewpagerBenefit.setPageTransformer(
                    MarginPageTransformer(
                            CommonUtil.dpToPx(
                                    context!!,
                                    0f
                            )
                    )
            )

            binding.indicatorBenefit.createDotPanel(
                    benefitList.size,
                    R.drawable.shape_viewpager_benefit_indicator_unselect,
                    R.drawable.shape_viewpager_benefit_indicator_select,
                    0
            );
        })

        homeViewModel.noticeList.observe(viewLifecycleOwner, Observer { noticeList ->
            LogUtil.d("noticeList observe ${noticeList.size}")

            // The first notice is shown at once and recorded as current for onClickNoticeTop, and
            // the rotation chain starts at index 1.
            if(noticeList.size >= 1) {
                binding.tvNoticeText1.text = noticeList[0].title

                homeViewModel.currentNoticeIdx.value = noticeList[0].idx
                homeViewModel.currentNoticeDate.value = noticeList[0].date

                noticeAnimation(1)
            }

            if(noticeList.size >= 2) {

            }
        })

        homeViewModel.initBannerList()
        homeViewModel.initBenefitList()
        homeViewModel.initNoticeList()

        // The lambda ignores position and resizes the pager to the measured height of whichever
        // page is being transformed, so the height follows the page content during scrolling.
        binding.viewpagerBanner.setPageTransformer { page, position ->
            updatePagerHeightForChild(page, binding.viewpagerBanner)
        }

        // Both balance toggles write the same preference and ViewModel flag, so either one
        // controls whether the balance is shown.
        binding.toggleButtonBalance.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                LogUtil.e("onCheckedChanged[$isChecked]")
                // CompoundButton calls this listener only when the checked state actually changes,
                // so assigning an equal value in onResume does not reach this code.
                if(isChecked) {
                    homeViewModel.isShowBalance.value = true
                    SharedPreferencesOnKeystore.putBoolean(Const.SHARED_SHOW_TRIPPAY_BALANCE, true)
                } else {
                    homeViewModel.isShowBalance.value = false
                    SharedPreferencesOnKeystore.putBoolean(Const.SHARED_SHOW_TRIPPAY_BALANCE, false)
                }
            }
        })

        binding.toggleButtonBalanceNew.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                LogUtil.e("onCheckedChanged[$isChecked]")
                if(isChecked) {
                    homeViewModel.isShowBalance.value = true
                    SharedPreferencesOnKeystore.putBoolean(Const.SHARED_SHOW_TRIPPAY_BALANCE, true)
                } else {
                    homeViewModel.isShowBalance.value = false
                    SharedPreferencesOnKeystore.putBoolean(Const.SHARED_SHOW_TRIPPAY_BALANCE, false)
                }
            }
        })

        // A TextView with marquee ellipsizing scrolls its text only while it is selected or
        // focused; selecting it here makes the label scroll without focus.
        binding.tvStoreMap.isSelected = true

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // bannerJob is lateinit, so when no banner list ever arrived, reading it throws. The catch
        // turns that case into a warning log.
        try {
            bannerJob.cancel()
        } catch (e: Exception) {
            LogUtil.w(e.localizedMessage)
        }

        binding.viewpagerBanner.unregisterOnPageChangeCallback(bannerPageChangeCallback)
    }

    override fun onPause() {
        super.onPause()

        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(pushBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()

        //로그인 상태
        if (SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") != "") {
            // A non-empty stored user id counts as logged in. The register button is hidden, and
            // the wallet and recent-trade sections are shown.
            binding.btnRegist.visibility = View.GONE
            binding.linearlayoutTrippay.visibility = View.VISIBLE
            binding.linearlayoutRecentlyTradeList.visibility = View.VISIBLE
            binding.linearlayoutRecentlyTradeListNoLogin.visibility = View.GONE

            //tripPay 잔고 보기 설정이 저장되어 있다면 불러와서 설정 아니라면 기본 값은 true
            val showBalance = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_SHOW_TRIPPAY_BALANCE, true)
            LogUtil.e("trippay balance check[$showBalance]")

            // Restores both toggles from the preference, which defaults to true when it was never
            // saved.
            binding.toggleButtonBalance.isChecked = showBalance
            binding.toggleButtonBalanceNew.isChecked = showBalance

            // Only fetches when MyApp.APPDATA.refreshHomeWallet is set.
            refreshWallet()
        } else {
            // Guest layout: only the register button shows, and both trade-list sections,
            // including the no-login variant, stay hidden.
            binding.btnRegist.visibility = View.VISIBLE

            binding.linearlayoutTrippay.visibility = View.GONE
            binding.linearlayoutRecentlyTradeList.visibility = View.GONE
            binding.linearlayoutRecentlyTradeListNoLogin.visibility = View.GONE
        }

        // Registered here and unregistered in onPause, so refresh broadcasts are handled only
        // while the fragment is resumed.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(pushBroadcastReceiver, IntentFilter("refresh"));
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Routes a tapped trade by its codes. transType "1" with retType "70" or "71" opens a receipt
     * dialog; "38" opens ReceiptActivity; "28" and "29" request a present receipt; "61" or "3"
     * open ReceiptForPaymentActivity for saleType "1" or "3"; and "1" does so for the listed
     * retType/stopChck pairs. Any other combination does nothing.
     */
    override fun onItemClick(view: View, position: Int) {
        LogUtil.i("onItemClick ${position}")

        val idx = homeViewModel.tradeList.value!![position].IDX

        LogUtil.i("onItemClick idx ${idx}")

        if(homeViewModel.tradeList.value!![position].transType == "1" &&
                (homeViewModel.tradeList.value!![position].retType == "70" || homeViewModel.tradeList.value!![position].retType == "71")) {

            val amount = homeViewModel.tradeList.value!![position].transMoney
            val date = homeViewModel.tradeList.value!![position].sysDate
            val seq = homeViewModel.tradeList.value!![position].approvalNo

            Dialogs.showTrafficPaymentReceipt(rootActivity, amount, date, seq, homeViewModel.tradeList.value!![position].retType)
        } else {
            val traffic = homeViewModel.tradeList.value!![position].transType
            val status = homeViewModel.tradeList.value!![position].stopChck
            val reType = homeViewModel.tradeList.value!![position].retType
            val saleType = homeViewModel.tradeList.value!![position].saleType

            if(traffic == "38") {
                val intent = Intent(rootActivity, ReceiptActivity::class.java)
                intent.putExtra("approvalNo", homeViewModel.tradeList.value!![position].approvalNo)
                intent.putExtra("stopChk", homeViewModel.tradeList.value!![position].stopChck)
                // saleType "101" shows the record as a charge; any other saleType on a "38" entry
                // is shown as a charge cancellation.
                if(homeViewModel.tradeList.value!![position].saleType == "101") {
                    intent.putExtra("type", ReceiptActivity.RECEIPT_TYPE_CHARGE)
                    intent.putExtra("transTypeName", getString(R.string.charge))
                } else {
                    intent.putExtra("type", ReceiptActivity.RECEIPT_TYPE_CANCEL)
                    intent.putExtra("transTypeName", getString(R.string.cancel_charge))
                }
                startActivity(intent)
                rootActivity.overridePendingTransition(0,0)
            } else if(traffic == "28") {
                val approvalNo = homeViewModel.tradeList.value!![position].approvalNo
                requestPresentReceipt(approvalNo, traffic, homeViewModel.tradeList.value!![position].cardNo)
            } else if(traffic == "29") {
                val approvalNo = homeViewModel.tradeList.value!![position].approvalNo
                requestPresentReceipt(approvalNo, traffic, homeViewModel.tradeList.value!![position].cardNo)
            } else if(((traffic == "61" || traffic == "3")) && saleType == "1") {
                val intent = Intent(rootActivity, ReceiptForPaymentActivity::class.java)
                intent.putExtra("idx", idx)
                intent.putExtra("type", ReceiptForPaymentActivity.RECEIPT_TYPE_PAYMENT)
                startActivity(intent)
                rootActivity.overridePendingTransition(0,0)
            } else if(((traffic == "61" || traffic == "3")) && saleType == "3") {
                val intent = Intent(rootActivity, ReceiptForPaymentActivity::class.java)
                intent.putExtra("idx", idx)
                intent.putExtra("type", ReceiptForPaymentActivity.RECEIPT_TYPE_CANCEL)
                startActivity(intent)
                rootActivity.overridePendingTransition(0,0)
            } else if ((traffic == "1" && reType == "18" && status == "0")) {
                val intent = Intent(rootActivity, ReceiptForPaymentActivity::class.java)
                intent.putExtra("idx", idx)
                intent.putExtra("type", ReceiptForPaymentActivity.RECEIPT_TYPE_PAYMENT)
                startActivity(intent)
                rootActivity.overridePendingTransition(0,0)
            } else if ((traffic == "1" && reType == "-1" && status == "1")) {
                val intent = Intent(rootActivity, ReceiptForPaymentActivity::class.java)
                intent.putExtra("idx", idx)
                intent.putExtra("type", ReceiptForPaymentActivity.RECEIPT_TYPE_CANCEL)
                startActivity(intent)
                rootActivity.overridePendingTransition(0,0)
            }
        }
    }

    //공지 알아서 최신꺼 보여주기
    fun onClickNoticeTop(view : View) {
        // Opens whichever notice the rotating ticker currently shows, using the idx and date that
        // noticeAnimation last stored.
        val intent = Intent(context!!, NoticeDetailActivity::class.java)
        intent.putExtra("idx", homeViewModel.currentNoticeIdx.value)
        intent.putExtra("date", homeViewModel.currentNoticeDate.value)
        startActivity(intent)
    }

    fun onClickNoticeBottom(view : View) {
        // Reads the second notice straight from MyApp.RESPONESDATA rather than from the ViewModel.
        // With fewer than two entries the tap is ignored.
        if(MyApp.RESPONESDATA.notice_arr.size < 2) {
            return
        }

        val noticeData = MyApp.RESPONESDATA.notice_arr[1]

        val idx = noticeData.noticeIDX
        val date = MyApp.RESPONESDATA.notice_arr[1].rgDate

        val intent = Intent(context!!, NoticeDetailActivity::class.java)
        intent.putExtra("idx", idx)
        intent.putExtra("date", date)
        startActivity(intent)
        rootActivity.overridePendingTransition(0,0)
    }

    fun onClickNoticeAll(view : View) {
        val intent = Intent(context!!, NoticeAllActivity::class.java)
        startActivity(intent)
        rootActivity.overridePendingTransition(0,0)
    }

    fun onClickRegist(view : View) {
        startActivity(Intent(context, JoinActivity::class.java))
        rootActivity.overridePendingTransition(0,0)
    }

    fun onClickRegistEmail(view : View) {
        startActivity(Intent(rootActivity, JoinEmailActivity::class.java))
        rootActivity.overridePendingTransition(0,0)
    }

    fun onClickLinkMobilePassport(view : View) {
        startActivity(Intent(rootActivity, LinkMobilePassportActivity::class.java))
        rootActivity.overridePendingTransition(0,0)
    }

    fun onClickTripPay(view : View) {
        //결제 인증 설정이 켜져 있으면 인증 화면을 거친 뒤 이동
        val auth = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_QR_PAYMENT, true)

        // The preference defaults to true, so until it is saved as false, every tap goes through
        // CheckPasswordActivity with isBio set, and resultAuthActivity finishes the navigation.
        if(auth){   //생체 인증
            val intent = Intent(context, CheckPasswordActivity::class.java)
            intent.putExtra("from", CheckPasswordActivity.FROM_QR_PAYMENT)
            intent.putExtra("isBio", true)
            resultAuthActivity.launch(intent)
            rootActivity.overridePendingTransition(0,0)
        } else {
            val rootActivity = rootActivity as MainActivity
            rootActivity.setViewPagerPos(2)
        }
    }

    fun onClickCharge(view : View) {
        // Both charge and present read the first wallet entry's cardbalance, converted with toInt,
        // as the "money" extra; an empty wallet list makes the tap a logged no-op.
        if(MyApp.RESPONESDATA.my_wallet_arr.size == 0) {
            LogUtil.e("my_wallet_arr empty")
            return
        }

        val intent = Intent(context!!, ChargeActivity::class.java)
        intent.putExtra("money", MyApp.RESPONESDATA.my_wallet_arr[0].cardbalance.toInt())
        startActivity(intent)
        rootActivity.overridePendingTransition(0,0)
    }

    fun onClickMyWallet(view : View) {
        //로그인 안되어 있다면 회원가입 화면 출력
        if(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") == "") {
            startActivity(Intent(context, JoinActivity::class.java))
            rootActivity.overridePendingTransition(0,0)
            return
        }

        startActivity(Intent(context, CouponBoxActivity::class.java))
        rootActivity.overridePendingTransition(0,0)
    }

    fun onClickBuyCard(view : View) {
        startActivity(Intent(context, HybridBuyCardActivity::class.java))
        rootActivity.overridePendingTransition(0,0)
    }

    fun onClickUseManual(view : View) {
        startActivity(Intent(context!!, UserManualActivity::class.java))
        rootActivity.overridePendingTransition(0,0)
    }

    fun onClickMap(view : View) {
        startActivity(Intent(context, HybridStoreMapActivity::class.java))
        rootActivity.overridePendingTransition(0,0)
    }

    fun onClickPresent(view : View) {
        // Guests are sent to JoinActivity before the wallet check, so an empty wallet list only
        // matters for logged-in users.
        if(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") == "") {
            startActivity(Intent(context, JoinActivity::class.java))
            rootActivity.overridePendingTransition(0,0)
            return
        }

        if(MyApp.RESPONESDATA.my_wallet_arr.size == 0) {
            LogUtil.e("my_wallet_arr empty")
            return
        }

        val intent = Intent(context!!, PresentActivity::class.java)
        intent.putExtra("money", MyApp.RESPONESDATA.my_wallet_arr[0].cardbalance.toInt())
        startActivity(intent)
        rootActivity.overridePendingTransition(0,0)
    }

    fun onClickPaymentList(view : View) {
        val activity = context!!
        val intent = Intent(activity, TradeListActivity::class.java)
        intent.putExtra("order", "payment")
        startActivity(intent)
        rootActivity.overridePendingTransition(0,0)
    }

    fun onClickRecentlyTradeList(view : View) {
        startActivity(Intent(context, TradeListActivity::class.java))
        rootActivity.overridePendingTransition(0,0)
    }

    fun onClickConditions(view : View) {
        val intent = Intent(activity, WebUrlActivity::class.java)
        intent.putExtra("type", WebUrlActivity.TYPE_TERMS_CONDITIONS)
        startActivity(intent)
        rootActivity.overridePendingTransition(0,0)
    }

    fun onClickPolicy(view : View) {
        val intent = Intent(activity, WebUrlActivity::class.java)
        intent.putExtra("type", WebUrlActivity.TYPE_TERMS_POLICY)
        startActivity(intent)
        rootActivity.overridePendingTransition(0,0)
    }

    //사업자 정보 보기
    fun onClickBusiness(view: View) {
        val intent = Intent(context!!, WebUrlActivity::class.java)
        intent.putExtra("type", WebUrlActivity.TYPE_BUSINESS)
        startActivity(intent)
        rootActivity.overridePendingTransition(0,0)
    }

    //리스트 사업장 보기.
    fun onClickShowAllBenefit(view: View) {
        val intent = Intent(context, BenefitListActivity::class.java)
        intent.putExtra("menu", 1) //메뉴의 파라미터 값
        startActivity(intent)
        rootActivity.overridePendingTransition(0,0)
    }

    //사업자정보 보기
    fun onClickShowBuisiness(view : View) {
        // showBuisinessInfo must already hold a value, because it is force-unwrapped. Each tap
        // flips it and swaps the card's visibility with the spacer's, along with the arrow image.
        if(homeViewModel.showBuisinessInfo.value!!) {
            homeViewModel.showBuisinessInfo.value = false
            binding.includeBottomInfo.carviewTrippay.visibility = View.GONE
            binding.includeBottomInfo.viewBuisinessSpace.visibility = View.VISIBLE
            binding.includeBottomInfo.ivBuisinessArrow.setImageResource(R.drawable.gartador_buisiness_arrow_down)
        } else {
            homeViewModel.showBuisinessInfo.value = true
            binding.includeBottomInfo.carviewTrippay.visibility = View.VISIBLE
            binding.includeBottomInfo.viewBuisinessSpace.visibility = View.GONE
            binding.includeBottomInfo.ivBuisinessArrow.setImageResource(R.drawable.gartador_buisiness_arrow_up)
        }

        // Posted so the scroll runs after the visibility change has been laid out; the child's
        // height is then the new content height, and smoothScrollTo clamps it to the bottom.
        binding.scrollviewRoot.post {
            binding.scrollviewRoot.smoothScrollTo(0, binding.scrollviewRoot.getChildAt(0).height)
        }
    }

    private val bannerPageChangeCallback : ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Converts the pager position to a 1-based counter. With 3 banners, position 4 gives 4
            // % 3 + 1 = 2, stored as "2", and selects dot 1.
            homeViewModel.position.value = (position % (homeViewModel.bannerMaxPosition.value!!.toInt()) + 1).toString()

            // 페이지의 사이즈 제할하면서 position값을 순환시킨다.
            binding.indicator.selectDot(position % (homeViewModel.bannerMaxPosition.value!!.toInt()));
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)

            //스크롤이 멈추면 자동 스크롤 재시작
            if(state == ViewPager2.SCROLL_STATE_IDLE) {
                if (!bannerJob.isActive) {
                    scrollBannerJobCreate()
                }
            } else if(state == ViewPager2.SCROLL_STATE_DRAGGING) {//드래그 중에는 자동 스크롤 정지
                // Cancelling while the user drags stops the pending advance from jumping the page
                // mid-gesture; the idle state afterwards restarts the timer from zero.
                bannerJob.cancel()
            }
        }
    }

    private val benefitPageChangeCallback : ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // 페이지의 사이즈 제할하면서 position값을 순환시킨다.
            binding.indicatorBenefit.selectDot(position % (homeViewModel.benefitMaxPosition.value!!.toInt()));
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }
    }

    //해당 viewPager의 height가 같음으로 인하여 화면의 크기를 재설정해줌.
    fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        // Posted because the page may not have a width until layout has run. Measuring with an
        // exact width and an UNSPECIFIED height gives the page's natural height, which then
        // becomes the pager's layout height.
        view.post {
            val wMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)

            pager.layoutParams = (pager.layoutParams)
                .also { lp ->
                    lp.height = view.measuredHeight
                }

            pager.invalidate()
        }
    }

    //5초 후 배너를 다음 페이지로 넘긴다.
    fun scrollBannerJobCreate() {
        // launchWhenResumed suspends the body while the fragment is below RESUMED, so the delay
        // and advance wait until the screen is resumed again. Each job advances exactly one page
        // and then completes.
        bannerJob = lifecycleScope.launchWhenResumed {
            delay(5000)
            binding.viewpagerBanner.setCurrentItem(binding.viewpagerBanner.currentItem + 1, true)
        }
    }

    /**
     * Each call waits 3 s, slides the ticker up 100 px over 1 s, and then shows notice idx modulo
     * the list size. With 3 notices, calls 1, 2, 3, 4 show indexes 1, 2, 0, 1, because the next
     * call receives next + 1.
     */
    fun noticeAnimation(idx: Int) {
        val handler = Handler(Looper.getMainLooper())

        handler.postDelayed({
            // 애니메이션 효과 설정 현재위치에서 -100까지, 1초동안
            val anim = TranslateAnimation(0f, 0f, 0f, -100f)

            anim.duration = 1000 //애니메이션 동작시간 설정(1000이 1초)

            // AnimationListener 등록하여 애니메이션이 종료 된 후, 동작할 부분 설정
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // A view Animation without fillAfter draws the view back at its original place
                // when it ends, so the new title appears in the normal position. The list is read
                // again here so the rotation follows the latest notices.
                override fun onAnimationEnd(animation: Animation?) {
                    val noticeList = homeViewModel.noticeList.value ?: return
                    if (noticeList.isEmpty()) {
                        return
                    }

                    //다음 공지로 순환
                    val next = idx % noticeList.size
                    binding.tvNoticeText1.text = noticeList[next].title
                    homeViewModel.currentNoticeIdx.value = noticeList[next].idx
                    homeViewModel.currentNoticeDate.value = noticeList[next].date

                    noticeAnimation(next + 1)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })

            // TextView에 애니메이션 적용
            binding.tvNoticeText1.startAnimation(anim)
        }, 3000)
    }

    /**
     * Handles the local "refresh" broadcast. The wallet refresh still depends on
     * MyApp.APPDATA.refreshHomeWallet, but the trade list is requested on every broadcast.
     */
    private var pushBroadcastReceiver : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            refreshWallet()
            requestTradeList()
        }
    };

    /**
     * Copies the stream through a 1 KB buffer until read reports no more bytes (−1 at end of
     * stream). It returns false when the resolver gives no stream or an IOException is caught.
     */
    fun copyFileFromContentUri(context: Context, sourceUri: Uri, destinationFile: File): Boolean {
        return try {
            val inputStream = context.contentResolver.openInputStream(sourceUri)

            if (inputStream == null) {
                return false
            }

            val outputStream = FileOutputStream(destinationFile)

            val buffer = ByteArray(1024)
            var bytesRead: Int

            while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                outputStream.write(buffer, 0, bytesRead)
            }

            inputStream.close()
            outputStream.close()

            true
        } catch (e: IOException) {
            LogUtil.e(e.getLocalizedMessage())
            false
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row of the resolver query; `use` closes the cursor. It
     * returns an empty string when the query yields no cursor or no rows.
     */
    fun getFileNameFromContentUri(context: Context, uri: Uri): String {
        // 파일 이름을 가져옵니다.
        val projection = arrayOf(OpenableColumns.DISPLAY_NAME)
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        }
        return ""
    }

    /**
     * Does nothing unless MyApp.APPDATA.refreshHomeWallet is set. Otherwise it starts a trade-list
     * request and shows progress, then fetches the wallet with the stored id and password on the
     * IO dispatcher.
     */
    fun refreshWallet() {
        if(!MyApp.APPDATA.refreshHomeWallet) {
            LogUtil.d("refreshWallet() return")
            return
        }

        LogUtil.d("refreshWallet()")

        requestTradeList()

        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val id = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val pass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")
            MyApi().getMyWallet(id, pass)

            // The balance and hideProgress touch views, so they are posted to the main thread.
            Handler(Looper.getMainLooper()).post(RefreshWalletRunnable(this@HomeFragment))
        }
    }

    /**
     * Shows progress, sends the stored user id with the trade's approval number, transType and
     * card number, then posts hideProgress back to the main looper once the call returns.
     */
    fun requestPresentReceipt(approvalNo: String, transType :String, cardNo :String) {
        LogUtil.e("requestPresentReceipt[${transType}]")

        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            MyApi().getPresentReceipt(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""), approvalNo, transType, cardNo)

            Handler(Looper.getMainLooper()).post {
                hideProgress()
            }
        }
    }

    /**
     * Fetches recent trades with the stored credentials on the IO dispatcher. The response is
     * wrapped in a Ref.ObjectRef and handed with this fragment to RequestTradeListRunnable, which
     * is posted to the main looper.
     */
    fun requestTradeList() {
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val id = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val pass = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            val response = Ref.ObjectRef<RecentlyTradeList_Data>()
            response.element = MyApi().getRecentlyTradeList(id, pass)

            Handler(Looper.getMainLooper()).post(RequestTradeListRunnable(response, this@HomeFragment))
        }
    }
}
