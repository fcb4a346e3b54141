/*
 * Supplies a shared base for screens. onCreate builds a full-screen progress dialog and a
 * zero-progress dialog, then either shows a closing popup when there is no network or registers
 * two local receivers that end the task on "exit" or "force_finish". Each onResume re-applies the
 * screen-capture flag and registers the push receiver; in release builds it also registers a USB
 * state receiver and runs root and USB-debugging checks, whose popups close the task. onPause
 * unregisters the push and USB receivers again. The push receiver reads the title, body and type
 * extras, sets the wallet refresh flags in MyApp.APPDATA or sends "refresh" depending on the type,
 * and shows one popup.
 */
package com.gartador.trippass.base

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.gartador.trippass.BuildConfig
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.RootCheckUtill
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.db.MyDatabase
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.NetworkConnectionUtil

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.system.exitProcess

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before the network check, so they exist even when onCreate returns
     * early; reading either before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: Dialog
    lateinit var zeroDialog: Dialog
    /**
     * Runs on the main looper. A type "5003" push in a payment screen clears every callback and
     * message on this handler, so anything subclasses post here is dropped at that point.
     */
    var zeroHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * These flags default to false and are set by subclasses. The push receiver reads
     * isPaymentActivity to run the "5003" zero-dialog cleanup, and reads it together with
     * isPaymentLiquidMpmActivity to suppress the "1002" popup.
     */
    var isPaymentLiquidMpmActivity = false
    var isPaymentUnionMpmActivity = false
    var isPaymentActivity = false

    /**
     * Applies only to coroutines launched with this element. It logs the stack trace, then posts
     * the dialog work to the main looper, because handleException may run on a worker thread.
     */
    val coroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, e: Throwable) {
            LogUtil.e("coroutineExceptionHandler BaseActivity throwable[" + e.stackTraceToString() + "]")
            Handler(Looper.getMainLooper()).post(Runnable {
                // A destroyed activity can no longer host a dialog, so the error popup is skipped.
                if (isDestroyed) {
                    return@Runnable
                }

                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }

                if (zeroDialog.isShowing) {
                    zeroDialog.dismiss()
                }

                // A cancelable popup whose confirm does nothing, so the screen stays open after a
                // coroutine failure.
                Dialogs.showIconPopup(
                    this@BaseActivity, true, Dialogs.ICON_ERROR, getString(R.string.notice), getString(R.string.error_coroutine_exception),
                    getString(R.string.confirm), object : DialogClick {
                        override fun onClick() {
                        }
                    }
                )
            })
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        LogUtil.e("!!!!!!!!!!!!!!!!!!!! BaceActivity onConfigurationChanged")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the flag this early means the first frames are covered before onResume reads the
        // preference.
        if (!BuildConfig.DEBUG) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Built before the network check so showProgress, hideProgress and the zero-dialog methods
        // work even when onCreate returns early.
        progressDialog = Dialog(this)
        progressDialog.setContentView(R.layout.dialog_progressbar)
        progressDialog.setCancelable(false)
        zeroDialog = Dialog(this)
        zeroDialog.setContentView(R.layout.dialog_zero_progresing)
        zeroDialog.setCancelable(false)

        // A transparent, undimmed window that fills the screen; together with
        // setCancelable(false), it blocks touches and back presses while it is showing.
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog.window!!.setDimAmount(0f)
        progressDialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // With no network, a non-cancelable popup offers only confirm, which closes every activity
        // in the task. The return skips receiver registration, so this instance never receives
        // "exit" or "force_finish".
        if (!NetworkConnectionUtil.isNetworkAvailable(this)) {
            Dialogs.showIconPopup(this, false, Dialogs.ICON_ERROR, getString(R.string.notification), getString(R.string.dialog_cant_use_network), getString(R.string.confirm), object : DialogClick {
                override fun onClick() {
                    finishAffinity()
                    overridePendingTransition(0, 0)
                }
            })
            return
        }

        // Registered from onCreate to onDestroy, so paused or stopped screens also finish on these
        // broadcasts, not just the foreground one.
        LocalBroadcastManager.getInstance(this).registerReceiver(backgroundExitBroadcastReceiver, IntentFilter("exit"))
        LocalBroadcastManager.getInstance(this).registerReceiver(forceFinishBroadcastReceiver, IntentFilter("force_finish"))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(backgroundExitBroadcastReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(forceFinishBroadcastReceiver)
    }

    /**
     * The push and USB receivers live only while the screen is resumed, so only the foreground
     * screen shows push popups. The USB unregister uses the same DEBUG guard as its registration
     * in onResume.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushBroadcastReceiver)
        if (!BuildConfig.DEBUG) {
            unregisterReceiver(usbDebugReceiver)
        }
    }

    override fun onResume() {
        super.onResume()

        // Defaults to true, so capture is blocked unless this developer setting is stored as
        // false; debug builds always clear the flag.
        var preventCapture = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_DEVELOPER_MODE_PREVENT_SCREEN_CAPTURE, true)

        if (preventCapture && !BuildConfig.DEBUG) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(pushBroadcastReceiver, IntentFilter("push"))

        if (!BuildConfig.DEBUG) {
            //usb 디버깅 모드 확인을 위한 브로드캐스트 리시버 등록
            var filter: IntentFilter = IntentFilter().apply {
                // Each USB state change re-runs the debugging check through usbDebugReceiver.
                addAction("android.hardware.usb.action.USB_STATE")
            }
            registerReceiver(usbDebugReceiver, filter)

            // The root and USB-debugging checks run on every resume and are independent, so both
            // non-cancelable popups can appear; confirming either closes the task.
            if (RootCheckUtill.getInstance().checkRoot() == true) {
                LogUtil.e("checked rooting")
                Dialogs.showIconPopup(this, false, Dialogs.ICON_ERROR, getString(R.string.notification), "Rooting detected", getString(R.string.confirm), object : DialogClick {
                    override fun onClick() {
                        finishAffinity()
                        overridePendingTransition(0, 0)
                    }
                })
            } else {
                LogUtil.e("unchecked rooting")
            }

            if (CommonUtil.checkUsbDebuggingMode(this) == true) {
                LogUtil.e("checked usb debugging")
                Dialogs.showIconPopup(this, false, Dialogs.ICON_ERROR, getString(R.string.notification), "Usb debug detected", getString(R.string.confirm), object : DialogClick {
                    override fun onClick() {
                        finishAffinity()
                        overridePendingTransition(0, 0)
                    }
                })
            } else {
                LogUtil.e("unchecked usb debugging")
            }
        }
    }

    /**
     * Checking isShowing first avoids a second show. Any exception is logged and swallowed, so
     * callers never see it.
     */
    fun showProgress() {
        try {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        } catch (e: Exception) {
            LogUtil.e("showProgress " + e.localizedMessage)
        }
    }

    fun hideProgress() {
        try {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            LogUtil.e("hideProgress " + e.localizedMessage)
        }
    }

    /**
     * Unlike hideProgress, this has no try/catch, so an exception from dismiss reaches the caller.
     */
    fun dismissZeroDialog() {
        if (zeroDialog.isShowing) {
            zeroDialog.dismiss()
        }
    }

    /**
     * The size is set on every call, so a changed display width takes effect. For example, if
     * dpToPx returns 144 for 48dp, a 1080px display gives a 936px-wide dialog.
     */
    fun showZeroDialog() {
        val displayWidth: Int = CommonUtil.getDisplayWidth(this)
        val padding: Int = CommonUtil.dpToPx(this, 48f)

        zeroDialog.window!!.setLayout(displayWidth - padding, WindowManager.LayoutParams.WRAP_CONTENT)
        zeroDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (!zeroDialog.isShowing) {
            zeroDialog.show()
        }
    }

    /**
     * Ends every activity in the task, not only this one.
     */
    val backgroundExitBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LogUtil.e("long time exit")
            finishAffinity()
        }
    }

    val forceFinishBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LogUtil.e("force finish")
            finishAffinity()
        }
    }

    /**
     * Push 브로드케스트 리시버
     */
    val pushBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The intent is force-unwrapped. Title and body may be null here, but the popup branches
        // unwrap them with !!, so a push missing either extra throws inside onReceive.
        override fun onReceive(context: Context?, intent: Intent?) {
            var title = intent!!.getStringExtra("title")
            var body = intent.getStringExtra("body")
            var type = intent.getStringExtra("type")

            LogUtil.d(StringBuilder("push").append(" title[").append(title).append("]").append(" body[").append(body).append("]").append(" type[").append(type).append("]").toString())

            // A "1008" push sets the same refresh flags as the next group, then falls through to
            // the final info popup.
            if (type == "1008") {
                LocalBroadcastManager.getInstance(context!!).sendBroadcast(Intent("refresh"))
                MyApp.APPDATA.refreshHomeWallet = true
                MyApp.APPDATA.refreshMyWallet = true
            }

            // For "1002", the refresh broadcast and flags are set before the payment-screen
            // returns below, so they apply even when no popup is shown.
            if (type == "5001" || type == "5004" || type == "1002" || type == "1007") {
                LocalBroadcastManager.getInstance(context!!).sendBroadcast(Intent("refresh"))
                MyApp.APPDATA.refreshHomeWallet = true
                MyApp.APPDATA.refreshMyWallet = true
            }

            // In a payment screen, all pending zeroHandler work is cancelled before the zero
            // dialog is dismissed, so a queued callback cannot reopen or act on it. The "5003"
            // popup further down still shows.
            if (type == "5003" && isPaymentActivity) {
                zeroHandler.removeMessages(0)
                zeroHandler.removeCallbacksAndMessages(null)
                dismissZeroDialog()

                MyApp.APPDATA.refreshHomeWallet = true
                MyApp.APPDATA.refreshMyWallet = true
            }

            try {
                // A failure in goHome is logged at warn level, and processing continues to the
                // checks below.
                if (type == "1002" && this@BaseActivity is MainActivity) {
                    LogUtil.e("!!!!!!!!!!!! main")
                    (this@BaseActivity as MainActivity).goHome()
                }
            } catch (e: Exception) {
                LogUtil.w("fail goHome()")
            }

            // In a payment or liquid payment screen, a "1002" push ends here, with no popup.
            if (type == "1002" && isPaymentActivity) {
                return
            }

            if (type == "1002" && isPaymentLiquidMpmActivity) {
                return
            }

            // The "1005" popup is non-cancelable. Confirming it clears the database on an IO
            // coroutine, then finishes the task and exits the process on the main thread.
            if (type == "1005") {
                Dialogs.showIconPopup(this@BaseActivity, false, Dialogs.ICON_ERROR, title!!, body!!,
                    getString(R.string.confirm), object : DialogClick {
                        override fun onClick() {
                            // The table clear runs on an IO coroutine. Once it completes,
                            // finishAffinity and exitProcess(0) end the task and the process.
                            CoroutineScope(Dispatchers.IO).launch {
                                // The clear runs to completion before the switch to Main, and
                                // exitProcess runs only after that; exiting earlier would kill the
                                // clear.
                                MyDatabase.clearAllTable(this@BaseActivity)
                                withContext(Dispatchers.Main) {
                                    finishAffinity()
                                    overridePendingTransition(0, 0)

                                    exitProcess(0)
                                }
                            }
                        }
                    })
            } else if (type == "5003") {
                MyApp.APPDATA.refreshHomeWallet = true
                MyApp.APPDATA.refreshMyWallet = true
                Dialogs.showIconPopup(this@BaseActivity, false, Dialogs.ICON_SUCCESS, title!!, body!!, getString(R.string.confirm), object : DialogClick {
                    override fun onClick() {
                        finish()
                        overridePendingTransition(0, 0)
                    }
                })
            } else if (type == "7020") {
                // The url and barcode extras are force-unwrapped for the coupon popup, while the
                // four bounds default to 0 when absent.
                val qr_url = intent.getStringExtra("url")
                val barcode = intent.getStringExtra("barcode")
                val left = intent.getIntExtra("left", 0)
                val top = intent.getIntExtra("top", 0)
                val right = intent.getIntExtra("right", 0)
                val bottom = intent.getIntExtra("bottom", 0)
                Dialogs.showCouponPopup(this@BaseActivity, false, Dialogs.ICON_SUCCESS, title!!, body!!, qr_url!!, barcode!!, left, top, right, bottom, getString(R.string.confirm), object : DialogClick {
                    override fun onClick() {
                    }
                })
            } else {
                // Every other type lands here, including "1002" outside payment screens, "1007",
                // "1008", "5001", "5004" and unknown values. Each gets a cancelable info popup.
                val infoPopup = Dialogs.showIconPopup(this@BaseActivity, true, Dialogs.ICON_INFO, title!!, body!!, getString(R.string.confirm), object : DialogClick {
                    override fun onClick() {
                    }
                })
                // The dismiss listener fires whether the popup closes by confirm or by cancel, and
                // in either case it sends the "kbCancel" local broadcast.
                if (type == "1007") {
                    //다이얼로그가 닫히면 KB 인증 취소 브로드캐스트 전달
                    infoPopup.setOnDismissListener { LocalBroadcastManager.getInstance(this@BaseActivity).sendBroadcast(Intent("kbCancel")) }
                }
            }
        }
    }

    /**
     * USB 디버깅 확인용 브로드케스트 리시버
     */
    var usbDebugReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // It returns early in debug builds, even though onResume registers it only in release
        // builds.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (BuildConfig.DEBUG) {
                return
            }

            val debugMode = CommonUtil.checkUsbDebuggingMode(this@BaseActivity)
            if (debugMode == true) {
                //다이얼로그 보여주고 어플 종료
                Dialogs.showIconPopup(this@BaseActivity, false, Dialogs.ICON_ERROR, getString(R.string.notification), "Usb debug detected", getString(R.string.confirm), object : DialogClick {
                    override fun onClick() {
                        finishAffinity()
                        overridePendingTransition(0, 0)
                    }
                })
            }
        }
    }

    var promptInfo: PromptInfo? = null
    var biometricPrompt: BiometricPrompt? = null
    /**
     * A new prompt and PromptInfo replace the fields on every call, and callback methods run on
     * the main thread. Because device credentials are not allowed, BiometricPrompt requires the
     * negative button text set here.
     */
    fun startFingerPrint(callback: AuthenticationCallback) {
        val executor = ContextCompat.getMainExecutor(this@BaseActivity) // Executor
        biometricPrompt = BiometricPrompt(this@BaseActivity, executor, callback) // Callback
        promptInfo = PromptInfo.Builder()
            .setTitle(getString(R.string.finger_regist_title))
            .setSubtitle(getString(R.string.finger_regist_desc))
            .setNegativeButtonText(getString(R.string.cancel))
            .setDeviceCredentialAllowed(false)
            .build()
        biometricPrompt!!.authenticate(promptInfo!!)
    }

    /**
     * It checks weak-class biometrics and returns true only for BIOMETRIC_SUCCESS; every other
     * status code, such as no hardware or nothing enrolled, gives false.
     */
    fun checkAvailableAuth(): Boolean {
        val biometricManager = BiometricManager.from(this@BaseActivity)
        val abledBiometric = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        return abledBiometric == BiometricManager.BIOMETRIC_SUCCESS
    }
}
