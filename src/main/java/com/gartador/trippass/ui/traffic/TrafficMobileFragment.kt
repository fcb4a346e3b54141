/*
 * Shows the signed-in user's transit card (balance, number, card type and recent use) and drives a
 * chain of card-service requests that fills it in. checkIntro starts the chain. requestGetPassport
 * runs on an IO coroutine and then, on the main thread, calls requestAlternativeCI. onResponse
 * handles the result codes that come back, and code 2001 carries the card data that updates the
 * view model. The shared flag MyApp.APPDATA.refreshTrafficList gates the chain: a local "eb"
 * broadcast sets it, and a 2001 response clears it. Charge and refund screens are opened through
 * activity-result launchers, and a successful result re-runs checkIntro.
 */
package com.gartador.trippass.ui.traffic

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mideren.zalbenix.cardservice.hce.controller.DataSyncController
import com.mideren.zalbenix.cardservice.util.HceUtility
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.FragmentTrafficMobileBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.mideren.HceBaseFragment
import com.gartador.trippass.mideren.vo.ProvisionModel
import com.gartador.trippass.network.api.MyApi
import com.gartador.trippass.ui.mypage.AccountManageActivity
import com.gartador.trippass.ui.mypage.UseTermsActivity
import com.gartador.trippass.ui.traffic.adapter.TrafficAdapter
import com.gartador.trippass.ui.traffic.viewmodel.TrafficMobileViewModel
import com.gartador.trippass.ui.wallet.ChargeActivity
import com.gartador.trippass.util.EzlUtil
import com.gartador.trippass.util.LogUtil
import java.text.DecimalFormat
import java.text.Format
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Also serves as the item-click listener for TrafficAdapter. Its card-service requests run on
 * mNetworkIO and go to mZalbenix.
 */
class TrafficMobileFragment : HceBaseFragment(), TrafficAdapter.OnItemClickListener {

    /**
     * Set in onCreateView. The binding getter below throws a NullPointerException if it is read
     * while this is null.
     */
    private var _binding: FragmentTrafficMobileBinding? = null

    private val binding get() = _binding!!

    /**
     * Assigned in onCreateView before setAdapter reads trafficList from it, and handed to the
     * layout through data binding.
     */
    lateinit var trafficViewModel: TrafficMobileViewModel

    /**
     * Both launchers are registered in onCreate because registerForActivityResult must be called
     * before the fragment reaches STARTED.
     */
    private lateinit var resultChargeActivity: ActivityResultLauncher<Intent>
    private lateinit var resultRefundActivity: ActivityResultLauncher<Intent>

    var USER_NAME = ""
    /**
     * Starts empty and is sent as-is with the member id in requestSimpleUserInfoReg.
     */
    var CI = ""

    var provisonList = arrayListOf<ProvisionModel>()
    var contentTitle: Array<String> = arrayOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.e("@@@@@@@@@@ traffic onCreate")

        // On RESULT_OK the result intent must carry data, or the `!!` throws. With isSuccess true,
        // checkIntro runs, but it only reloads if refreshTrafficList is set. Any other value of
        // isSuccess opens ChargeActivity instead.
        resultChargeActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            LogUtil.i("resultChargeActivity " + result + result.resultCode)

            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data

