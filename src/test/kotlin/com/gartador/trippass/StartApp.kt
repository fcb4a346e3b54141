/*
 * Runs one full app start as a manual tool and prints where it ended. It calls backend, launch and
 * settle, then prints the screen's visible texts and any dialog's, and takes a screenshot. Its
 * output is for reading; nothing is asserted.
 */
package com.gartador.trippass

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * Starts the app as README says (`mvn -B test -Dtest=StartApp`): the backend replacement, then the manifest's
 * launcher activity, whose start-up flow runs until the app rests. Prints the screen it reached with its texts (and
 * those of a dialog over it) and writes target/start/screen.png. Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowRootBeer::class], instrumentedPackages = ["com.scottyab.rootbeer"])
class StartApp {
    @Test
    fun start() {
        println("backend replacement at " + AppRunner.backend().baseUrl())
        // Twice the usual limits, since the whole start flow has to finish.
        val screen = AppRunner.settle(AppRunner.launch(AppRunner.launcherIntent()), maxMillis = 30000, quietMillis = 3000)
        println("screen reached: " + screen.javaClass.name)
        AppRunner.visibleTexts(screen).forEach { println("  | $it") }
        // A dialog has its own window, so its texts are read from its own decorView, not from the
        // screen's.
        AppRunner.dialog()?.let { d ->
            println("dialog over it:")
            AppRunner.visibleTexts(d.window!!.decorView).forEach { println("  | $it") }
        }
        // A relative path, so the file lands under the directory the test runs in.
        val png = File("target/start/screen.png")
        // Real pixels depend on the NATIVE graphics mode set on the class.
        AppRunner.screenshot(screen, png)
        println("screenshot: " + png.absolutePath)
    }
}
