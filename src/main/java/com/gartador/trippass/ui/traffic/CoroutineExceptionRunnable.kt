/*
 * Runnable whose run method is empty, so executing it has no effect.
 */
package com.gartador.trippass.ui.traffic

class CoroutineExceptionRunnable : Runnable {
    override fun run() {}
}
