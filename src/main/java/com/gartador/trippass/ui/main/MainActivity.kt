/*
 * Hosts the app's five main screens in a ViewPager2 with swiping turned off and a custom tab
 * strip. Tab changes go through touch listeners that preventTab installs. A tab touch may first go
 * to a password check, a Flutter passport screen, an NFC prompt or a traffic-consent screen, and
 * the registered result launchers then finish the trip by selecting a page, often after a short
 * delay. onCreate wires the pager, the launchers and the unread-push observer, then either asks
 * for permissions or goes straight to checkPopup, and then acts on launch extras for language
 * settings, web push URLs and online-payment codes. onResume relabels the tabs and runs
 * checkFinger, whose branches all lead to preventTab reinstalling the tab listeners.
 */
package com.gartador.trippass.ui.main

import android.Manifest
import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessaging
import com.karumi.dexter.Dexter
import com.gartador.trippass.FlutterAct
import com.gartador.trippass.MyApp.Companion.APPDATA
import com.gartador.trippass.MyApp.Companion.RESPONESDATA
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.BaseActivity
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogMultiPopupClick
import com.gartador.trippass.base.DialogPermissionClick
import com.gartador.trippass.const_.Const.Companion.AGREE_TRAFFIC
import com.gartador.trippass.const_.Const.Companion.APK_TYPE
import com.gartador.trippass.const_.Const.Companion.SERVER_REAL
import com.gartador.trippass.const_.Const.Companion.SHARED_AUTH_FINGER
import com.gartador.trippass.const_.Const.Companion.SHARED_AUTH_FINGER_FIRST
import com.gartador.trippass.const_.Const.Companion.SHARED_AUTH_PASSPORT
import com.gartador.trippass.const_.Const.Companion.SHARED_AUTH_QR_PAYMENT
import com.gartador.trippass.const_.Const.Companion.SHARED_COUNTRY
import com.gartador.trippass.const_.Const.Companion.SHARED_COUNTRY_CODE
import com.gartador.trippass.const_.Const.Companion.SHARED_SHOW_PROTECTION_PREPAID_RECHARGE
import com.gartador.trippass.const_.Const.Companion.SHARED_USER_ID
import com.gartador.trippass.const_.Const.Companion.SHARED_USER_PASS
import com.gartador.trippass.const_.Const.Companion.SHOWED_USE_INFORMATION
import com.gartador.trippass.databinding.ActivityMainBinding
import com.gartador.trippass.db.entity.PushEntity
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.network.ServerSettings
import com.gartador.trippass.network.api.RetrofitObjectOnlinePayment
import com.gartador.trippass.ui.home.HomeFragment
import com.gartador.trippass.ui.home.WebBannerActivity
import com.gartador.trippass.ui.home.WebOneButtonActivity
import com.gartador.trippass.ui.hybrid.HybridOnlinePaymentActivity
import com.gartador.trippass.ui.main.adapter.ViewPagerAdapter
import com.gartador.trippass.ui.main.viewmodel.MainViewModel
import com.gartador.trippass.ui.mypage.MyPageActivity
import com.gartador.trippass.ui.mypage.UseInformationActivity
import com.gartador.trippass.ui.passport.PassportFragment
import com.gartador.trippass.ui.password.CheckPasswordActivity
import com.gartador.trippass.ui.password.CheckPasswordActivity.Companion.FROM_MY_PAGE
import com.gartador.trippass.ui.password.CheckPasswordActivity.Companion.FROM_PASSPORT
import com.gartador.trippass.ui.password.CheckPasswordActivity.Companion.FROM_QR_PAYMENT
import com.gartador.trippass.ui.password.CheckPasswordActivity.Companion.FROM_START
import com.gartador.trippass.ui.qr.QrPaymentFragment
import com.gartador.trippass.ui.tax.TaxRefundFragment
import com.gartador.trippass.ui.temp.PushListActivity
import com.gartador.trippass.ui.traffic.TrafficAgreeActivity
import com.gartador.trippass.ui.traffic.TrafficFragment
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.config.BootConfig
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Tab pages are addressed by bare indices 0 to 4 throughout this class, so every setCurrentItem
 * call, every fragments[n] cast and every position check depends on the addFragment order in
 * onCreate.
 */
class MainActivity : BaseActivity() {

    private lateinit var mainViewModel: MainViewModel
    private lateinit var binding: ActivityMainBinding
    private lateinit var adapter: ViewPagerAdapter
    lateinit var permissionDialog: Dialog

    /**
     * Mirrors the selected page index. onPageSelected writes it on every page change, so observers
     * always see a value from 0 to 4 once the first page is selected.
     */
    var currentTab: MutableLiveData<Int> = MutableLiveData()

