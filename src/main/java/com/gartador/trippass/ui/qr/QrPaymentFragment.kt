/*
 * Runs the Trip PAY tab: it hosts a three-page pager of card fragments, tracks the selected
 * payment area and card, shows the balance and its exchange, and manages the user's physical IC
 * cards. The activity result launchers are registered in onCreate, before any view exists, and
 * their results lead into card-server requests or pager moves. Every card-server call goes through
 * requestBc, which runs the blocking call on an IO coroutine and posts the decrypted reply back to
 * the main thread. The IC card list lives in viewModel.plasticCardList; requests replace or edit
 * it and then call setIcCard to redraw. The list is read with !!, so it has to be set first.
 */
package com.gartador.trippass.ui.qr

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.PlasticCard
import com.gartador.trippass.base.BaseFragment
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogIcCardManageClick
import com.gartador.trippass.base.DialogSelectCardClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.FragmentQrPaymentBinding
import com.gartador.trippass.dialog.DialogIcCardManage
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.ServerSettings
import com.gartador.trippass.network.api.RetrofitObjectBc
import com.gartador.trippass.network.apimodel.request.BcDrop_Data
import com.gartador.trippass.network.apimodel.request.BcPause_Data
import com.gartador.trippass.network.apimodel.request.BcRegist_Data
import com.gartador.trippass.ui.camera.QrPreviewActivity
import com.gartador.trippass.ui.camera.QrPreviewCardActivity
import com.gartador.trippass.ui.hybrid.HybridBuyCardActivity
import com.gartador.trippass.ui.hybrid.HybridUseManualActivity
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.ui.mypage.CardManageActivity
import com.gartador.trippass.ui.mypage.CouponBoxActivity
import com.gartador.trippass.ui.qr.adapter.QrPaymentViewPagerAdapter
import com.gartador.trippass.ui.qr.viewmodel.QrPaymentViewModel
import com.gartador.trippass.ui.wallet.AgreeForeignPaymentActivity
import com.gartador.trippass.ui.wallet.ChargeActivity
import com.gartador.trippass.ui.wallet.PresentActivity
import com.gartador.trippass.util.LogUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.gartador.onePass.Encrypt.Encryptor
import org.json.JSONObject
import retrofit2.Call

/**
 * Trip PAY tab (page 2 of MainActivity): balance, payment area and card, and the physical IC cards.
 * The pager holds one page per card: Paybook (BC) 0, LiquidPay 1, UnionPay 2.
 */
class QrPaymentFragment : BaseFragment() {
    lateinit var viewModel: QrPaymentViewModel
    private var _binding: FragmentQrPaymentBinding? = null
    /**
     * This getter is valid only between onCreateView and onDestroyView. Outside that window
     * _binding is null and the !! throws.
     */
    val binding get() = _binding!!
    lateinit var adapter: QrPaymentViewPagerAdapter

    /**
     * The dialog is kept so that the release result and the rename action can dismiss it.
     */
    var dialogCardManage: Dialog? = null
    /**
     * All launchers are registered in onCreate because registerForActivityResult has to be called
     * before the fragment reaches STARTED.
     */
    lateinit var resultIcCardReleaseActivity: ActivityResultLauncher<Intent>
    private lateinit var resultAgreeForeignActivity: ActivityResultLauncher<Intent>
    private lateinit var resultCardScanActivity: ActivityResultLauncher<Intent>
    private lateinit var resultCardNameActivity: ActivityResultLauncher<Intent>
    private lateinit var resultActivity: ActivityResultLauncher<Intent>

    // card the release PIN is asked for
    private var releasePosition = 0

    // balance in won, read by the LiquidPay page for its exchange
    var money = 0
    /**
     * The setter copies each value into the view model for the bound layout, while the field
     * itself is read by onClickExchange.
     */
    var foreignMoney = ""
        set(value) {
            field = value
            viewModel.foreignMoney.value = value
        }
    var exchangeMoney = ""
        set(value) {
            field = value
            viewModel.exchangeMoney.value = value
        }