                val isSuccess = intent!!.getBooleanExtra("isSuccess", false)
                if (isSuccess) {
                    checkIntro()
                } else {
                    startActivity(Intent(rootActivity, ChargeActivity::class.java))
                    rootActivity.overridePendingTransition(0, 0)
                }
            }
        }

        // On RESULT_OK the intent must contain a "menu" string, or the `!!` throws. The value
        // "point" first opens AccountManageActivity. Every OK result then calls checkIntro.
        resultRefundActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            LogUtil.i("resultRefundActivity " + result + result.resultCode)

            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data

                val menu = intent!!.getStringExtra("menu")!!
                if (menu.equals("point")) {
                    startActivity(Intent(rootActivity, AccountManageActivity::class.java))
                    rootActivity.overridePendingTransition(0, 0)
                }

                checkIntro()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        LogUtil.e("@@@@@@@@@@ traffic onCreateView")
        // Scoping to this fragment keeps the same view model across view re-creation, so card data
        // survives while the fragment lives.
        trafficViewModel =
                ViewModelProvider(this).get(TrafficMobileViewModel::class.java)

        _binding = FragmentTrafficMobileBinding.inflate(inflater, container, false)
        val root = binding.root

        // The fragment and the view model are passed into the layout, so the layout can call the
        // onClick methods, which take a View parameter, and read LiveData values.
        binding!!.setLifecycleOwner(this)
        binding!!.setFragment(this)
        binding!!.setViewModel(trafficViewModel)

        // Must run after trafficViewModel is set, because setAdapter dereferences
        // trafficList.value.
        setAdapter()

        // Every emission redraws all rows with notifyDataSetChanged. The list contents are
        // whatever the adapter was given in setAdapter.
        trafficViewModel.trafficList.observe(viewLifecycleOwner) {
            LogUtil.d("trafficList observe " + it.size)
            binding!!.recyclerview.adapter!!.notifyDataSetChanged()
        }

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onPause() {
        super.onPause()

        // Paired with the registration in onResume, so "eb" broadcasts are handled only while the
        // fragment is resumed. The two calls must stay balanced.
        LocalBroadcastManager.getInstance(context!!)
                .unregisterReceiver(ebBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()

        LocalBroadcastManager.getInstance(context!!)
                .registerReceiver(ebBroadcastReceiver, IntentFilter("eb"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives card-service results. Work is posted to the main looper because it touches LiveData
     * values, views and dialogs, and setting LiveData.value requires the main thread.
     */
    override fun onResponse(mainCode: Int, subCode: Int, msg: String?) {
        LogUtil.d("onResponse mainCode[" + mainCode + "] subCode[" + subCode + "] msg[" + msg + "]")

        Handler(Looper.getMainLooper()).post {
            // Only subCode 0 is acted on. Any other subCode just logs and hides the progress
            // indicator.
            if (subCode == 0) {
                when (mainCode) {
                    // Result codes 1103, 1204 and 6000/6008/6200 all lead to the same next step,
                    // an issued-status query.
                    1103 -> {
                        requestIssuedStatus()
                    }

                    1204 -> {
                        requestIssuedStatus()
                    }

                    2001 -> {
                        // Parses the card-info message. A malformed message, a missing key or a
                        // balance that is not an integer throws here.
                        val res = JSONObject(msg)
                        val cardBalance = res.getString("카드잔액")
                        res.getString("선불잔액")
                        res.getString("후불잔액")
                        val cardNo = res.getString("카드번호")
                        val cardType = res.getString("권종")
                        requestTrafficRegistCard(cardNo)

                        // The card number is persisted so it outlives this fragment's view model.
                        SharedPreferencesOnKeystore.putString(Const.SHARED_TRAFFIC_CARD_NO, cardNo)

                        requestRecentlyList()

                        // The balance arrives as text, so "12500" becomes the Int 12500 that
                        // onClickCharge and onClickRefund later pass on.
                        trafficViewModel.money.value = cardBalance.toInt()
                        trafficViewModel.cardNumber.value = cardNo

                        // Clearing the flag makes later checkIntro calls return early until the
                        // "eb" broadcast sets it again.
                        MyApp.APPDATA.refreshTrafficList = false

                        hideProgress()

                        // Runs last, after the view model holds the new card, so the age check
                        // uses the freshly read card type.
                        checkCardType(cardType)
                    }

                    6000, 6008, 6200 -> {
                        requestIssuedStatus()
                    }
                }
            } else {
                LogUtil.e("@@@ onResponse " + msg)
                hideProgress()
            }
        }
    }

    /**
     * Any local broadcast with action "eb" forces a full reload by setting the refresh flag before
     * calling checkIntro.
     */
    private val ebBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LogUtil.e("ebBroadcastReceiver")
            MyApp.APPDATA.refreshTrafficList = true
            checkIntro()
        }
    }

    /**
     * Only logs the position; tapping a row triggers nothing else.
     */
    override fun onItemClick(view: View, position: Int) {
        LogUtil.i("onItemClick " + position)
    }

    fun setAdapter() {
        // Requires trafficList to already hold a non-null list; the adapter is built from that
        // list.
        binding!!.recyclerview.adapter = TrafficAdapter(context!!, trafficViewModel.trafficList.value!!)
        binding!!.recyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (binding!!.recyclerview.adapter as TrafficAdapter).setOnItemClickListener(this)
    }

    /**
     * Card codes "0" to "4" map to label strings; any other code leaves the label empty. Age bands
     * are 19 and up (expects "0"), 13 to 18 (mismatch on "0", "3" or "4") and 12 and under
     * (mismatch on "0", "1" or "2"). For example, age 15 with card "0" proposes "2", and age 20
     * with card "1" proposes "0". Age 10 with card "3" matches, so no dialog appears.
     */
    fun checkCardType(cardType: String) {
        var cardTypeStr = ""

        when (cardType) {
            "0" -> cardTypeStr = getString(R.string.adult)
            "1" -> cardTypeStr = getString(R.string.rate_plan_2)
            "2" -> cardTypeStr = getString(R.string.rate_plan_3)
            "3" -> cardTypeStr = getString(R.string.rate_plan_4)
            "4" -> cardTypeStr = getString(R.string.rate_plan_5)
        }

        trafficViewModel.cardType.value = cardType
        trafficViewModel.cardTypeString.value = cardTypeStr

        var result = ""
        val myAge = EzlUtil.getManYear()
        LogUtil.e("myAge[" + myAge + "]")
        // This default is only used when a branch below matches, and every matching branch
        // overwrites it.
        var newCardType = "0"
        // the card type does not match the user's age group
        if (myAge >= 19 && !(cardType.equals("0"))) {
            LogUtil.e("me : adult, card : no adult")
            result = getString(R.string.traffic_kownjong_need_change4)
            newCardType = "0"
        } else if (myAge in 13..18 && (cardType.equals("0") || cardType.equals("3") || cardType.equals("4"))) {
            LogUtil.e("me : youth, card : no youth")
            result = getString(R.string.traffic_kownjong_need_change2)
            newCardType = "2"
        } else if (myAge <= 12 && (cardType.equals("0") || cardType.equals("1") || cardType.equals("2"))) {
            LogUtil.e("me : child, card : no child")
            result = getString(R.string.traffic_kownjong_need_change3)
            newCardType = "3"
        }

        // An empty result means the card fits the age band, so no popup is shown. Confirming the
        // popup sends the change request.
        if (!result.equals("")) {
            Dialogs.showIconPopup(rootActivity, false, Dialogs.ICON_ERROR,
                    getString(R.string.traffic_kownjong_info), result,
                    getString(R.string.confirm), object : DialogClick {
                override fun onClick() {
                    requestChangeCardtype(newCardType)
                }
            })
        }
    }

    /**
     * Opens the terms screen with the boolean extra "zalbenix" set to true.
     */
    fun onClickTerms(view: View) {
        val intent = Intent(context!!, UseTermsActivity::class.java)
        intent.putExtra("zalbenix", true)
        startActivity(intent)

        rootActivity.overridePendingTransition(0, 0)
    }

    /**
     * Needs cardNumber and money to be set by an earlier 2001 response, or the `!!` throws. Spaces
     * are stripped, so "1234 5678" is sent as "12345678".
     */
    fun onClickCharge(view: View) {
        LogUtil.i("onClickCharge")
        val intent = Intent(context!!, TrafficChargeActivity::class.java)
        intent.putExtra("cardNo", trafficViewModel.cardNumber.value!!.replace(" ", ""))
        intent.putExtra("balance", trafficViewModel.money.value!!)
        resultChargeActivity.launch(intent)
        rootActivity.overridePendingTransition(0, 0)
    }

    /**
     * Same preconditions as onClickCharge, but the balance goes under the key "cardBalance"
     * instead of "balance".
     */
    fun onClickRefund(view: View) {
        LogUtil.i("onClickRefund")
        val intent = Intent(context!!, TrafficRefundActivity::class.java)
        intent.putExtra("cardNo", trafficViewModel.cardNumber.value!!.replace(" ", ""))
        intent.putExtra("cardBalance", trafficViewModel.money.value!!)
        resultRefundActivity.launch(intent)
        rootActivity.overridePendingTransition(0, 0)
    }

    fun selectedTab() {

    }

    /**
     * Applies the same age bands as checkCardType, but reads the card type from the view model.
     * Here result only works as a flag; the dialog text comes from dMessage and dButton.
     */
    fun onClickChangeCardType(view: View) {
        var myAge = EzlUtil.getManYear()
        LogUtil.e("myAge[" + myAge + "]")
        var newCardType = "0"

        var result = ""
        if (myAge >= 19 && !(trafficViewModel.cardType.value.equals("0"))) {
            LogUtil.e("me : adult, card : no adult")
            result = getString(R.string.traffic_kownjong_no_change4)
            newCardType = "0"
        } else if (myAge in 13..18 && (trafficViewModel.cardType.value.equals("0") || trafficViewModel.cardType.value.equals("3") || trafficViewModel.cardType.value.equals("4"))) {
            LogUtil.e("me : youth, card : no youth")
            result = getString(R.string.traffic_kownjong_no_change2)
            newCardType = "2"
        } else if (myAge <= 12 && (trafficViewModel.cardType.value.equals("0") || trafficViewModel.cardType.value.equals("1") || trafficViewModel.cardType.value.equals("2"))) {
            LogUtil.e("me : child, card : no child")
            result = getString(R.string.traffic_kownjong_no_change3)
            newCardType = "3"
        }

        if (!result.equals("")) {
            var dMessage = ""
            var dButton = ""
            // newCardType is always "0", "2" or "3" at this point, so exactly one message/button
            // pair is chosen.
            if (newCardType == "0") {
                dMessage = getString(R.string.traffic_kownjong_chagne2_4)
                dButton = getString(R.string.traffic_kownjong_change_adult2)
            } else if (newCardType == "2") {
                dMessage = getString(R.string.traffic_kownjong_chagne2_2)
                dButton = getString(R.string.traffic_kownjong_change_youth)
            } else if (newCardType == "3") {
                dMessage = getString(R.string.traffic_kownjong_chagne2_3)
                dButton = getString(R.string.traffic_kownjong_change_child)
            }

            Dialogs.showChangeTrafficCardType(rootActivity, getString(R.string.traffic_kownjong_change), dMessage, dButton, object : DialogClick {
                override fun onClick() {
                    requestChangeCardtype(newCardType)
                }
            })
        } else {
            // The three ranges cover every integer, so one age message is always picked. The
            // popup's confirm handler does nothing.
            var message = ""
            if (myAge >= 19) {
                message = getString(R.string.traffic_kownjong_no_change4)
            } else if (myAge in 13..18) {
                message = getString(R.string.traffic_kownjong_no_change2)
            } else if (myAge <= 12) {
                message = getString(R.string.traffic_kownjong_no_change3)
            }

            Dialogs.showIconPopup(rootActivity, true, Dialogs.ICON_ERROR,
                    getString(R.string.traffic_kownjong_no_change_info), message,
                    getString(R.string.confirm), object : DialogClick {
                override fun onClick() {
                }
            })
        }
    }

    /**
     * Entry point of the load chain. It does nothing without a stored user id, and it also does
     * nothing while refreshTrafficList is false.
     */
    fun checkIntro() {
        LogUtil.e("@@@ 1.checkIntro()")

        if (SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") != "") {

            if (!MyApp.APPDATA.refreshTrafficList)
                return

            requestGetPassport()
        }
    }

    /**
     * getPassport runs off the main thread and is skipped when no id is stored. The posted block
     * runs after it returns in either case, so requestAlternativeCI reads
     * MyApp.RESPONESDATA.passport only after that call.
     */
    fun requestGetPassport() {
        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val id = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")
            val passport = SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, "")

            if (id != "")
                MyApi().getPassport(id, passport)

            Handler(Looper.getMainLooper()).post {
                hideProgress()

                HceUtility.setCelNo(rootActivity, SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PHONE, ""))
                LogUtil.e("[" + SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PHONE, "") + "]")

                requestAlternativeCI()
            }
        }
    }

    /**
     * Runs in the background without a callback; no result or failure is reported back to this
     * screen.
     */
    fun requestTrafficRegistCard(cardNo: String) {
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            MyApi().getTrafficRegistCard(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""), SharedPreferencesOnKeystore.getString(Const.SHARED_USER_PASS, ""), cardNo)
        }
    }

    /**
     * The member id is IDNO, then the birth date with dashes removed, then the stored user id. The
     * result goes to AlternativeCiListener.
     */
    fun requestAlternativeCI() {
        LogUtil.e("@@@ 2.requestAlternativeCI()")
        showProgress()

        mNetworkIO!!.execute {
            mZalbenix!!.getAlternativeCI(MyApp.RESPONESDATA.passport.IDNO +
                    MyApp.RESPONESDATA.passport.birthDate.replace("-", "") +
                    SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, ""),
                    AlternativeCiListener(this))
        }
    }

    fun requestZalbenixTermsUrl() {
        LogUtil.e("@@@ requestZalbenixTermsUrl()")

        mNetworkIO!!.execute {
            mZalbenix!!.getZalbenixTermsUrl(ZalbenixTermsUrlListener(this))
        }
    }

    fun requestSimpleUserInfoReg() {
        LogUtil.e("@@@ 3.requestSimpleUserInfoReg()")

        // Built the same way as in requestAlternativeCI, so both requests send the same member id.
        val mbrId = MyApp.RESPONESDATA.passport.IDNO + MyApp.RESPONESDATA.passport.birthDate.replace("-", "") + SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "")

        LogUtil.e("mbrId[" + mbrId + "] CI[" + CI + "]")

        mNetworkIO!!.execute {
            mZalbenix!!.simpleUserInfoReg(mbrId, CI, SimpleUserInfoRegListener(this))
        }
    }

    fun requestIssuedStatus() {
        LogUtil.e("@@@ 4.requestIssuedStatus()")

        mNetworkIO!!.execute {
            mZalbenix!!.getIssuedStatus(IssuedStatusListener(this))
        }
    }

    fun requestPersonalProvison(gender: String, age: String, birthday: String) {
        LogUtil.d("requestPersonalProvison() gender[" + gender + "] age[" + age + "] birthday[" + birthday + "]")
        // Forwards gender, age and birthday together with fixed extra arguments; the result goes
        // to PersonalProvisonListener.
        mNetworkIO!!.execute {
            mZalbenix!!.setPersonalProvision(gender, age, birthday, "", "01,02,03", PersonalProvisonListener(this))
        }
    }

    /**
     * type is one of the codes chosen by the age checks ("0", "2" or "3"). The birth date is sent
     * without dashes.
     */
    fun requestChangeCardtype(type: String) {
        LogUtil.d("requestChangeCardtype()")
        var birth = MyApp.RESPONESDATA.passport.birthDate.replace("-", "")
        showProgress()
        mNetworkIO!!.execute {
            mZalbenix!!.requestSignupInZalbenix(type, "",
                    "", "N", birth, ChangeCardtypeListener(this))
        }
    }

    fun requestRecentlyList() {
        LogUtil.e("@@@ requestRecentlyList()")

        // DecimalFormat("00") pads to two digits, and Calendar.MONTH is zero-based, hence the +1.
        // For example, month index 0 becomes "01" and day 5 becomes "05", giving yyyyMMdd strings.
        val format: Format = DecimalFormat("00")
        val calendar: Calendar = Calendar.getInstance()

        val startDate = calendar[Calendar.YEAR].toString() +
                format.format(calendar[Calendar.MONTH] + 1) +
                format.format(calendar[Calendar.DATE])
        // Calendar.add rolls the year back as needed, so going back one month from January lands
        // in December of the previous year.
        calendar.add(Calendar.MONTH, -1)
        val endDate = calendar[Calendar.YEAR].toString() +
                format.format(calendar[Calendar.MONTH] + 1).toString() +
                format.format(calendar[Calendar.DATE]).toString()
        LogUtil.e("startDate[" + startDate + "] endDate[" + endDate + "]")

        // queries from one month ago up to today
        mNetworkIO!!.execute {
            // startDate holds today and endDate holds one month earlier, so passing endDate first
            // puts the earlier date first.
            mZalbenix!!.getHceUseList("00", endDate,
                    startDate, "1", "100", RecentlyListListener(this))
        }
    }

    fun showMetro() {
        val intent = Intent(context, TrafficMetroActivity::class.java)
        // metroLine must already be set, or the `!!` throws.
        intent.putExtra("url", trafficViewModel.metroLine.value!!)
        rootActivity.startActivity(intent)
        rootActivity.overridePendingTransition(0, 0)
    }

    /**
     * If ownership is "Y", the code asks whether this app is the default HCE app: true leads to
     * requestServerStatus, false to setOwnership. Any other ownership value goes straight to
     * setOwnership. JSON errors in msg are only printed.
     */
    fun checkOwnerShip(msg: String?) {
        LogUtil.d("checkOwnerShip()")

        try {
            val jsonObject = JSONObject(msg)

            val ownerShipStatus = jsonObject.getString("오너십")
            jsonObject.getString("오너십가맹점상호명")

            if ("Y" == ownerShipStatus) {
                mZalbenix!!.isHceDefaultApp { mainCode, subCode, msg ->
                    LogUtil.i("isHceDefaultApp mainCode[" + mainCode + "] subCode[" + subCode + "] msg[" + msg + "]")

                    if (subCode == 0) {
                        // Exceptions raised while handling the isHceDefaultApp reply are caught
                        // and dropped, so that path stops silently.
                        try {
                            if (JSONObject(msg).getBoolean("isHceDefaultApp")) {
                                LogUtil.i("isHceDefaultApp true!!!")
                                requestServerStatus()
                            } else {
                                LogUtil.i("isHceDefaultApp false!!!")
                                setOwnership()
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        LogUtil.e("isHceDefault " + msg)
                    }
                }
            } else {
                setOwnership()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on mNetworkIO. On subCode 0 it posts OwnershipRunnable to the main thread and then
     * calls requestServerStatus; other codes only log.
     */
    fun setOwnership() {
        LogUtil.d("setOwnership()")
        mNetworkIO!!.execute {
            mZalbenix!!.setRegistrationOwnerShip { mainCode, subCode, msg ->
                LogUtil.i("setRegistrationOwnerShip mainCode[" + mainCode + "] subCode[" + subCode + "] msg[" + msg + "]")

                if (subCode == 0) {
                    Handler(Looper.getMainLooper()).post(OwnershipRunnable())

                    requestServerStatus()
                }
            }
        }
    }

    /**
     * On success it syncs the purse list, fetches card info on the executor and starts the
     * use-list requests. On subCode -9999 it calls checkIntro, which returns early unless the
     * refresh flag is set. Other codes only log.
     */
    fun requestServerStatus() {
        LogUtil.d("requestServerStatus()")

        mNetworkIO!!.execute {
            mZalbenix!!.requestServerStatus { mainCode, subCode, msg ->
                LogUtil.i("requestServerStatus mainCode[" + mainCode + "] subCode[" + subCode + "] msg[" + msg + "]")
                if (subCode == 0) {
                    DataSyncController.syncPurseList(rootActivity.applicationContext, false)

                    mNetworkIO!!.execute {
                        mZalbenix!!.getCardInfo()
                    }

                    requestHceUseList()
                    requestMonthlyUseList()
                    requestHceTrafficUseList()
                } else if (subCode == -9999) {
                    checkIntro()
                } else {
                    LogUtil.d("requestServerStatus " + msg)
                }
            }
        }
    }

    /**
     * Uses the view model's startDate/endDate rather than the one-month range computed in
     * requestRecentlyList.
     */
    fun requestHceUseList() {
        LogUtil.d("requestHceUseList()")
        mNetworkIO!!.execute {
            mZalbenix!!.getHceUseList("00", trafficViewModel.startDate.value,
                    trafficViewModel.endDate.value, "1", "100", HceUseListListener())
        }
    }

    /**
     * Uses the same view-model date range and paging arguments as requestHceUseList, with results
     * going to HceTrafficUseListListener.
     */
    fun requestHceTrafficUseList() {
        LogUtil.d("requestHceTrafficUseList()")
        mNetworkIO!!.execute {
            mZalbenix!!.getHceTrafficUseList(trafficViewModel.startDate.value,
                trafficViewModel.endDate.value, "1", "100", HceTrafficUseListListener())
        }
    }

    /**
     * Only logs; no request is sent, although requestServerStatus calls this.
     */
    fun requestMonthlyUseList() {
        LogUtil.d("requestMonthlyUseList()")
    }
}
