/*
 * Runnable that reports a failed traffic-card operation. It reads code and msg from the JSON
 * response and swaps the message for a local string on known codes. It then shows an error popup,
 * closes the NFC dialog and clears the running flag.
 */
package com.gartador.trippass.ui.traffic

import com.gartador.trippass.R
import com.gartador.trippass.dialog.Dialogs

import org.json.JSONObject

class OnResultRunnable1(private val responseMessage: String, private val fragment: TrafficIcFragment): Runnable {
    override fun run() {
        val json = JSONObject(responseMessage)
        val resCode = json.getString("code")
        var resMsg = json.getString("msg")

        // Codes not listed keep the server's msg: "CBMKK20005" shows the one-month refund string,
        // while any other code shows msg unchanged.
        when (resCode) {
            "MB03020801" -> {
                resMsg = fragment.getString(R.string.empty_traffic_card_balance)
            }
            "CBAPP_98004", "CBAPP_98018", "CBAPP_00029" -> {
                resMsg = fragment.getString(R.string.invalid_zalbenix_traffic_card)
            }
            "CBMKK10003", "CBMKK20003" -> {
                resMsg = fragment.getString(R.string.zalbenix_error_one_day_refund_1)
            }
            "CBMKK10005", "CBMKK20005" -> {
                resMsg = fragment.getString(R.string.zalbenix_error_one_month_refund_1)
            }
            "CBMKK10007", "CBMKK20007" -> {
                resMsg = fragment.getString(R.string.zalbenix_error_five_year_refund_1)
            }
        }

        // The popup's confirm handler has an empty onClick, so pressing it triggers nothing
        // further.
        Dialogs.showIconPopup(
            fragment.activity!!,
            true,
            Dialogs.ICON_ERROR,
            fragment.getString(R.string.transfer_traffic_balance),
            resMsg,
            fragment.getString(R.string.confirm),
            TrafficIcFragmentOnResult6_1())
        fragment.dialogNfc!!.dismiss()
        fragment.running = false
    }
}
