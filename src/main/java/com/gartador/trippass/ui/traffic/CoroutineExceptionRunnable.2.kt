package com.gartador.trippass.ui.traffic

/**
 * Runnable whose run does nothing, so posting or running it has no effect.
 */
class CoroutineExceptionRunnable : Runnable {
    override fun run() {
    }

}
