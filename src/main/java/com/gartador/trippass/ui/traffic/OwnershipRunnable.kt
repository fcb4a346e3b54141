/*
 * A Runnable whose run method does nothing when it is executed.
 */
package com.gartador.trippass.ui.traffic

class OwnershipRunnable : Runnable {
    override fun run() {
    }

}
