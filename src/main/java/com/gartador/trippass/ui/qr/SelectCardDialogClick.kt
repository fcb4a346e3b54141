/*
 * Handles a card choice from the payment-card dialog. Choices that the current area does not allow
 * are rejected with an error popup. An accepted card is stored in the view model, the pager moves
 * to that card's page, and that page's fragment is told it was selected. Pages 0, 1 and 2 must
 * hold BcPayFragment, LiquidPayFragment and UnionPayFragment; otherwise the casts fail.
 */
package com.gartador.trippass.ui.qr

import com.gartador.trippass.R
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogSelectCardClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.util.LogUtil
import kotlin.jvm.internal.Ref

/**
 * area is a mutable box that is read through element on each click, so changes its owner makes
 * later are seen here.
 */
class SelectCardDialogClick(
    private val area: Ref.IntRef,
    private val fragment: QrPaymentFragment
) : DialogSelectCardClick {
    override fun onClick(cardNo: Int) {
        LogUtil.e("showSelectPaymentCard[${cardNo}]")
        // Three rules are checked in order. LiquidPay is refused in the KOREA area, PAYBOOK is
        // refused in any other area, and in either CHINA area only UnionPay is allowed. Each
        // refusal shows its own message and returns without changing the selection.
        if (area.element == Const.PAYMENT_NATION_KOREA && cardNo == Const.PAYMENT_CARD_LIQUIDPAY) {
            Dialogs.showIconPopup( fragment.rootActivity, true,
                Dialogs.ICON_ERROR,
                fragment.getString(R.string.notice_no_change),
                fragment.getString(R.string.no_available_current_nation1),
                fragment.getString(R.string.confirm),
                object : DialogClick {
                    // Confirming the popup triggers no further action here.
                    override fun onClick() {

                    }
                }
            )
            return
        } else if (area.element != Const.PAYMENT_NATION_KOREA && cardNo == Const.PAYMENT_CARD_PAYBOOK) {
            Dialogs.showIconPopup( fragment.rootActivity, true,
                Dialogs.ICON_ERROR,
                fragment.getString(R.string.notice_no_change),
                fragment.getString(R.string.no_available_current_nation2),
                fragment.getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {

                    }
                }
            )
            return
        } else if ((area.element == Const.PAYMENT_NATION_CHINA
                    || area.element == Const.PAYMENT_NATION_CHINA2) &&
            cardNo != Const.PAYMENT_CARD_UNIONPAY) {
            // For example, PAYBOOK in a CHINA2 area is already caught by the second rule, so in
            // practice this rule catches LiquidPay there.
            Dialogs.showIconPopup( fragment.rootActivity, true,
                Dialogs.ICON_ERROR,
                fragment.getString(R.string.notice_no_change),
                fragment.getString(R.string.no_available_current_nation3),
                fragment.getString(R.string.confirm),
                object : DialogClick {
                    override fun onClick() {

                    }
                }
            )
            return
        }

        // A card number that matches none of the three constants falls through every branch and
        // changes nothing.
        if (cardNo == Const.PAYMENT_CARD_PAYBOOK) {
            fragment.viewModel.selectedCard.value = Const.PAYMENT_CARD_PAYBOOK
            // Passing false to setCurrentItem switches the page without a scroll animation.
            fragment.binding.viewpager.setCurrentItem(0, false)
            (fragment.adapter.fragments[0] as BcPayFragment).selectedTab()
        } else if (cardNo == Const.PAYMENT_CARD_LIQUIDPAY) {
            fragment.viewModel.selectedCard.value = Const.PAYMENT_CARD_LIQUIDPAY
            fragment.binding.viewpager.setCurrentItem(1, false)
            (fragment.adapter.fragments[1] as LiquidPayFragment).selectedTab()
        } else if (cardNo == Const.PAYMENT_CARD_UNIONPAY) {
            fragment.viewModel.selectedCard.value = Const.PAYMENT_CARD_UNIONPAY
            fragment.binding.viewpager.setCurrentItem(2, false)
            (fragment.adapter.fragments[2] as UnionPayFragment).selectedTab()
        }
    }
}
