/*
 * Dialog click handler that closes the fragment's card-management dialog, then has the fragment
 * send a pause request with flag "N" for the plastic card at this position.
 */
package com.gartador.trippass.ui.qr

import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.network.apimodel.request.BcPause_Data

// 카드 잠김 취소
class QrPaymentFragmentCardLockNo(
    private val fragment: QrPaymentFragment,
    private val position: Int
) : DialogClick {
    override fun onClick() {
        fragment.dialogCardManage!!.dismiss()

        // Throws if the card list value is null or the position is out of range.
        val plasticCard = fragment.viewModel.plasticCardList.value!![position]

        // Hyphens are removed, so "1234-5678" is sent as "12345678".
        val cardNo = plasticCard.cardNo.replace("-", "")

        fragment.requestMyBcPause(
            BcPause_Data(
                cardNo,
                "N"
            ), position, 1
        )
    }
}
