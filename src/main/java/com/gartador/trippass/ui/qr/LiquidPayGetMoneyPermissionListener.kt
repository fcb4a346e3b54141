/*
 * Handles the Dexter single-permission callbacks for the Liquid Pay fragment. A grant opens the QR
 * preview screen through the fragment's launcher, a denial does nothing, and a rationale request
 * just continues the prompt.
 */
package com.gartador.trippass.ui.qr

import android.content.Intent
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.gartador.trippass.ui.camera.QrPreviewActivity

class LiquidPayGetMoneyPermissionListener(
    private val liquidPayFragment: LiquidPayFragment
) : PermissionListener {

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        val intent = Intent(
            liquidPayFragment.activity,
            QrPreviewActivity::class.java
        )
        // The "type" extra set to "liquid" is what the preview activity receives.
        intent.putExtra("type", "liquid")
        liquidPayFragment.resultActivity.launch(intent)
        // Zero animation IDs suppress the transition, so the preview appears without animation.
        liquidPayFragment.rootActivity.overridePendingTransition(0, 0)
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {}

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest?,
        token: PermissionToken?
    ) {
        // Continuing without showing a rationale lets the system permission prompt proceed.
        token?.continuePermissionRequest()
    }
}
