/*
 * Handles the card-release dialog click. A keystore-backed boolean, true when unset, chooses the
 * path: either open the password check screen first, or send a drop request with code "CD"
 * straight away for the selected card.
 */
package com.gartador.trippass.ui.qr

import android.content.Intent
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.network.apimodel.request.BcDrop_Data
import com.gartador.trippass.ui.password.CheckPasswordActivity

// 카드 해지
class QrPaymentFragmentCardRelease(
    private val fragment: QrPaymentFragment,
    private val position: Int
) : DialogClick {
    override fun onClick() {
        val cpmSignYn = SharedPreferencesOnKeystore.getBoolean(Const.SHARED_AUTH_IC_CARD_RELEASE, true)

        if (cpmSignYn) {
            // The "from" extra tells the password screen which flow started it, and its result
            // comes back through the fragment's resultIcCardReleaseActivity launcher.
            val intent = Intent(fragment.rootActivity, CheckPasswordActivity::class.java)
            intent.putExtra("from", CheckPasswordActivity.FROM_IC_CARD_RELEASE)
            fragment.resultIcCardReleaseActivity.launch(intent)
            // Passing 0 for both animations shows the screen with no transition.
            fragment.rootActivity.overridePendingTransition(0, 0)
        } else {
            // Throws if the card list value is null or the position is out of range.
            val plasticCard = fragment.viewModel.plasticCardList.value!![position]

            val cardNo = plasticCard.cardNo.replace("-", "")

            fragment.requestMyBcDrop(
                BcDrop_Data(
                    cardNo,
                    "CD"
                )
            )
        }
    }
}
