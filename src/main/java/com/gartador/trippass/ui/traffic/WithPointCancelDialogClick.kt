/*
 * On confirm, returns RESULT_OK with isSuccess false and msg "prepaid", then finishes the activity
 * without a transition animation.
 */
package com.gartador.trippass.ui.traffic

import android.app.Activity.RESULT_OK
import android.content.Intent
import com.gartador.trippass.base.DialogClick

class WithPointCancelDialogClick(private val activity:TrafficIcChargeActivity):DialogClick{
    override fun onClick() {
        val data= Intent()
        data.putExtra("isSuccess",false)
        data.putExtra("msg","prepaid")
        activity.setResult(RESULT_OK,data)
        activity.finish()
        activity.overridePendingTransition(0,0)
    }
}
