/*
 * Drives Robolectric activities like a back stack, so tests can walk flows that span several
 * screens. launch pushes a screen after pausing and stopping the one in front. step, called over
 * and over from settle, destroys finishing screens and passes their results down. It also starts
 * the next activity the app asked for and resumes whatever ends up in front. settle feeds the
 * camera bitmap to CameraFrames and moves the main looper clock forward.
 */
package com.gartador.trippass.passport

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.camera.core.CameraFrames
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The screens of a test as the system runs them: the one in front resumed, the ones under it stopped; a screen that
 * finishes is destroyed and its result handed to the screen that started it for one. The clock runs while it settles,
 * so delayed work (timers, time-outs) comes due.
 */
class Screens {
    /**
     * request is the intent the screen was started with for a result, or null. stopped records
     * whether Screens has already paused and stopped it.
     */
    private class Node(val controller: ActivityController<out Activity>, val request: Intent?) {
        var stopped = false
        val activity: Activity get() = controller.get()
    }

    private val nodes = ArrayList<Node>()

    val top: Activity get() = nodes.last().activity

    /** What is in front of the camera: pushed as a frame whenever the camera has taken the last one (null: nothing). */
    var camera: Bitmap? = null

    /** Hands an intent to the screen in front (onNewIntent), as NFC dispatch does. */
    fun deliver(intent: Intent) {
        nodes.last().controller.newIntent(intent)
    }

    fun start(intent: Intent): Activity {
        launch(intent, null)
        return top
    }

    /** The live screen of that class (the last one started). */
    fun <T : Activity> of(cls: Class<T>): T? = nodes.lastOrNull { cls.isInstance(it.activity) }?.activity?.let(cls::cast)

    /**
     * A front screen that is already stopped or finishing is left alone; step tears down the
     * finishing ones.
     */
    private fun launch(intent: Intent, request: Intent?) {
        nodes.lastOrNull()?.let {
            if (!it.stopped && !it.activity.isFinishing) {
                it.controller.pause().stop()
                it.stopped = true
            }
        }
        // The intent must name an explicit component; an implicit intent throws here.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        nodes.add(Node(Robolectric.buildActivity(cls, intent).setup(), request))
    }

    /** Closes finished screens (results to their parents) and starts the ones asked for; true if anything changed. */
    private fun step(): Boolean {
        var changed = false
        // Walks from the top down, so removeAt(i) never shifts an index still to be visited.
        for (i in nodes.indices.reversed()) {
            val node = nodes[i]
            if (!node.activity.isFinishing) continue
            // A screen still running is paused and stopped first, so destroy comes in lifecycle
            // order.
            if (node.stopped) node.controller.destroy() else node.controller.pause().stop().destroy()
            nodes.removeAt(i)
            val parent = nodes.getOrNull(i - 1)
            if (node.request != null && parent != null) {
                val shadow = shadowOf(node.activity)
                shadowOf(parent.activity).receiveResult(node.request, shadow.resultCode, shadow.resultIntent)
            }
            changed = true
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val next = app.nextStartedActivity
        // Each step starts at most one screen, and only one from this app's package. Any other
        // started intent is consumed and dropped.
        if (next?.component != null && next.component!!.packageName == RuntimeEnvironment.getApplication().packageName) {
            val forResult = nodes.lastOrNull()?.let { shadowOf(it.activity).peekNextStartedActivityForResult() }
            // The start counts as for-result only when the very same Intent object heads the
            // for-result queue. That entry is then popped, so it cannot match a later start.
            val request = if (forResult != null && forResult.intent === next) {
                shadowOf(nodes.last().activity).nextStartedActivityForResult
                next
            } else null
            launch(next, request)
            changed = true
        }
        nodes.lastOrNull()?.let {
            // Brings the new front back after a child closed: restart, then resume.
            if (it.stopped && !it.activity.isFinishing) {
                it.controller.restart().resume()
                it.stopped = false
            }
        }
        return changed
    }

    /**
     * Runs the main looper with the clock moving, closing and starting screens, until [done] holds for the screen in
     * front, or nothing has happened for [quietMillis], or [maxMillis] have passed. Returns the screen in front.
     */
    fun settle(maxMillis: Long = 20000, quietMillis: Long = 1500, done: (Activity) -> Boolean = { false }): Activity? {
        val end = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        // Quiet time and the limit are measured in wall-clock time, not looper time. Each pass
        // moves the looper forward 50 ms.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < quietMillis) {
            // One frame at a time: a new frame is pushed only after the camera has taken the
            // previous one.
            camera?.let { if (CameraFrames.pending() == 0) CameraFrames.push(it) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Sleeps when nothing changed, so background threads can make progress.
            if (step()) quietSince = System.currentTimeMillis() else Thread.sleep(20)
            if (nodes.isNotEmpty() && done(top)) break
        }
        shadowOf(Looper.getMainLooper()).idle()
        return nodes.lastOrNull()?.activity
    }

    /** Settles until the screen in front is of class [cls]; fails if it never comes. */
    fun <T : Activity> until(cls: Class<T>, maxMillis: Long = 20000): T {
        // Quiet time equals the limit, so only the condition or the timeout ends the wait. For
        // example, the default gives up to 20 s.
        val screen = settle(maxMillis, maxMillis) { cls.isInstance(it) }
        check(cls.isInstance(screen)) { "expected ${cls.simpleName} in front, found ${screen?.javaClass?.simpleName}" }
        return cls.cast(screen)
    }
}