    /**
     * Shared by the passport and QR tab touches. Its callback tells them apart by the "from" extra
     * that CheckPasswordActivity hands back.
     */
    private lateinit var resultActivity: ActivityResultLauncher<Intent>
    private lateinit var resultAgreeTrafficActivity: ActivityResultLauncher<Intent>
    /**
     * Not private, unlike the other launchers. Its callback only switches to the QR payment page,
     * index 2, on RESULT_OK.
     */
    lateinit var resultMyPageActivity: ActivityResultLauncher<Intent>
    /**
     * Launched by onClickMy. On RESULT_OK it opens the tax refund page, index 4, after a 300 ms
     * delay.
     */
    private lateinit var resultMyPageTaxRefundActivity: ActivityResultLauncher<Intent>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Obtained through ViewModelProvider, so the same MainViewModel instance survives
        // configuration changes while the views and the binding are rebuilt.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.lifecycleOwner = this
        binding.activity = this
        // The layout gets the activity and the view model, so onClick handlers such as onClickMy
        // and onClickPush can be referenced from the XML binding.
        binding.viewModel = mainViewModel

        // Copies the build-wide server flag into the view model the layout is bound to.
        mainViewModel.isRealServer.value = SERVER_REAL

        adapter = ViewPagerAdapter(
            supportFragmentManager,
            lifecycle
        )
        // This order fixes every page index used below: 0 home, 1 passport, 2 QR payment, 3
        // traffic, 4 tax refund. tabModelItems is read by the same position in the mediator, so it
        // must list its tabs in this order too.
        adapter.addFragment(HomeFragment())
        adapter.addFragment(PassportFragment())
        adapter.addFragment(QrPaymentFragment())
        adapter.addFragment(TrafficFragment())
        adapter.addFragment(TaxRefundFragment())
        adapter.notifyDataSetChanged()

        binding.viewpager.adapter = adapter
        // With five pages and a limit of 5, every page is kept alive. Switching between distant
        // tabs never destroys a fragment that adapter.fragments still hands out for casts.
        binding.viewpager.offscreenPageLimit = 5
        // The two false flags turn off auto-refresh on adapter changes and smooth scrolling on tab
        // selection. Each tab gets a view inflated from tab_custom, with its icon and text taken
        // from tabModelItems[position].
        TabLayoutMediator(binding.tabs, binding.viewpager, false, false) { tab, position ->
            val mInflater = layoutInflater
            val customView = mInflater.inflate(R.layout.tab_custom, null)
            val iv = customView.findViewById<ImageView>(R.id.iv_tab)
            val tv = customView.findViewById<TextView>(R.id.tv_tab)
            iv.setImageResource(mainViewModel.tabModelItems[position].icon)
            tv.text = mainViewModel.tabModelItems[position].text
            tab.customView = customView
        }.attach()

        // With swiping off, pages change only through setCurrentItem calls and through tab touches
        // that pass the listeners set by preventTab.
        binding.viewpager.isUserInputEnabled = false

        // This callback is removed again in onDestroy. It drives the toolbar visibility, the tab
        // background and the per-page setup.
        binding.viewpager.registerOnPageChangeCallback(viewPager2Callback)

        // CheckPasswordActivity result
        resultActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            LogUtil.d("resultActivity " + result.resultCode)
            // Any other result code, such as a cancelled password check, leaves the current page
            // unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = result.data
                val from = intent!!.getStringExtra("from")