    /**
     * This array is indexed directly by the area number in setArea and onClickExchange, so an area
     * outside 0..4 throws ArrayIndexOutOfBoundsException.
     */
    val nationNames = arrayOf("한국(KOREA)", "중국(CHINA)", "중국(CHINA2)", "일본(JAPAN)", "싱가포르(SINGAPORE)")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only RESULT_OK, which comes after the release screen succeeds, drops the card. A
        // cancelled screen changes nothing.
        resultIcCardReleaseActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                dialogCardManage?.dismiss()
                // The dashes added in requestMyBcCardList are removed here, so the server gets the
                // plain digits.
                val cardNo = viewModel.plasticCardList.value!![releasePosition].cardNo.replace("-", "")
                requestMyBcDrop(BcDrop_Data(cardNo, "CD"))
            }
        }
        resultAgreeForeignActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The pager jumps, without animation, to the page that checkForeignAgree put in
                // "pos".
                binding.viewpager.setCurrentItem(it.data!!.getIntExtra("pos", 0), false)
            }
        }
        resultCardScanActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // 16 digits then the expiry as printed, MM/YY
                val barcode = it.data!!.getStringExtra("barcode")!!
                // For example, "1234567890123456" followed by "12/27" splits into the 16 digits
                // and "12/27". A barcode shorter than 16 characters throws
                // StringIndexOutOfBoundsException.
                requestMyBcRegist(BcRegist_Data(barcode.substring(0, 16), barcode.substring(16)))
            }
        }
        resultCardNameActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // The new name is written into the existing list entry in place and marked as
                // changed on the view model, and only then is the card area redrawn.
                viewModel.plasticCardList.value!![it.data!!.getIntExtra("pos", 0)].cardName = it.data!!.getStringExtra("name")!!
                viewModel.isChangedIcCardName = true
                setIcCard()
            }
        }
        // store QR scanned with the QR button: tax-free stores go to the tax refund payment
        resultActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled scan, or one with no data, does nothing.
            if (it.resultCode != Activity.RESULT_OK || it.data == null) return@registerForActivityResult
            val data = it.data!!
            // A QR that is not valid for payment shows the error popup and opens no screen.
            if (!data.getBooleanExtra("isValidPay", false)) {
                Dialogs.showIconPopup(rootActivity, true, Dialogs.ICON_ERROR, getString(R.string.notification),
                    getString(R.string.no_zero_and_lordpay), getString(R.string.confirm), CreateViewDialogClick())
                return@registerForActivityResult
            }
            // Type "o" opens PaymentTaxRefundActivity. Any other type, including a missing one,
            // opens PaymentActivity.
            val intent = Intent(rootActivity, if (data.getStringExtra("type") == "o") PaymentTaxRefundActivity::class.java else PaymentActivity::class.java)
            intent.putExtras(data)
            // Every extra from the scan is passed on, and cardNo is set to blank.
            intent.putExtra("cardNo", "")
            startActivity(intent)
            rootActivity.overridePendingTransition(0, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is scoped to the fragment, so it keeps its values when the view is
        // destroyed and created again.
        viewModel = ViewModelProvider(this)[QrPaymentViewModel::class.java]
        _binding = FragmentQrPaymentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.viewModel = viewModel

        // The page order matters: the setSelect methods and mpmQrScan cast adapter.fragments[0],
        // [1] and [2] to exactly these types.
        adapter = QrPaymentViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        adapter.addFragment(BcPayFragment())
        adapter.addFragment(LiquidPayFragment())
        adapter.addFragment(UnionPayFragment())
        binding.viewpager.adapter = adapter
        // With only three pages, this limit keeps every page alive, so the page fragments exist
        // when those casts run.
        binding.viewpager.offscreenPageLimit = 3
        // Swiping is off, so pages change only through setCurrentItem or the selection dialogs.
        binding.viewpager.isUserInputEnabled = false
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback)

        // An empty money string counts as 0. Any other value goes through toInt, so text that is
        // not a number throws.
        viewModel.money.observe(viewLifecycleOwner) { money = if (it.isEmpty()) 0 else it.toInt() }
        // The saved area is restored, and it defaults to 0 when none was stored.
        setArea(SharedPreferencesOnKeystore.getInt(Const.FOREIGN_PAYMENT_AREA, 0))
        return binding.root
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The work is posted to the main looper rather than run inside the pager callback, so
            // it runs after the callback returns.
            Handler(Looper.getMainLooper()).post(PageSelectedRunnable(position, this@QrPaymentFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        // Every time the tab comes back, the balance and the IC card list are reloaded and the
        // current page is processed again.
        viewModel.initMoney(rootActivity)
        requestMyBcCardList()
        Handler(Looper.getMainLooper()).post(PageSelectedRunnable(binding.viewpager.currentItem, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is unregistered because the field outlives the view. Setting _binding to
        // null makes late replies in requestBc return early.
        binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback)
        _binding = null
    }

    /**
     * setSelect returns early when the view is gone or the fragment is not resumed, but the page's
     * selectedTab is called either way.
     */
    fun setSelectLordpay() {
        setSelect(Const.PAYMENT_CARD_PAYBOOK, "Paybook")
        (adapter.fragments[0] as BcPayFragment).selectedTab()
    }

    fun setSelectLiquidPay() {
        setSelect(Const.PAYMENT_CARD_LIQUIDPAY, "LiquidPay")
        (adapter.fragments[1] as LiquidPayFragment).selectedTab()
    }

    fun setSelectUnionPay() {
        setSelect(Const.PAYMENT_CARD_UNIONPAY, "UnionPay")
        (adapter.fragments[2] as UnionPayFragment).selectedTab()
    }

    private fun setSelect(card: Int, name: String) {
        // Without a view, or while the fragment is not resumed, neither the selected card nor the
        // label changes.
        if (_binding == null || !isResumed) return
        viewModel.selectedCard.value = card
        binding.tvPayment.text = name
        (rootActivity as MainActivity).showQrScan(true)
    }

    fun setArea(area: Int) {
        viewModel.selectedArea.value = area
        binding.tvNation.text = nationNames[area]
    }

    /**
     * LiquidPay and UnionPay need the foreign-payment consent. Without it the consent screen opens,
     * and its result moves the pager to the page asked for.
     */
    fun checkForeignAgree(area: Int): Boolean {
        // Once the stored flag is true, this returns true with no UI at all.
        if (SharedPreferencesOnKeystore.getBoolean(Const.AGREE_FOREIGN_PAYMENT, false)) {
            return true
        }
        LogUtil.e("checkForeignAgree area[$area] no agree")
        val intent = Intent(rootActivity, AgreeForeignPaymentActivity::class.java)
        // The method returns false at once. The consent screen's result arrives later through
        // resultAgreeForeignActivity, so callers must stop when they get false.
        intent.putExtra("pos", binding.viewpager.currentItem)
        resultAgreeForeignActivity.launch(intent)
        rootActivity.overridePendingTransition(0, 0)
        return false
    }

    /**
     * QR button of MainActivity: scans a merchant's QR with the selected card.
     */
    fun mpmQrScan() {
        // LiquidPay and UnionPay leave the flow to their page's requestGetMoney. Paybook, or no
        // selection at all, falls through to the camera scan.
        when (viewModel.selectedCard.value) {
            Const.PAYMENT_CARD_LIQUIDPAY -> (adapter.fragments[1] as LiquidPayFragment).requestGetMoney()
            Const.PAYMENT_CARD_UNIONPAY -> (adapter.fragments[2] as UnionPayFragment).requestGetMoney()
            else -> Dexter.withContext(rootActivity).withPermission(Manifest.permission.CAMERA).withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    val intent = Intent(rootActivity, QrPreviewActivity::class.java)
                    // The scan result comes back through resultActivity, which picks the payment
                    // screen.
                    intent.putExtra("type", "pay")
                    resultActivity.launch(intent)
                    rootActivity.overridePendingTransition(0, 0)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {}

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                    token?.continuePermissionRequest()
                }
            }).check()
        }
    }

    fun onClickSelectCard(view: View) {
        // The current area is boxed in an IntRef and handed to SelectCardDialogClick together with
        // the selected card.
        val area = Ref.IntRef()
        area.element = viewModel.selectedArea.value!!
        Dialogs.showSelectPaymentCard(rootActivity, viewModel.selectedCard.value!!, SelectCardDialogClick(area, this))
    }

    fun onClickPaymentAndArea(view: View) {
        Dialogs.showSelectPaymentAndArea(rootActivity, object : DialogSelectCardClick {
            override fun onClick(cardNo: Int) {
                // The chosen area is stored before the view is updated, so onCreateView restores
                // it next time.
                SharedPreferencesOnKeystore.putInt(Const.FOREIGN_PAYMENT_AREA, cardNo)
                setArea(cardNo)
                // each area opens with the card it takes
                val area = Ref.IntRef()
                area.element = cardNo
                SelectCardDialogClick(area, this@QrPaymentFragment).onClick(
                    when (cardNo) {
                        Const.PAYMENT_NATION_KOREA -> Const.PAYMENT_CARD_PAYBOOK
                        Const.PAYMENT_NATION_CHINA, Const.PAYMENT_NATION_CHINA2 -> Const.PAYMENT_CARD_UNIONPAY
                        else -> Const.PAYMENT_CARD_LIQUIDPAY
                    })
            }
        })
    }

    fun onClickInfo(view: View) {
        // The flag is true only while UnionPay is the selected card.
        Dialogs.showForeignPaymentInfo(rootActivity, viewModel.selectedCard.value == Const.PAYMENT_CARD_UNIONPAY, InfoDialogClick())
    }

    fun onClickExchange(view: View) {
        // JAPAN gets flag_jp, and every other area gets flag_sin.
        Dialogs.showKrwAndExchange(rootActivity, "￦" + viewModel.makeStringComma(money.toString()), R.drawable.flag_ko_payment,
            foreignMoney, nationNames[viewModel.selectedArea.value!!],
            if (viewModel.selectedArea.value == Const.PAYMENT_NATION_JAPAN) R.drawable.flag_jp else R.drawable.flag_sin, exchangeMoney)
    }

    /** Coupons pay first while autoChargeHold is "0"; turning that on is confirmed with the amount. */
    fun onClickUseCoupon(view: View) {
        // Setting "1" happens at once with no dialog. Any other value first asks for confirmation
        // with the coupon amount.
        if (viewModel.autoChargeHold.value == "0") {
            setAutoChargeHold("1")
        } else {
            Dialogs.showUseCoupon(rootActivity, viewModel.couponMoney.value!!, object : DialogClick {
                override fun onClick() {
                    setAutoChargeHold("0")
                }
            })
        }
    }

    private fun setAutoChargeHold(hold: String) {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // Progress is shown here, but this method does not hide it.
            requestSetAutoCharge(hold, this@QrPaymentFragment)
        }
    }

    fun onClickCharge(view: View) {
        startActivity(Intent(rootActivity, ChargeActivity::class.java))
        rootActivity.overridePendingTransition(0, 0)
    }

    fun onClickPresent(view: View) {
        startActivity(Intent(rootActivity, PresentActivity::class.java))
        rootActivity.overridePendingTransition(0, 0)
    }

    fun onClickRefund(view: View) {
        startActivity(Intent(rootActivity, AgreeCardRefundActivity::class.java))
        rootActivity.overridePendingTransition(0, 0)
    }

    fun onClickTbox(view: View) {
        startActivity(Intent(rootActivity, CouponBoxActivity::class.java))
        rootActivity.overridePendingTransition(0, 0)
    }

    fun onClickHome(view: View) {
        (rootActivity as MainActivity).goHome()
    }

    fun onClickTripPayGuide(view: View) {
        val intent = Intent(rootActivity, HybridUseManualActivity::class.java)
        intent.putExtra("title", getString(R.string.use_place))
        // The guide path is appended to the web base URL that ServerSettings returns.
        intent.putExtra("url", ServerSettings.baseUrl("web", "https://mini.payguide.example/") + "info/tripPay")
        startActivity(intent)
        rootActivity.overridePendingTransition(0, 0)
    }

    fun onClickIcCard(view: View) {
        // The dialog opens at the first card, on page 0.
        showIcCardManage(0, 0)
    }

    /** The IC card dialog, at a card and page (1: that card's lock, release and name settings). */
    fun showIcCardManage(position: Int, startPage: Int) {
        // The returned dialog is kept in dialogCardManage so that later actions can dismiss it.
        dialogCardManage = DialogIcCardManage.showIcCardManage(rootActivity, viewModel.plasticCardList.value!!, position, startPage, icCardManageClick)
    }

    private val icCardManageClick = object : DialogIcCardManageClick {
        override fun onClickLock(index: Int) {
            // Only a card in the USED state asks for confirmation before locking. Any other state
            // goes straight to the unlock path.
            if (viewModel.plasticCardList.value!![index].stopType == QrPaymentViewModel.CARD_STATUS_USED) {
                DialogIcCardManage.showIcCardLock(rootActivity, QrPaymentFragmentCardLockYes(this@QrPaymentFragment, index))
            } else {
                QrPaymentFragmentCardLockNo(this@QrPaymentFragment, index).onClick()
            }
        }

        override fun onClickRelease(index: Int) {
            // The index is saved for the release launcher's callback, which receives no index of
            // its own.
            releasePosition = index
            QrPaymentFragmentCardRelease(this@QrPaymentFragment, index).onClick()
        }

        override fun onClickSetting(index: Int) {
            // The dialog is closed before the rename screen opens. The rename result finds the
            // card again through "pos".
            dialogCardManage?.dismiss()
            val card = viewModel.plasticCardList.value!![index]
            val intent = Intent(rootActivity, IcCardChangeNameActivity::class.java)
            intent.putExtra("pos", index)
            intent.putExtra("cardNo", card.cardNo)
            intent.putExtra("cardName", card.cardName)
            intent.putExtra("cardExpireDate", card.expireDate)
            intent.putExtra("cardType", card.cardType)
            intent.putExtra("imagePath", card.imagePath)
            resultCardNameActivity.launch(intent)
            rootActivity.overridePendingTransition(0, 0)
        }

        override fun onClickAdd() {
            // The scanned barcode is split into number and expiry in resultCardScanActivity.
            resultCardScanActivity.launch(Intent(rootActivity, QrPreviewCardActivity::class.java))
            rootActivity.overridePendingTransition(0, 0)
        }

        override fun onClickBuy() {
            startActivity(Intent(rootActivity, HybridBuyCardActivity::class.java))
            rootActivity.overridePendingTransition(0, 0)
        }

        override fun onClick(index: Int) {
            LogUtil.e("ic card[$index]")
        }
    }

    /**
     * Sends one card-server request off the main thread and hands the reply's body to onOk when
     * resCd is okCode; any other answer shows an error popup with the given confirm handler.
     */
    private fun requestBc(call: () -> Call<String>, okCode: String, click: DialogClick, onOk: (JSONObject) -> Unit) {
        showProgress()
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            // execute() blocks, so it runs on the IO dispatcher.
            val response = call().execute()
            Handler(Looper.getMainLooper()).post {
                hideProgress()
                // If the view was destroyed while waiting, the reply is dropped and no popup is
                // shown.
                if (_binding == null) return@post
                // A reply has to be both successful and exactly HTTP 200 before it is decrypted.
                if (response.isSuccessful && response.code() == 200) {
                    // The reply's fields sit under "body".
                    val body = JSONObject(Encryptor.decrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, response.body())).getJSONObject("body")
                    if (body.getString("resCd") == okCode) {
                        onOk(body)
                    } else {
                        Dialogs.showIconPopup(rootActivity, true, Dialogs.ICON_ERROR, getString(R.string.notification),
                            body.optString("resMsg", "Error Code : " + body.getString("resCd")), getString(R.string.confirm), click)
                    }
                } else {
                    Dialogs.showIconPopup(rootActivity, true, Dialogs.ICON_ERROR, getString(R.string.notification),
                        "Error Code : " + response.code(), getString(R.string.confirm), click)
                }
            }
        }
    }

    /**
     * The data is serialized with Gson and encrypted with the envelope key and IV, the same way
     * for every card-server request.
     */
    private fun bc(data: Any) = Encryptor.encrypt(ServerSettings.envelopeKey, ServerSettings.envelopeIv, Gson().toJson(data))

    fun requestMyBcCardList() {
        // With no stored user id, no request is sent and the current list stays as it is.
        if (SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") == "") return
        requestBc({ RetrofitObjectBc.getApiService(rootActivity).requestCardList(bc(CardManageActivity.CardList_Data("IC", ""))) },
            "0000", BcCardRegistDialogClick1()) { body ->
            val list = ArrayList<PlasticCard>()
            val cards = body.getJSONArray("cardList")
            for (i in 0 until cards.length()) {
                val card = cards.getJSONObject(i)
                val no = card.getString("cardNo")
                // For example, "1234567812345678" becomes "1234-5678-1234-5678". A number shorter
                // than 16 digits throws here. The key "CardType" is read with a capital C.
                list.add(PlasticCard("${no.substring(0, 4)}-${no.substring(4, 8)}-${no.substring(8, 12)}-${no.substring(12, 16)}",
                    card.getString("cvc"), card.getString("CardType"), card.getString("pass"), card.getString("endDate"),
                    card.getString("regDate"), card.getString("stopType"), card.getString("cardName"), card.getString("imagePath")))
            }
            // The whole list is replaced, and then the card area is redrawn.
            viewModel.plasticCardList.value = list
            setIcCard()
        }
    }

    /** The IC card area: none, one card (its name or number and lock), or how many. */
    fun setIcCard() {
        val list = viewModel.plasticCardList.value!!
        // The visible layout depends on the count: the no-card views for an empty list, the
        // single-card row for one card, and the count row for two or more.
        binding.ivNoCard.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.tvIcCardNoLink.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.linearlayoutIcCardCnt1.visibility = if (list.size == 1) View.VISIBLE else View.GONE
        binding.linearlayoutIcCardCntOver2.visibility = if (list.size > 1) View.VISIBLE else View.GONE
        if (list.size == 1) {
            val card = list[0]
            // A blank name falls back to the formatted card number.
            binding.tvIcCardNoOrName.text = if (card.cardName != "") card.cardName else viewModel.convertCardNo(card.cardNo.replace("-", ""))
            binding.tvIcCardType.text = card.cardType
            binding.ivIcCardLockOne.visibility = if (card.stopType == QrPaymentViewModel.CARD_STATUS_STOP) View.VISIBLE else View.GONE
        } else {
            // This branch also runs for an empty list, where it sets the count to "0" and hides
            // the lock icon, because any is false on an empty list.
            binding.tvIcCardCnt.text = list.size.toString()
            binding.ivIcCardLockMany.visibility = if (list.any { it.stopType == QrPaymentViewModel.CARD_STATUS_STOP }) View.VISIBLE else View.GONE
        }
    }

    fun requestMyBcRegist(data: BcRegist_Data) {
        // On success, a popup shows the formatted number and the list is reloaded so the new card
        // appears.
        requestBc({ RetrofitObjectBc.getApiService(rootActivity).requestRegist(bc(data)) }, "0000", BcCardRegistDialogClick2()) {
            Dialogs.showIconPopup(rootActivity, true, Dialogs.ICON_SUCCESS, getString(R.string.notification),
                viewModel.convertCardNo(data.cardNo), getString(R.string.confirm), BcCardRegistDialogClick3())
            requestMyBcCardList()
        }
    }

    /**
     * Locks ("Y") or unlocks ("N") a card, then shows the card-manage dialog again on page
     * startPage, at the card.
     */
    fun requestMyBcPause(data: BcPause_Data, position: Int, startPage: Int) {
        requestBc({ RetrofitObjectBc.getApiService(rootActivity).requestPause(bc(data)) }, "0000", BcPauseDialogClick1()) {
            // For example, isPauseYn "Y" sets STOP, and any other value sets USED. The entry is
            // changed locally, with no reload of the list.
            viewModel.plasticCardList.value!![position].stopType =
                if (data.isPauseYn == "Y") QrPaymentViewModel.CARD_STATUS_STOP else QrPaymentViewModel.CARD_STATUS_USED
            setIcCard()
            // The dialog was shown before this request; it is opened again at the same card so it
            // shows the new lock state.
            showIcCardManage(position, startPage)
        }
    }

    fun requestMyBcDrop(data: BcDrop_Data) {
        requestBc({ RetrofitObjectBc.getApiService(rootActivity).requestDrop(bc(data)) }, "0000", BcDropDialogClick1()) {
            // On success, a popup shows the formatted number and the list is reloaded, which
            // removes the dropped card from the area.
            Dialogs.showIconPopup(rootActivity, true, Dialogs.ICON_SUCCESS, getString(R.string.notification),
                viewModel.convertCardNo(data.cardNo), getString(R.string.confirm), BcDropDialogClick2())
            requestMyBcCardList()
        }
    }
}
