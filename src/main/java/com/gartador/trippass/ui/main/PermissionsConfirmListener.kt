/*
 * Receives the result of a Dexter multi-permission request made from MainActivity. If every
 * permission is granted, it closes the permission dialog and continues to checkPopup. Otherwise it
 * looks only at the first denied permission. It then sends the user either to the app's system
 * settings page or out of the app.
 */
package com.gartador.trippass.ui.main

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.gartador.trippass.util.LogUtil

class PermissionsConfirmListener(private val activity: MainActivity) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        // The request resumes right away, so the system dialog shows again without any custom
        // rationale.
        token?.continuePermissionRequest()
        LogUtil.w("onPermissionRationaleShouldBeShown$permissions")
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        report?.let {
            if (it.areAllPermissionsGranted()) {
                LogUtil.e("permission all granted")
                // The dialog is touched only while the activity is alive and the dialog is
                // showing. This avoids dismissing a dialog whose window is already gone.
                if (!activity.isFinishing) {
                    if (activity.permissionDialog.isShowing) {
                        activity.permissionDialog.dismiss()
                    }
                }
                activity.checkPopup(true)
            } else {
                for (response in it.deniedPermissionResponses) {
                    LogUtil.d("no ok " + response.permissionName)
                    // After a denial, false here usually means the user chose not to be asked
                    // again. The app can then only send them to the settings page, while true
                    // closes the app.
                    val showRequestRational = ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        response.permissionName
                    )
                    LogUtil.d("ask $showRequestRational")
                    if (!showRequestRational) {
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.parse("package:" + activity.packageName)
                        }
                        activity.startActivity(intent)
                    } else activity.finishAffinity()
                    // The loop stops after the first denied permission, so at most one screen is
                    // opened or one close happens per report.
                    break
                }
            }
        }
    }
}
