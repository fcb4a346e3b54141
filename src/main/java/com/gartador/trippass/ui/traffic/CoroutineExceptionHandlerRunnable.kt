/*
 * Runnable whose run body is empty, so posting it has no effect.
 */
package com.gartador.trippass.ui.traffic

class CoroutineExceptionHandlerRunnable : Runnable {

    override fun run() {
    }
}
