/*
 * Drives a whole app start in Robolectric. backend resets the stub server and the app's
 * process-wide state, launch builds the launcher activity, and settle pumps the main looper,
 * starting each activity the app asks for, until the app goes quiet. Order matters: backend must
 * run before anything creates the lazily built application, and settle takes the activity that
 * launch returned. The view helpers then read the resting screen, its dialog and its pixels for
 * assertions and screenshots.
 */
package com.gartador.trippass

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gartador.trippass.db.MyDatabase
import com.gartador.trippass.network.api.ResponesData
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.State
import java.io.File

/**
 * The host side of a run: the backend replacement, the launcher start, and the screens the app opens on its own
 * (Robolectric records startActivity; this starts the recorded activity as the system would).
 */
object AppRunner {
    /**
     * The same key and IV go to the server and, through system properties, to the app, so both
     * ends of the envelope match.
     */
    private const val KEY = "3C1F0A9B5D7E2F4A6B8C0D1E2F3A4B5C"
    private const val IV = "A1B2C3D4E5F60718293A4B5C6D7E8F90"

    /**
     * Kept so the next backend call can stop the previous server first.
     */
    private var server: BackendServer? = null

    /**
     * A new start on the phone: the backend replacement started afresh from its seed (the settings point the app at
     * it), the ANDROID_ID every phone has (Robolectric leaves it unset), and the app's process-wide singletons as a
     * new process has them (a Robolectric sandbox keeps statics from test to test). Tests run with a lazily created
     * application, so this comes before MyApp.onCreate.
     */
    fun backend(): BackendServer {
        server?.stop()
        val s = BackendServer(KEY, IV, State.loadDefault()).also { server = it }
        s.start()
        // Every route family gets the one stub's base URL.
        BackendServer.FAMILIES.forEach { System.setProperty("trippass.url.$it", s.baseUrl()) }
        System.setProperty("trippass.envelope.key", KEY)
        System.setProperty("trippass.envelope.iv", IV)
        // Stored explicitly, so the id the app keeps as uuid is this one rather than
        // DeviceSettings's fallback; AppStartTest checks it.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f3a9c2e81d64b07")
        // Activities get contexts of their own, with the display a phone's activities have.
        System.setProperty("robolectric.createActivityContexts", "true")
        // Statics outlive a test in the same sandbox, so these cached instances are set to null by
        // reflection, as a new process starts with them.
        RootCheckUtill::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        SharedPreferencesOnKeystore::class.java.getDeclaredField("pref").apply { isAccessible = true }
            .set(SharedPreferencesOnKeystore, null)
        // The push table's Room instance (its file was in the last test's data folder) and the replies kept in memory.
        MyDatabase::class.java.getDeclaredField("database").apply { isAccessible = true }.set(null, null)
        // These objects are held in vals and cannot be replaced, so their fields are overwritten
        // in place.
        renew(MyApp.RESPONESDATA, ResponesData())
        renew(MyApp.APPDATA, AppData())
        MyApp.isForeground = false
        return s
    }

    /** Gives a process-wide object the fields of a new one (the app holds it in a val). */
    private fun renew(kept: Any, fresh: Any) {
        for (f in kept.javaClass.declaredFields) {
            // Static fields are skipped, so class-wide state stays as it was. Values are copied by
            // reference, so kept ends up sharing them with fresh.
            if (java.lang.reflect.Modifier.isStatic(f.modifiers)) continue
            f.isAccessible = true
            f.set(kept, f.get(fresh))
        }
    }

    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        // Fails with a NullPointerException if the manifest declares no launcher activity.
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup runs create, start, postCreate and resume and makes the activity visible, as a
        // real start would.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Runs the main looper and lets background work finish, starting each screen the app asks for, until nothing
     * new has happened for [quietMillis] or [maxMillis] have passed. Returns the screen in front.
     */
    fun settle(first: Activity, maxMillis: Long = 15000, quietMillis: Long = 1500): Activity {
        var current = first
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        // Stops at whichever limit comes first. With the defaults, a run whose last screen starts
        // at 4 s returns at about 5.5 s, and one that keeps starting screens stops at 15 s.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < quietMillis) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = app.nextStartedActivity
            // nextStartedActivity removes the intent it returns, so an intent for another package
            // is dropped and counts as no progress.
            if (next?.component != null && next.component!!.packageName == current.packageName) {
                current = launch(next)
                quietSince = System.currentTimeMillis()
            } else {
                // Gives background threads time to post their results before the next idle.
                Thread.sleep(50)
            }
        }
        // One last pass runs whatever was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle()
        return current
    }

    /** The dialog in front of the screen, if one is showing. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts of the TextViews on screen (or in a dialog's window), in layout order. */
    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    /**
     * Blank texts are dropped and the rest trimmed.
     */
    fun visibleTexts(root: View): List<String> =
        visibleViews(root).filter { it is TextView && it.text.isNotBlank() }.map { (it as TextView).text.toString().trim() }

    /** The views on screen (shown and within the window), in layout order. */
    fun visibleViews(root: View): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            // A view hidden by itself or by a parent, or clipped entirely out of the window, is
            // left out together with all its children.
            if (!v.isShown || !v.getGlobalVisibleRect(Rect())) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Draws the screen, and a dialog showing over it, into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // coerceAtLeast(1) because createBitmap throws for a zero width or height, as a view not
        // yet laid out has.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        root.draw(canvas)
        // When a dialog shows, a translucent black layer (alpha 0x66 of 0xFF) goes over the screen
        // before the dialog is drawn.
        dialog()?.window?.decorView?.let { d ->
            canvas.drawColor(0x66000000)
            // Places the dialog centred over the screen.
            canvas.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f)
            d.draw(canvas)
        }
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality 100 has no effect; the parent folders were made just
        // before so a new path works.
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
