package com.gartador.trippass.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.gartador.trippass.R
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil

/**
 * Holds no state. Every call builds and shows a new Dialog, so calling twice stacks two dialogs.
 * Nothing is returned that a caller could use to dismiss it later.
 */
class Dialogs {
    companion object {
        /**
         * Shows the received gift as a centered card. Call only while the activity is running,
         * because Dialog.show() on a finishing activity throws WindowManager.BadTokenException.
         */
        fun showAccountPresentReceive(activity:Activity, title:String, sender:String ,phone:String, money:String, time:String, number:String) {
            LogUtil.e("Dialogs showAccountPresentReceive")
            LogUtil.i("showAccountPresentReceive $title $sender $phone $money $time $number")

            val dialog = Dialog(activity)
            // This must come before the findViewById calls below, which return null until a
            // content view is set.
            dialog.setContentView(R.layout.dialog_account_present_receive)

            // Leaves a 24dp margin on each side of the centered dialog. For example, a 1080px-wide
            // display at density 3 gives 1080 - 144 = 936px.
            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            // A Dialog always has a window from construction, so the !! holds here. setLayout must
            // follow setContentView for the width to apply to the inflated content.
            dialog.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Replaces the theme's default window background, which adds its own inset padding.
            // Only the layout's own drawable shows, and the width set above is used as given.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Each id must exist in the inflated layout. A missing one yields null, and the text
            // assignment below then throws.
            val tvTitle         = dialog.findViewById<TextView>(R.id.tv_title)
            val tvSender        = dialog.findViewById<TextView>(R.id.tv_sender)
            val tvPhone         = dialog.findViewById<TextView>(R.id.tv_member_phone)
            val tvMoney         = dialog.findViewById<TextView>(R.id.tv_present_money)
            val tvTime          = dialog.findViewById<TextView>(R.id.tv_trade_time)
            val tvNumber        = dialog.findViewById<TextView>(R.id.tv_trade_number)
            val ivClose         = dialog.findViewById<ImageView>(R.id.iv_close)

            tvTitle.text    = title
            tvSender.text   = sender
            tvPhone.text    = phone
            // Only amounts go through makeStringComma and get the won sign. Time and number are
            // shown exactly as passed.
            tvMoney.text    = "￦${makeStringComma(money)}"
            tvTime.text     = time
            tvNumber.text   = number

            ivClose.setOnClickListener { dialog.dismiss() }

            dialog.show()
        }

        fun showAccountRefundIpkum(activity:Activity, money:String, fee:String, ipkum:String, time:String, number:String) {
            LogUtil.e("Dialogs showAccountRefundIpkum")
            LogUtil.i("showAccountRefund $money $fee $ipkum $time $number")

            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_account_refund_ipkum)

            // Together with the full display width below, this pins the dialog to the bottom edge
            // like a sheet.
            dialog.window!!.setGravity(Gravity.BOTTOM)
            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            dialog.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvRefundMoney   = dialog.findViewById<TextView>(R.id.tv_refund_money)
            val tvRefundFee     = dialog.findViewById<TextView>(R.id.tv_refund_fee)
            val tvRefundIpkum   = dialog.findViewById<TextView>(R.id.tv_refund_ipkum)
            val tvTradeTime     = dialog.findViewById<TextView>(R.id.tv_trade_time)
            val tvTradeNumber   = dialog.findViewById<TextView>(R.id.tv_trade_number)
            val ivClose         = dialog.findViewById<ImageView>(R.id.iv_close)
            val btnConfirm      = dialog.findViewById<Button>(R.id.btn_confirm)

            // Gives the same text as the string template used for the other amounts.
            tvRefundMoney.text      = StringBuilder().append('￦').append(makeStringComma(money)).toString()
            tvRefundFee.text        = "￦${makeStringComma(fee)}"
            tvRefundIpkum.text      = "￦${makeStringComma(ipkum)}"
            tvTradeTime.text        = time
            tvTradeNumber.text      = number

            ivClose.setOnClickListener { dialog.dismiss() }
            btnConfirm.setOnClickListener { dialog.dismiss() }

            dialog.show()
        }

        fun showAccountSimpleRemittance(activity:Activity,receiver:String, bankName:String, accountNo:String, money:String, fee:String, approvalDate:String, approvalNo:String) {
            LogUtil.e("Dialogs showAccountSimpleRemittance")
            LogUtil.i("showAccountSimpleRemittance $receiver $bankName $accountNo $money $fee $approvalDate $approvalNo")

            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_account_simple_remittance)

