/*
 * Shared driver for the payment tests. It resets the stub backend, stores the seeded member's
 * credentials and launches the app, then keeps its own stack of started activities in step with
 * Robolectric. Robolectric only records started intents and never hands results back, so run
 * launches each recorded intent aimed at the app's package and, when the front screen finishes,
 * delivers its result to the screen below. Every tap, tab, dialog, digit and camera helper idles
 * the looper or calls run afterwards, so a test can assert right after it. signIn must be called
 * first: it sets server and clears the stack that the other helpers read.
 */
package com.gartador.trippass.pay

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import java.time.Duration
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.CameraFrames
import androidx.fragment.app.FragmentActivity
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.ActivityMainBinding
import com.gartador.trippass.ui.main.MainActivity
import com.gartador.trippass.ui.qr.QrPaymentFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.State

/** The Trip PAY tests' start: the seeded member signed in on a phone whose permissions are granted. */
object PayApp {
    /**
     * USER and PASS must match a member seeded in the stub backend. member looks USER up on every
     * read, so it always reflects the current server.
     */
    const val USER = "traveler01"
    const val PASS = "135790"

    /**
     * Assigned only in signIn; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var server: BackendServer

    val member: State.Member get() = server.state().member(USER)

    /** The screens started so far, with the intents that started them. */
    private val stack = arrayListOf<Pair<Activity, Intent?>>()

    /** Runs the main looper with the clock moving a frame on, so that windows shown are laid out. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * As AppRunner.settle, and when the screen in front finishes, its result goes back to the screen that
     * started it (Robolectric starts screens, a phone also returns their results).
     */
    fun run(maxMillis: Long = 15000, quietMillis: Long = 1500): Activity {
        // The loop stops after maxMillis of wall time, or once quietMillis pass with no screen
        // started or finished. With the defaults, a settled flow returns about 1.5 s after its
        // last change, and a flow that keeps changing is cut off at 15 s.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < quietMillis) {
            idle()
            // nextStartedActivity removes one recorded intent per pass, so a chain of starts is
            // launched one per turn of the loop.
            val next = app.nextStartedActivity
            val top = stack.last().first
            // Only intents with a component in the front screen's package are launched. Implicit
            // or foreign intents are taken off the queue and dropped.
            if (next?.component != null && next.component!!.packageName == top.packageName) {
                stack.add(AppRunner.launch(next) to next)
                quietSince = System.currentTimeMillis()
            } else if (top.isFinishing && stack.size > 1) {
                // The intent kept beside the finished screen is passed as the request, so the
                // caller's pending startActivityForResult can be matched.
                val (done, intent) = stack.removeAt(stack.size - 1)
                try {
                    // receiveResult throws when the caller did not start this screen for a result.
                    // No result is owed then, so the exception is ignored.
                    shadowOf(stack.last().first).receiveResult(intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
                } catch (notForResult: RuntimeException) {
                }
                quietSince = System.currentTimeMillis()
            } else {
                // Nothing changed in this pass, so the sleep lets work on other threads move on
                // before the next idle.
                Thread.sleep(50)
            }
        }
        // A final idle lays out whatever the last change showed before the front screen is
        // returned.
        idle()
        return stack.last().first
    }

    /** Starts a screen as its caller does, over the ones started so far. */
    fun start(intent: Intent): Activity {
        // The new screen is put on top before run, so results from anything it starts come back to
        // it.
        stack.add(AppRunner.launch(intent) to intent)
        return run()
    }

    /** The main screen's QR button (merchant QR payment). */
    fun qrButton(main: MainActivity): Activity {
        main.findViewById<View>(R.id.iv_qr_scan).performClick()
        return run()
    }

    /** The screen in front. */
    fun top(): Activity = stack.last().first

