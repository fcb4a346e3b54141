/*
 * Dexter single-permission listener for the UnionPay fragment. When the permission is granted, it
 * opens the QR preview screen with type "union" through the fragment's result launcher, with no
 * transition animation. A denial does nothing, and a rationale prompt simply lets the request go
 * on.
 */
package com.gartador.trippass.ui.qr

import android.content.Intent
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.gartador.trippass.ui.camera.QrPreviewActivity

class UnionPayFragmentPermissionListener(
    private val fragment: UnionPayFragment
) : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        val intent = Intent(fragment.activity, QrPreviewActivity::class.java)
        intent.putExtra("type", "union")
        fragment.resultActivity.launch(intent)
        fragment.rootActivity.overridePendingTransition(0, 0)
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {

    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest?,
        token: PermissionToken?
    ) {
        // The safe call skips this when the token is null; otherwise the request continues without
        // showing an explanation first.
        token?.continuePermissionRequest()
    }
}