            dialog.window!!.setGravity(Gravity.BOTTOM)
            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            dialog.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvReceiver      = dialog.findViewById<TextView>(R.id.tv_receiver)
            val tvBankName      = dialog.findViewById<TextView>(R.id.tv_bank_name)
            val tvAccountNo     = dialog.findViewById<TextView>(R.id.tv_account_no)
            val tvMoney         = dialog.findViewById<TextView>(R.id.tv_money)
            val tvFee           = dialog.findViewById<TextView>(R.id.tv_fee)
            val tvDate          = dialog.findViewById<TextView>(R.id.tv_date)
            val tvApprovalNo    = dialog.findViewById<TextView>(R.id.tv_approval_no)
            val ivClose         = dialog.findViewById<ImageView>(R.id.iv_close)
            val btnConfirm      = dialog.findViewById<Button>(R.id.btn_confirm)

            tvReceiver.text     = receiver
            tvBankName.text     = bankName
            tvAccountNo.text    = accountNo
            tvMoney.text        = "￦${makeStringComma(money)}"
            tvFee.text          = "￦${makeStringComma(fee)}"
            tvDate.text         = approvalDate
            tvApprovalNo.text   = approvalNo

            ivClose.setOnClickListener { dialog.dismiss() }
            btnConfirm.setOnClickListener { dialog.dismiss() }

            dialog.show()
        }

        fun showAccountTraffic(activity:Activity,trafficBalance:String, feeTrip: String, feeZalbenix: String, ipkum: String, ipkumDate:String , cardNo: String) {
            LogUtil.e("Dialogs showAccountTraffic")
            LogUtil.i("showAccountTraffic $trafficBalance $feeTrip $feeZalbenix $ipkum $ipkumDate $cardNo")

            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_account_traffic)

            dialog.window!!.setGravity(Gravity.BOTTOM)
            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            dialog.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvBalance       = dialog.findViewById<TextView>(R.id.tv_balance)
            val tvFeeTrip       = dialog.findViewById<TextView>(R.id.tv_fee_trip)
            val tvFeeZalbenix    = dialog.findViewById<TextView>(R.id.tv_fee_zalbenix)
            val tvIpkum         = dialog.findViewById<TextView>(R.id.tv_ipkum)
            val tvIpkumDate     = dialog.findViewById<TextView>(R.id.tv_ipkum_date)
            val tvCardNo        = dialog.findViewById<TextView>(R.id.tv_card_number)
            val ivClose         = dialog.findViewById<ImageView>(R.id.iv_close)
            val btnConfirm      = dialog.findViewById<Button>(R.id.btn_confirm)

            // Every amount here, including the balance, gets the same won prefix and
            // makeStringComma treatment. The date and card number are shown unchanged.
            tvBalance.text      = StringBuilder().append('￦').append(makeStringComma(trafficBalance)).toString()
            tvFeeTrip.text      = "￦${makeStringComma(feeTrip)}"
            tvFeeZalbenix.text   = "￦${makeStringComma(feeZalbenix)}"
            tvIpkum.text        = "￦${makeStringComma(ipkum)}"
            tvIpkumDate.text    = ipkumDate
            tvCardNo.text       = cardNo

            ivClose.setOnClickListener { dialog.dismiss() }
            btnConfirm.setOnClickListener { dialog.dismiss() }

            dialog.show()
        }


        /**
         * Only the confirm button reports back through callback. The close icon, the cancel button
         * and the back key dismiss without calling it.
         */
        fun showAlreadyIpkumInfo(activity:Activity, callback: DialogClick) {
            LogUtil.e("Dialogs showAlreadyIpkumInfo")

            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_aleady_ipkum_info)

            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            dialog.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Gravity is a window attribute, so setting it after setLayout has the same effect as
            // setting it before.
            dialog.window!!.setGravity(Gravity.BOTTOM)

            val ivClose         = dialog.findViewById<ImageView>(R.id.iv_close)
            val btnCancel       = dialog.findViewById<Button>(R.id.btn_cancel)
            val btnConfirm      = dialog.findViewById<Button>(R.id.btn_confirm)

            ivClose.setOnClickListener {
                dialog.dismiss()
            }

            btnCancel.setOnClickListener {
                dialog.dismiss()
            }

            btnConfirm.setOnClickListener {
                // This runs before dismiss, so the dialog is still showing while the callback
                // executes. If the callback throws, the dialog stays open.
                callback.confirmClick()
                dialog.dismiss()
            }

            dialog.show()
        }

    }

}