                // The follow-up runs 500 ms later on the main looper instead of inside the result
                // callback itself.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // A FROM_START result is accepted but has no follow-up action here.
                        if (from == FROM_START) {
                        } else if (from == FROM_PASSPORT) {
                            val country = SharedPreferencesOnKeystore.getString(
                                SHARED_COUNTRY,
                                "US"
                            )

                            // Maps the stored country to the language code passed to the Flutter
                            // screen. Any unlisted country falls back to "ko", and a missing
                            // preference reads as "US", which gives "en". For example, "TH" gives
                            // "th" and "KR" gives "ko".
                            var language = "ko"
                            when (country) {
                                "JP" -> language = "jp"
                                "US" -> language = "en"
                                "VN" -> language = "vn"
                                "TW" -> language = "tw"
                                "CN" -> language = "ch"
                                "TH" -> language = "th"
                                "MN" -> language = "mn"
                            }

                            // These extras match the ones built in preventTab's passport branch,
                            // so both ways into the Flutter passport route must stay in sync.
                            val intent1 = Intent(this, FlutterAct::class.java)
                            intent1.putExtra("route", "/passport")
                            intent1.putExtra("serverType", if (SERVER_REAL) "real" else "dev")
                            intent1.putExtra("language", language)
                            intent1.putExtra("uuid", SharedPreferencesOnKeystore.getString("uuid", ""))
                            intent1.putExtra("apkType", APK_TYPE)
                            intent1.putExtra("userId", SharedPreferencesOnKeystore.getString(SHARED_USER_ID, ""))
                            intent1.putExtra("userPw", SharedPreferencesOnKeystore.getString(
                                SHARED_USER_PASS, ""))

                            startActivity(intent1)
                            overridePendingTransition(0, 0)

                        } else if (from == FROM_QR_PAYMENT) {
                            // A passed password check for the QR tab lands on page 2 without
                            // animation. That fires onPageSelected, which hides the toolbar.
                            binding.viewpager.setCurrentItem(2, false)
                        } else if (from == FROM_MY_PAGE) {
                            startActivity(Intent(this, MyPageActivity::class.java))
                            overridePendingTransition(0, 0)
                        }
                    },
                    500
                )
            }
        }

        resultAgreeTrafficActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            LogUtil.d("resultAgreeTrafficActivity " + result.resultCode)
            if (result.resultCode == Activity.RESULT_OK) {
                // Consent was given on TrafficAgreeActivity, so the traffic page, index 3, is
                // opened directly.
                binding.viewpager.setCurrentItem(3, false)
            }
        }

        resultMyPageActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            LogUtil.d("resultMyPageActivity " + result.resultCode)
            if (result.resultCode == Activity.RESULT_OK) {
                binding.viewpager.setCurrentItem(2, false)
            }
        }

        resultMyPageTaxRefundActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            LogUtil.d("resultMyPageTaxRefundActivity " + result.resultCode)
            if (result.resultCode == Activity.RESULT_OK) {
                // The switch to page 4 is delayed 300 ms and posted on the main looper rather than
                // run inside the callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.viewpager.setCurrentItem(4, false)
                }, 300)
            }
        }

        // Observe the LiveData
        mainViewModel.pushLiveData?.observe(
            this,
            Observer<Array<PushEntity>?> { pushList ->
                if (pushList != null) {
                    // Only the size is logged. The count below runs whether or not the array was
                    // null.
                    LogUtil.e("pushLiveData observer size[" + pushList.size + "]")
                }

                // Counts entries whose isRead is false, so pushCnt ends up holding the unread
                // badge count. For example, three items with one read give 2. The loop expects
                // non-null items, each with a non-null isRead.
                var unread = 0
                for (item in pushList!!) {
                    val isRead: Boolean = item!!.isRead!!
                    if (!isRead) unread++
                }
                mainViewModel.pushCnt.value = unread
            })

        // If any required permission is missing, the permission dialog comes first. Otherwise
        // checkPopup runs with isFirst false, which skips showInfo.
        if (!checkPermission()) {
            showPermissionDialog()
        } else {
            checkPopup(false)
        }

        // Boots the ChannelIO plugin on every creation of this activity, after the permission and
        // popup step has been started.
        ChannelIO.boot(BootConfig.create("YOUR_CHANNEL_PLUGIN_KEY"))

        // A launch with lang=true goes straight on to MyPageActivity with the same flag, stacked
        // above this activity.
        if (intent.getBooleanExtra("lang", false)) {
            val intent1 = Intent(this, MyPageActivity::class.java)
            intent1.putExtra("lang", true)
            startActivity(intent1)
            overridePendingTransition(0, 0)
        }

        // A push that carries a url opens it in WebBannerActivity with its title. hasUserInfo is
        // added only when a user id is stored, so logged-out users open the page without it.
        val url = intent.getStringExtra("url")
        if (url != null) {
            LogUtil.e("web push url[" + url + "] title[" + intent.getStringExtra("title") + "]")

            val intent1 = Intent(this, WebBannerActivity::class.java)
            intent1.putExtra("vodURL", url)
            intent1.putExtra("title", intent.getStringExtra("title"))
            intent1.putExtra("itemSupplyType", "")

            if (SharedPreferencesOnKeystore.getString(SHARED_USER_ID, "") != "") {
                intent1.putExtra("hasUserInfo", true)
            }

            startActivity(intent1)
            overridePendingTransition(0, 0)
        }

        // An onlinePayment code is checked with the server only for a logged-in user. Without a
        // stored user id it is just logged and dropped.
        val onlinePayment = intent.getStringExtra("onlinePayment")
        if (onlinePayment != null) {
            if (SharedPreferencesOnKeystore.getString(SHARED_USER_ID, "") == "") {
                LogUtil.e("onlinePayment no login")
            } else {
                LogUtil.d("onlinePayment onlinePayment[" + onlinePayment + "]")
                requestCheckPaymentCode(onlinePayment)
            }
        }
    }

    /**
     * Checks a payment code with a blocking Retrofit call on the IO dispatcher, then returns to
     * the main looper to hide progress and either open the settle page or show an error popup.
     * Only a JSON body whose result field equals "0000" counts as valid. A missing or unparsable
     * body gives "" and the error popup.
     */
    fun requestCheckPaymentCode(paymentCode: String) {
        showProgress()

        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            val call = RetrofitObjectOnlinePayment.getApiService(this@MainActivity).requestCheckPaymentCode(paymentCode)

            // execute() blocks the calling thread, which is why it runs inside the IO coroutine.
            // An exception thrown here goes to coroutineExceptionHandler, and the main-thread
            // block below is then never posted.
            val response = call.execute()

            val handler = Handler(Looper.getMainLooper())
            // Views may only be touched on the main thread, so the response is handled in a
            // Handler post on the main looper.
            handler.post {
                hideProgress()
                LogUtil.e("response paymentCode code[" + response.code() + "] body[" + response.body() + "]")
                // JSONObject fails on a null or non-JSON body, and optString gives "" when the key
                // is absent. So every failure path ends in the else branch below.
                val result = try {
                    JSONObject(response.body()).optString("result")
                } catch (e: Exception) {
                    LogUtil.e("response paymentCode parse[" + e.localizedMessage + "]")
                    ""
                }
                LogUtil.e("result[" + result + "]")
                if (result == "0000") {
                    val intent = Intent(this@MainActivity, HybridOnlinePaymentActivity::class.java)

                    // The URL is whatever ServerSettings.baseUrl returns for "onlinePayment", with
                    // a per-server fallback, then api/v1/settle/ and the code. For example, code
                    // ABC gives the base followed by api/v1/settle/ABC.
                    if (SERVER_REAL) {
                        intent.putExtra("url", ServerSettings.baseUrl("onlinePayment", "https://pg.provider.example/") + "api/v1/settle/" + paymentCode)
                    } else {
                        intent.putExtra("url", ServerSettings.baseUrl("onlinePayment", "http://10.175.49.22:28080/") + "api/v1/settle/" + paymentCode)
                    }
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                } else {
                    Dialogs.showIconPopup(
                        this@MainActivity,
                        true,
                        Dialogs.ICON_ERROR,
                        getString(R.string.buy_card_fail_title),
                        getString(R.string.online_payment_invalid_qr_popup),
                        getString(R.string.confirm),
                        RequestCheckPaymentCodeClick())
                }
            }

        }
    }

    /**
     * Returns true only if camera, coarse location and fine location are all granted, plus
     * notifications on API 33 and above or both external-storage permissions below it. The storage
     * results are read on every version but only used below 33. This set must match the list
     * requested in showPermissionDialog.
     */
    fun checkPermission() : Boolean {
        val cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val coarseLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fineLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val readExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writeExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        return if (Build.VERSION.SDK_INT >= 33) {
            val notificationPermission = ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS)

            cameraPermission == PackageManager.PERMISSION_GRANTED
                    && coarseLocationPermission == PackageManager.PERMISSION_GRANTED
                    && fineLocationPermission == PackageManager.PERMISSION_GRANTED
                    && notificationPermission == PackageManager.PERMISSION_GRANTED
        } else {
            cameraPermission == PackageManager.PERMISSION_GRANTED
                    && coarseLocationPermission == PackageManager.PERMISSION_GRANTED
                    && fineLocationPermission == PackageManager.PERMISSION_GRANTED
                    && readExternalStoragePermission == PackageManager.PERMISSION_GRANTED
                    && writeExternalStoragePermission == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Keeps the shown dialog in permissionDialog, a public lateinit field. It stays uninitialized,
     * and throws on access, until this method has run once.
     */
    fun showPermissionDialog() {
        LogUtil.e("showPermissionDialog()")
        permissionDialog = Dialogs.showPermission(this, object : DialogPermissionClick {
            override fun onClickClose() {
                // Closing the permission dialog asks whether to finish the app, and
                // PermissionCloseClick handles the confirm button.
                Dialogs.showIconTwoButton(
                    this@MainActivity,
                    true,
                    true,
                    Dialogs.ICON_INFO,
                    getString(R.string.finish),
                    getString(R.string.dialog_finish),
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                    PermissionCloseClick(this@MainActivity)
                )
            }

            // Builds the same per-API-level set that checkPermission tests and asks for it through
            // Dexter. PermissionsConfirmListener receives the outcome.
            override fun onClickConfirm() {
                val permissions = ArrayList<String>()
                permissions.add(Manifest.permission.CAMERA)
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)

                if (Build.VERSION.SDK_INT >= 33) {
                    permissions.add(POST_NOTIFICATIONS)
                } else {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }

                Dexter.withContext(this@MainActivity)
                    .withPermissions(permissions)
                    .withListener(PermissionsConfirmListener(this@MainActivity)).check()
            }

            // Lets the user change the language from the permission dialog. LanguageClickListener
            // handles the choice.
            override fun onClickLanguage() {
                Dialogs.showLanguage(
                    this@MainActivity,
                    LanguageClickListener(this@MainActivity))
            }
        })
    }

    /**
     * Shows the server-sent multi-popup slider when RESPONESDATA has entries, opens the
     * use-information screen when isFirst is true, clears temporary files, and registers the FCM
     * token for users who are not logged in. An exception in the popup block is logged and
     * swallowed, so the remaining steps still run.
     */
    fun checkPopup(isFirst: Boolean) {
        LogUtil.e("checkPopup[" + isFirst + "]")

        try {
            if (RESPONESDATA.multi_popup_arr.size > 0) {
                Dialogs.showPopupMultiVerSlide(this, object : DialogMultiPopupClick {
                    override fun onClickConfirm(checked: Boolean) {
                        if (checked) {
                            // Each popup's hide flag key joins its idx and the date in yyyyMMdd
                            // form. For example, popup idx 7 gets popup_no_show_7_ followed by
                            // today's date, so the flag only matches on the same calendar day in
                            // the device's default time zone.
                            val timeStamp = SimpleDateFormat("yyyyMMdd").format(Date()).toString()
                            LogUtil.d("timeStamp[$timeStamp]")
                            for (i in 0 until RESPONESDATA.multi_popup_arr.size) {
                                SharedPreferencesOnKeystore.putBoolean("popup_no_show_" + RESPONESDATA.multi_popup_arr[i].idx + '_' + timeStamp, true)
                            }
                        }
                    }

                    override fun onClickDetail(url: String) {
                        // An empty detail URL is ignored. Otherwise the URL opens in
                        // WebBannerActivity with the same extras as a web push, but with an empty
                        // title.
                        if (url != "") {
                            val intent = Intent(this@MainActivity, WebBannerActivity::class.java)
                            intent.putExtra("vodURL", url)
                            intent.putExtra("title", "")
                            intent.putExtra("itemSupplyType", "")

                            if (SharedPreferencesOnKeystore.getString(SHARED_USER_ID, "") != "") {
                                intent.putExtra("hasUserInfo", true)
                            }
                            startActivity(intent)
                            overridePendingTransition(0, 0)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            LogUtil.e("checkPopup[" + e.localizedMessage + "]")
        }

        if (isFirst) {
            showInfo()
        }

        // Temporary files are cleared on every checkPopup call, whichever path led here.
        CommonUtil.deleteTempFiles(this)

        // Only users without a stored user id send the token, through updateFcmTokenForNoLogin on
        // the IO dispatcher. The listener fires later and only when token retrieval succeeds, so a
        // failure sends nothing.
        if (SharedPreferencesOnKeystore.getString(SHARED_USER_ID, "") == "") {
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                LogUtil.d("token[" + token + "]")

                CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
                    updateFcmTokenForNoLogin(token, this@MainActivity)
                }
            }
        }
    }

    /**
     * If biometric auth is available, FingerAuthCallback continues with the is_first flag.
     * Otherwise the fingerprint preference is turned off, a toast tells the user no fingerprint is
     * enrolled yet, and the tab listeners are installed at once.
     */
    fun fingerStart(is_first: Boolean) {
        if (checkAvailableAuth()) {
            startFingerPrint(
                FingerAuthCallback(is_first, this)
            )
        } else {
            SharedPreferencesOnKeystore.putBoolean(SHARED_AUTH_FINGER, false)
            Toast.makeText(this, getString(R.string.finger_regist_not_yet), Toast.LENGTH_SHORT).show()
            preventTab()
        }
    }

    fun forceUpdateTabText() {
        // Re-applies the tab labels in the current language
        try {
            // Assumes the TabLayout's first child is the LinearLayout strip holding the five
            // custom tab views in pager order. A missing child or view throws, and the exception
            // is only logged.
            val root = binding.tabs.getChildAt(0) as LinearLayout

            val child0 = root.getChildAt(0)
            val tv = child0.findViewById<TextView>(R.id.tv_tab)
            tv.text = getString(R.string.tab_home)

            val child1 = root.getChildAt(1)
            val tv1 = child1.findViewById<TextView>(R.id.tv_tab)
            tv1.text = getString(R.string.tab_passport)

            val child2 = root.getChildAt(2)
            val tv2 = child2.findViewById<TextView>(R.id.tv_tab)
            // The QR payment tab keeps a fixed label that is not translated, unlike the other
            // four.
            tv2.text = "Trip PAY"

            val child3 = root.getChildAt(3)
            val tv3 = child3.findViewById<TextView>(R.id.tv_tab)
            tv3.text = getString(R.string.tab_traffic_card)

            val child4 = root.getChildAt(4)
            val tv4 = child4.findViewById<TextView>(R.id.tv_tab)
            tv4.text = getString(R.string.tab_tax)
        } catch (e: Exception) {
            LogUtil.e(e.localizedMessage!!)
        }
    }

    /**
     * Offers fingerprint login once. The offer appears only while the first-time flag is still
     * true and the stored user id is longer than four characters. Both flags are written false
     * before the dialog appears, so it never comes back, even if dismissed. Every branch calls
     * preventTab directly, except the use button, which goes through fingerStart.
     */
    fun checkFinger() {
        val first = SharedPreferencesOnKeystore.getBoolean(SHARED_AUTH_FINGER_FIRST, true)
        if (first) {
            val userId = SharedPreferencesOnKeystore.getString(SHARED_USER_ID, "")

            // An empty id has length 0, and a four-character id such as "abcd" has length 4, so
            // both skip the offer and leave the first-time flag true for a later login.
            if (userId.length > 4) {
                SharedPreferencesOnKeystore.putBoolean(SHARED_AUTH_FINGER_FIRST, false)
                SharedPreferencesOnKeystore.putBoolean(SHARED_AUTH_FINGER, false)

                Dialogs.showIconTwoButton(
                    this@MainActivity,
                    false,
                    false,
                    Dialogs.ICON_INFO,
                    getString(R.string.finger_agree_alert_title),
                    getString(R.string.finger_agree_alert_desc),
                    getString(R.string.finger_agree_alert_notuse),
                    getString(R.string.finger_agree_alert_use),
                    object: DialogClick {
                        override fun onClick() {
                            preventTab()
                        }
                    },
                    object: DialogClick {
                        // Passes true so FingerAuthCallback knows this is the first-time setup.
                        override fun onClick() {
                            fingerStart(true)
                        }
                    }
                )
            } else {
                preventTab()
            }
        } else {
            preventTab()
        }
    }

    /**
     * Opens UseInformationActivity only while SHOWED_USE_INFORMATION is false, and this method
     * never sets that flag itself.
     */
    fun showInfo() {
        if (!SharedPreferencesOnKeystore.getBoolean(SHOWED_USE_INFORMATION, false)) {
            startActivity(Intent(this, UseInformationActivity::class.java))
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Opens the prepaid protection page only when its preference is true. The lang query value is
     * the stored country code, defaulting to "USA".
     */
    fun showProtectionRechargePopup() {
        val showProtectionRechargePopup = SharedPreferencesOnKeystore.getBoolean(SHARED_SHOW_PROTECTION_PREPAID_RECHARGE, false)
        val language = SharedPreferencesOnKeystore.getString(SHARED_COUNTRY_CODE, "USA")

        LogUtil.e("showProtectionRechargePopup[$showProtectionRechargePopup]")

        if (showProtectionRechargePopup) {
            val intent = Intent(this, WebOneButtonActivity::class.java)
            intent.putExtra("url", "https://mini.provider.example/info/popup_prepaid.php?lang=$language")
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Shows or hides the QR scan button. onPageSelected hides it on every page change, so a page
     * that needs it must call this with true afterwards.
     */
    fun showQrScan(show: Boolean) {
        if (show) {
            binding.ivQrScan.visibility = View.VISIBLE
        } else {
            binding.ivQrScan.visibility = View.GONE
        }
    }

    /**
     * Casts page 2 to QrPaymentFragment, which holds only while the adapter keeps its order from
     * onCreate. Otherwise this throws ClassCastException.
     */
    fun onClickMpmQrScan(view: View) {
        (adapter.fragments[2] as QrPaymentFragment).mpmQrScan()
    }

    /**
     * Goes through resultMyPageTaxRefundActivity, so returning with RESULT_OK lands on the tax
     * refund page.
     */
    fun onClickMy(view: View) {
        resultMyPageTaxRefundActivity.launch(
            Intent(
                this,
                MyPageActivity::class.java
            )
        )

        overridePendingTransition(0, 0)
    }

    fun onClickTest(view: View) {

    }

    fun onClickBack(view: View) {

    }

    /**
     * Posting on the main looper lets callers on any thread use this, and the page switch runs
     * after the current main-thread work.
     */
    fun goHome() {
        Handler(Looper.getMainLooper()).post {
            binding.viewpager.setCurrentItem(0, false)
        }
    }

    fun onClickPush(view: View) {
        startActivity(Intent(this, PushListActivity::class.java))
        overridePendingTransition(0, 0)
    }

    /**
     * For each page change, records the index, shows the toolbar only on home, hides the QR scan
     * button, refreshes the traffic page when it is selected, and sets the tab strip background.
     * The background is f4f4f4 on home and passport and white elsewhere.
     */
    val viewPager2Callback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                LogUtil.i("viewPager2Callback " + position)
                currentTab.value = position

                // The toolbar is visible only on page 0. Pages 1 to 4 all hide it.
                if (position == 1 || position == 2 || position == 3 || position == 4) {
                    binding.toolbar.visibility = View.GONE
                } else {
                    binding.toolbar.visibility = View.VISIBLE
                }

                showQrScan(false)

                // Selecting page 3 calls TrafficFragment.selectedTab each time, including the
                // reselection that onConfigurationChanged forces.
                if (position == 3) {
                    val fragment = adapter.fragments[3]
                    if (fragment is TrafficFragment) {
                        (adapter.fragments[3] as TrafficFragment).selectedTab()
                    }
                }

                // At this point currentItem equals position, and the early returns keep these two
                // pages from falling through to the white default.
                if (binding.viewpager.currentItem == 0) {
                    val fragment = adapter.fragments[0]
                    if (fragment is HomeFragment) {
                        binding.frameTabs.setBackgroundColor(ContextCompat.getColor(this@MainActivity, R.color.color_f4f4f4))
                        return
                    }
                }

                if (binding.viewpager.currentItem == 1) {
                    val fragment = adapter.fragments[1]
                    if (fragment is PassportFragment) {
                        binding.frameTabs.setBackgroundColor(ContextCompat.getColor(this@MainActivity, R.color.color_f4f4f4))
                        return
                    }
                }

                binding.frameTabs.setBackgroundColor(ContextCompat.getColor(this@MainActivity, R.color.white))
            }
        }

    /**
     * Read live from the pager, so it matches currentTab except before the first onPageSelected
     * has fired.
     */
    val currentPage: Int
        get() = binding.viewpager.currentItem

    /**
     * On the home tab, Back asks for confirmation before finishing. On the traffic tab it goes
     * home only when the fragment reports its root is visible, and otherwise calls its
     * selectedTab. On any other tab it returns to home.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        LogUtil.d("selectedTabPosition " + binding.tabs.selectedTabPosition)
        if (binding.tabs.selectedTabPosition == 0) {
            Dialogs.showIconTwoButton(
                this@MainActivity,
                true,
                true,
                Dialogs.ICON_INFO,
                getString(R.string.finish),
                getString(R.string.dialog_finish),
                getString(R.string.cancel),
                getString(R.string.confirm),
                object: DialogClick {
                    override fun onClick() {
                        finish()
                    }
                }
            )
        } else if (binding.tabs.selectedTabPosition == 3) {
            if ((adapter.fragments[3] as TrafficFragment).isVisibleRoot()) {
                binding.viewpager.setCurrentItem(0, false)
            } else (adapter.fragments[3] as TrafficFragment).selectedTab()
        } else {
            binding.viewpager.setCurrentItem(0, false)
        }
    }

    /**
     * Runs on every resume, so labels follow a language change made elsewhere and the tab
     * listeners are installed again through checkFinger.
     */
    override fun onResume() {
        super.onResume()
        forceUpdateTabText()
        checkFinger()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes the callback registered in onCreate, so the pager no longer calls into this
        // finished activity.
        binding.viewpager.unregisterOnPageChangeCallback(viewPager2Callback)
    }

    /**
     * On the QR or traffic page, bounces through page 0 and back. This makes onPageSelected fire
     * again for that page and redo its per-page setup, such as TrafficFragment.selectedTab.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        LogUtil.e("onConfigurationChanged ^^^^^^^^^^^^^^^ " + binding.viewpager.currentItem)
        if (binding.viewpager.currentItem == 2) {
            binding.viewpager.setCurrentItem(0, false)
            binding.viewpager.setCurrentItem(2, false)
        }
        if (binding.viewpager.currentItem == 3) {
            binding.viewpager.setCurrentItem(0, false)
            binding.viewpager.setCurrentItem(3, false)
        }
    }

    /**
     * Installs a touch listener on every tab view. Returning true from onTouch consumes the touch,
     * so TabLayout's own tab selection does not happen and only the listener decides. Logged-out
     * users get PreventTabTouchListener, which receives each tab's index.
     */
    fun preventTab() {
        val noUserInfo = SharedPreferencesOnKeystore.getString(SHARED_USER_ID, "") == ""
        if (noUserInfo) {
            val root = binding.tabs.getChildAt(0) as LinearLayout

            val tabsCount = root.childCount
            for (i in 0 until tabsCount) {
                val view = root.getChildAt(i)
                view.setOnTouchListener(PreventTabTouchListener(i, this@MainActivity))
            }
        } else {
            val root = binding.tabs.getChildAt(0) as LinearLayout

            val tabsCount = root.childCount

            for (i in 0 until tabsCount) {
                val view = root.getChildAt(i)
                view.setOnTouchListener(object: View.OnTouchListener {
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        var consumed = false
                        val currentPos = binding.viewpager.currentItem
                        LogUtil.e("currentPos[$currentPos]")
                        // Only ACTION_DOWN is acted on. Other events return false, and touches on
                        // tabs 0 and 4 are never consumed, so TabLayout selects those tabs
                        // normally.
                        if (event!!.action == MotionEvent.ACTION_DOWN) {
                            // Unless passport auth is turned off or page 1 is already current, the
                            // password check comes first. Both paths consume the touch and end in
                            // the Flutter passport screen, not in selecting page 1 from here.
                            if (i == 1) {
                                val passportAuth = SharedPreferencesOnKeystore.getBoolean(SHARED_AUTH_PASSPORT, true)
                                if (passportAuth && currentPos != 1) {
                                    val intent = Intent(this@MainActivity, CheckPasswordActivity::class.java)
                                    intent.putExtra("from", FROM_PASSPORT)
                                    intent.putExtra("isBio", true)

                                    resultActivity.launch(intent)
                                    overridePendingTransition(0, 0)

                                    consumed = true
                                } else {
                                    val country = SharedPreferencesOnKeystore.getString(SHARED_COUNTRY, "US")

                                    var language: String = "ko"
                                    when(country) {
                                        "JP" -> language = "jp"
                                        "US" -> language = "en"
                                        "VN" -> language = "vn"
                                        "TW" -> language = "tw"
                                        "CN" -> language = "ch"
                                        "TH" -> language = "th"
                                        "MN" -> language = "mn"
                                    }

                                    val apiStr = SharedPreferencesOnKeystore.getString(SHARED_USER_ID, "")
                                    println(apiStr)

                                    val intent = Intent(this@MainActivity, FlutterAct::class.java)
                                    intent.putExtra("route", "/passport")
                                    intent.putExtra("serverType", if (SERVER_REAL) "real" else "dev")
                                    intent.putExtra("language", language)
                                    intent.putExtra("uuid", SharedPreferencesOnKeystore.getString("uuid", ""))
                                    intent.putExtra("apkType", APK_TYPE)
                                    intent.putExtra("userId", SharedPreferencesOnKeystore.getString(SHARED_USER_ID, ""))
                                    intent.putExtra("userPw", SharedPreferencesOnKeystore.getString(SHARED_USER_PASS, ""))
                                    startActivity(intent)
                                    overridePendingTransition(0, 0)

                                    consumed = true
                                }
                            } else if (i == 2) {
                                // Same rule as the passport tab. The password check runs unless QR
                                // auth is off or page 2 is already showing, in which case the page
                                // is selected directly.
                                val qrPayment = SharedPreferencesOnKeystore.getBoolean(SHARED_AUTH_QR_PAYMENT, true)
                                if (qrPayment && currentPos != 2) {
                                    val intent =
                                        Intent(
                                            this@MainActivity,
                                            CheckPasswordActivity::class.java
                                        )
                                    intent.putExtra("from", FROM_QR_PAYMENT)
                                    intent.putExtra("isBio", true)

                                    resultActivity.launch(intent)
                                    overridePendingTransition(0, 0)

                                    consumed = true
                                } else {
                                    binding.viewpager.setCurrentItem(2, false)
                                    consumed = true
                                }
                            } else if (i == 3) {
                                // The traffic list is flagged for refresh on every touch, before
                                // the NFC and consent checks decide whether the page opens at all.
                                APPDATA.refreshTrafficList = true

                                val nfcAdapter = NfcAdapter.getDefaultAdapter(this@MainActivity)
                                // A device with no NFC adapter or with NFC turned off gets a
                                // prompt handled by NfcSettingsClick, and the tab stays
                                // unselected.
                                if (nfcAdapter == null || nfcAdapter.isEnabled == false) {
                                    Dialogs.showIconTwoButton(
                                        this@MainActivity,
                                        true,
                                        true,
                                        Dialogs.ICON_ERROR,
                                        getString(R.string.nfc),
                                        getString(R.string.nfc_on),
                                        getString(R.string.cancel),
                                        getString(R.string.confirm),
                                        NfcSettingsClick(this@MainActivity)
                                    )

                                    consumed = true
                                } else {
                                    val agreeTraffic =
                                        SharedPreferencesOnKeystore.getBoolean(
                                            AGREE_TRAFFIC,
                                            false
                                        )
                                    // Without stored consent, the agreement screen opens first,
                                    // and resultAgreeTrafficActivity selects page 3 on RESULT_OK.
                                    if (!agreeTraffic) {
                                        val naverIntent =
                                            Intent(
                                                this@MainActivity,
                                                TrafficAgreeActivity::class.java
                                            )
                                        resultAgreeTrafficActivity.launch(naverIntent)
                                        overridePendingTransition(0, 0)

                                        consumed = true
                                    } else {
                                        // With consent stored, the page is set here and the touch
                                        // is left unconsumed, so TabLayout's own handling still
                                        // receives the event.
                                        if (binding.viewpager.currentItem != 3) {
                                            binding.viewpager.setCurrentItem(3, false)
                                        }
                                    }
                                }
                            }
                        }

                        return consumed
                    }
                })
            }
        }
    }

    /**
     * Selects the given page 400 ms later on the main looper, without animation. The index must be
     * one of 0 to 4 from the adapter order.
     */
    fun setViewPagerPos(pos: Int) {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.viewpager.setCurrentItem(pos, false)
        }, 400)
    }
}
