/*
 * Gives the shell tests one way to start the app and read its state. fresh must come first in
 * every test. It takes the backend replacement from AppRunner, grants PERMISSIONS or leaves them
 * ungranted, resets the process lifecycle and opens the push table in this test's folder.
 * loggedIn, then start or main, follow, and main asserts that the launcher start settled on
 * MainActivity. The remaining helpers reach views through data binding or position, build and
 * deliver push data, read the push table from disk, and lay out or tap views that Robolectric
 * leaves unmeasured.
 */
package com.gartador.trippass.shell

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import com.gartador.trippass.AppRunner
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.account.AccountRun
import com.gartador.trippass.const_.Const
import com.gartador.trippass.db.MyDatabase
import com.gartador.trippass.ui.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * What the shell tests share: a new start of the app from the launcher (AppRunner), the phone as the user
 * left it (permissions granted or not, a member logged in with the start lock off), and the views the app
 * binds without ids (a screen's binding, tabs). Test classes run with @LazyApplication(ON) and ShadowRootBeer.
 */
object ShellRun {
    /** What MainActivity.checkPermission asks for on this SDK (33 and up). */
    val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)

    /** A new start: the backend replacement from its seed and a new install whose permissions were granted. */
    fun fresh(granted: Boolean = true): BackendServer {
        val s = AppRunner.backend()
        val app = RuntimeEnvironment.getApplication()
        // With granted false nothing is granted, so the permission request runs at the next start.
        if (granted) shadowOf(app).grantPermissions(*PERMISSIONS)
        newProcessLifecycle(app)
        // The push table opened in this test's data folder now, before a late task of the last test reopens it there.
        MyDatabase.getInstance(app)
        return s
    }

    /**
     * The process lifecycle (MyApp.isForeground, the two minutes away) as a new process has it: androidx.startup
     * attaches its singleton to the sandbox's first application only, and it keeps counting the last test's activities.
     */
    private fun newProcessLifecycle(app: Application) {
        val owner = ProcessLifecycleOwner.get() as ProcessLifecycleOwner
        val c = ProcessLifecycleOwner::class.java
        val startup = Class.forName("androidx.startup.AppInitializer")
        // Reads the application that AppInitializer's singleton was created with, through
        // reflection on its private mContext field.
        val attached = startup.getDeclaredField("mContext").apply { isAccessible = true }
            .get(startup.getMethod("getInstance", Context::class.java).invoke(null, app))
        // The comparison is by identity. Only a different Application object triggers the attach,
        // so the sandbox's first test does not attach twice.
        if (attached !== app) c.getMethod("attach\$lifecycle_process_release", Context::class.java).invoke(owner, app)
        // With both counters at zero the owner counts no started or resumed activity, whatever the
        // last test left behind.
        for (f in listOf("startedCounter", "resumedCounter")) c.getDeclaredField(f).apply { isAccessible = true }.setInt(owner, 0)
        // Pause is dispatched before stop, the order the lifecycle's events take. This moves the
        // owner into the stopped state a new process starts in.
        for (m in listOf("dispatchPauseIfNeeded", "dispatchStopIfNeeded")) c.getMethod("$m\$lifecycle_process_release").invoke(owner)
    }

    /** The seed's member logged in on this phone, who turned the start lock off and answered the fingerprint offer. */
    fun loggedIn() {
        AccountRun.loggedIn()
        // Both flags are false, so neither the start lock nor the fingerprint offer stands between
        // the launcher start and the main screen.
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_START, false)
        SharedPreferencesOnKeystore.putBoolean(Const.SHARED_AUTH_FINGER_FIRST, false)
    }

    /** The launcher's start, run until the app rests; returns the screen in front. */
    fun start(): Activity = AppRunner.settle(AppRunner.launch(AppRunner.launcherIntent()))

    /**
     * The failure message names the screen reached instead, for example "reached SplashActivity"
     * when a dialog holds the start.
     */
    fun main(): MainActivity {
        val screen = start()
        assertTrue("reached ${screen.javaClass.simpleName}", screen is MainActivity)
        return screen as MainActivity
    }

    /**
     * The content frame's first child is the root that setContentView inflated through data
     * binding. The !! fails the test if that root has no binding.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(activity: Activity): T = DataBindingUtil.getBinding<T>(
        (activity.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))!!

    /**
     * This only works once the fragment's view exists; requireView throws before then.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(fragment: Fragment): T = DataBindingUtil.getBinding<T>(fragment.requireView())!!

    /**
     * Returns the first attached fragment of type T. first throws NoSuchElementException when the
     * main screen holds none.
     */
    inline fun <reified T : Fragment> page(main: MainActivity): T =
        main.supportFragmentManager.fragments.first { it is T } as T

    /** The tab views of the main screen (home, passport, Trip PAY, transit, tax). */
    fun tab(main: MainActivity, i: Int): View =
        (main.findViewById<TabLayout>(R.id.tabs).getChildAt(0) as LinearLayout).getChildAt(i)

    /** A push as the server sends it: title, body and message "<app>=<name>=<type>|<data>". */
    fun push(title: String, body: String, type: String) =
        mapOf("title" to title, "body" to body, "message" to "151=$title=$type|0000000$type")

    /** Hands a data message to the app's push service, as Firebase does. */
    fun deliver(data: Map<String, String>) = FirebaseMessaging.deliver(RuntimeEnvironment.getApplication(), data)

    /**
     * One push-table row, with the integer isRead column turned into a Boolean.
     */
    class Stored(val sn: Int, val title: String, val read: Boolean, val type: String)

    /** The push table as it is on disk, oldest first. */
    fun stored(): List<Stored> {
        val db = MyDatabase.getInstance(RuntimeEnvironment.getApplication()).openHelper.readableDatabase
        // use closes the cursor even though the return happens inside the block.
        db.query("SELECT sn, title, isRead, type FROM PushEntity ORDER BY sn").use { c ->
            val out = ArrayList<Stored>()
            // Column indexes follow the SELECT list: sn, title, isRead, type.
            while (c.moveToNext()) out.add(Stored(c.getInt(0), c.getString(1), c.getInt(2) != 0, c.getString(3)))
            return out
        }
    }

    /** Waits for the app's background work on the table, then reads it. */
    fun storedAfterWork(): List<Stored> {
        // There is a fixed 300 ms pause before AccountRun.idle and the read. Work that takes
        // longer than that is not waited for.
        Thread.sleep(300)
        AccountRun.idle()
        return stored()
    }

    /** Measures and lays out a window's views at a phone's size (a dialog's, which Robolectric leaves unmeasured). */
    fun layOut(root: View) {
        // Width is exactly 1080 px and height at most 1920, so a dialog wraps its content but
        // grows no taller than the screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        // The root is placed at the origin with its measured size, which gives the views below it
        // real bounds.
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    }

    /** The images on screen that listen for a tap and draw nothing, by id (or view when it has none). */
    fun blankTappedImages(root: View): List<String> = AppRunner.visibleViews(root)
        .filter { it is ImageView && it.hasOnClickListeners() && it.drawable == null }
        .map { if (it.id == View.NO_ID) it.toString() else it.resources.getResourceEntryName(it.id) }

    /** A finger's tap on a view: down and up at its middle, through its touch listener and click. */
    fun tap(v: View) {
        val t = SystemClock.uptimeMillis()
        // Coordinates are in the view's own space: a 200×100 view is touched at x 100, y 50.
        val x = v.width / 2f
        val y = v.height / 2f
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up comes 50 ms after the down at the same point, so the gesture counts as a tap.
        // idle then runs the work the click posted.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        AccountRun.idle()
    }
}