    /** A fresh backend and the app started from its launcher, signed in; the main screen with no dialog over it. */
    fun signIn(settings: Map<String, Any> = emptyMap(), link: Uri? = null, signedIn: Boolean = true, close: Boolean = true, before: () -> Unit = {}): MainActivity {
        // The fresh backend comes first so that member and the before hook see the new state.
        // before runs ahead of launch, so data it seeds is present when the app first loads.
        server = AppRunner.backend()
        before()
        val app = RuntimeEnvironment.getApplication()
        // Every permission the screens may check is granted up front, so the checks pass without a
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The store is initialized before any put, and the credentials come from the newly seeded
        // member.
        SharedPreferencesOnKeystore.init(app)
        if (signedIn) {
            SharedPreferencesOnKeystore.putString(Const.SHARED_USER_ID, USER)
            SharedPreferencesOnKeystore.putString(Const.SHARED_USER_PASS, PASS)
            SharedPreferencesOnKeystore.putString(Const.SHARED_TERMINAL_NO, member.terminalNo)
            SharedPreferencesOnKeystore.putString(Const.SHARED_PIKEY, member.pikey)
        }
        // These three flags are written before settings, so a settings entry with the same key
        // overrides them.
        SharedPreferencesOnKeystore.putBoolean(Const.SHOWED_USE_INFORMATION, true)
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER_FIRST, false)
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_START, false)
        // Booleans and Ints keep their types. Any other value is stored as its toString, so a
        // Long, for instance, is saved as text.
        settings.forEach { (k, v) ->
            when (v) {
                is Boolean -> SharedPreferencesOnKeystore.putBoolean(k, v)
                is Int -> SharedPreferencesOnKeystore.putInt(k, v)
                else -> SharedPreferencesOnKeystore.putString(k, v.toString())
            }
        }
        // Clearing drops the screens left by an earlier test. The root added next has a null
        // intent because nothing started it for a result.
        stack.clear()
        val start = AppRunner.launcherIntent()
        // A link goes on the launcher intent itself, as ACTION_VIEW with the link as data.
        if (link != null) start.setAction(Intent.ACTION_VIEW).setData(link)
        stack.add(AppRunner.launch(start) to null)
        run()
        if (close) closeDialogs()
        // Returns the first MainActivity on the stack even when other screens are in front of it.
        // If the flow never reached the main screen, first throws NoSuchElementException.
        return stack.first { it.first is MainActivity }.first as MainActivity
    }

    fun closeDialogs() {
        // getShownDialogs can still list dialogs already closed, so only those still showing are
        // dismissed.
        ShadowDialog.getShownDialogs().forEach { if (it.isShowing) it.dismiss() }
        idle()
    }

    /** Touches a tab of the main screen, as a finger does. */
    fun touchTab(main: MainActivity, index: Int): Activity {
        // binding is read by reflection from the private field named binding, so renaming that
        // field breaks every tab helper.
        val binding = main.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(main) as ActivityMainBinding
        // The first child of tabs holds the tab views in order, so index 2 is the third tab and
        // index 4 the fifth.
        val tab = (binding.tabs.getChildAt(0) as LinearLayout).getChildAt(index)
        val now = SystemClock.uptimeMillis()
        // A down and an up 50 ms later at (1, 1) inside the tab make a real tap through the tab's
        // own touch handling, not performClick.
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        return run()
    }

    /**
     * Throws NoSuchElementException when no QrPaymentFragment is attached, that is, before the
     * Trip PAY tab has been opened.
     */
    fun tripPay(main: MainActivity): QrPaymentFragment =
        (main as FragmentActivity).supportFragmentManager.fragments.first { it is QrPaymentFragment } as QrPaymentFragment

    /** The dialog in front, which must be showing. */
    fun dialog(): Dialog = AppRunner.dialog() ?: throw AssertionError("no dialog is showing")

    fun click(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id).performClick()
        idle()
    }

    /** Fails unless the dialog in front shows text (in one of its texts). */
    fun assertDialogShows(text: String) {
        // texts is null when no dialog is showing, and the failure message then reports null.
        val texts = AppRunner.dialog()?.let { AppRunner.visibleTexts(it.window!!.decorView) }
        if (texts == null || texts.none { it.contains(text) }) throw AssertionError("the dialog in front shows $texts, not \"$text\"")
    }

    /** The texts of the dialog in front. */
    fun dialogTexts(): List<String> = AppRunner.visibleTexts(dialog().window!!.decorView)

    /** A QR code of text, as a phone's camera sees it on a counter. */
    fun qr(text: String): Bitmap {
        // The bit matrix is 400 by 400. Each set bit becomes a black pixel and each clear bit a
        // white one on an ARGB_8888 bitmap of the same size.
        val m = MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val bmp = Bitmap.createBitmap(m.width, m.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until m.width) for (y in 0 until m.height) bmp.setPixel(x, y, if (m.get(x, y)) Color.BLACK else Color.WHITE)
        return bmp
    }

    /** Holds a QR code of text in front of the camera and lets the screens react. */
    fun scan(text: String): Activity {
        // The frame is queued on CameraFrames; run then lets the scanning screen read it and start
        // or finish screens in response.
        CameraFrames.push(qr(text))
        return run()
    }

    fun confirm() = click(dialog(), R.id.btn_confirm)

    /** Taps the view showing text, or the clickable view around it. */
    fun clickText(root: View, text: String) {
        // A depth-first search that returns the first TextView whose whole text equals text.
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = find(root) ?: throw AssertionError("no view shows \"$text\"")
        // Walks up the parents to the nearest clickable view. If none is clickable, v ends as null
        // and the !! below throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        idle()
    }

    /** Types digits on a pad whose keys (tv_key_0..9) show the digit they append, in any order. */
    fun typeDigits(screen: Activity, digits: String) {
        for (d in digits) {
            // Both spellings, tv_key_N and tv_keyN, are tried. getIdentifier gives 0 for a missing
            // name and findViewById(0) gives null, which mapNotNull drops. Keys are matched by
            // their shown text, so shuffled pads work. first throws if no key shows the digit.
            val key = (0..9).flatMap { listOf("tv_key_$it", "tv_key$it") }
                .mapNotNull { screen.findViewById<TextView>(screen.resources.getIdentifier(it, "id", screen.packageName)) }
                .first { it.text.toString().trim() == d.toString() }
            key.performClick()
            idle()
        }
    }

    /** A voucher the member holds, which store payments are paid from. */
    fun giveVoucher(cost: Long) {
        // giftNo is G plus the count before adding, so vouchers given in turn are G0, G1 and so
        // on. They go to the current server's member, so call this after signIn.
        member.wallet.gifts.add(State.Gift().apply { giftNo = "G" + member.wallet.gifts.size; this.cost = cost })
    }

    /**
     * The voucher total the tests compare with, for example 20,000 given less 12,000 paid leaves
     * 8,000.
     */
    fun vouchers(): Long = member.wallet.gifts.sumOf { it.cost }
}
