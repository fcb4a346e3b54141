package com.gartador.trippass.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.gartador.trippass.R
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import kotlin.jvm.internal.Ref

class Dialogs {

    companion object {

        /**
         * Accepted values for the iconType argument of showIconTwoButton.
         */
        @JvmField
        val ICON_INFO = 0

        @JvmField
        val ICON_SUCCESS = 1

        @JvmField
        val ICON_ERROR = 2

        fun showTrafficPaymentReceipt(
            activity: Activity,
            amount: String,
            time: String,
            approvalNo: String,
            retType: String
        ) {
            LogUtil.e("Dialogs showTrafficPaymentReceipt")
            LogUtil.i("showTrafficPaymentReceipt $amount $time $approvalNo")

            // The dialog sits in a Ref holder so the click helpers receive the same reference and
            // can dismiss it.
            val dialog = Ref.ObjectRef<Dialog?>()
            dialog.element = Dialog(activity)

            dialog.element!!.setContentView(R.layout.dialog_traffic_payment_receipt)
            // Leaves a 48dp margin across the screen width. If 48dp came to 144 px on a 1080 px
            // display, the dialog would be 936 px wide.
            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            dialog.element!!.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A zero color is fully transparent, so only the layout's own background shows instead
            // of the default window frame.
            dialog.element!!.window!!.setBackgroundDrawable(ColorDrawable(0))

            val tvTitle = dialog.element!!.findViewById<TextView>(R.id.tv_title)
            val tvAmount = dialog.element!!.findViewById<TextView>(R.id.tv_amount)
            val tvTradeDate = dialog.element!!.findViewById<TextView>(R.id.tv_trade_time)
            val tvReceiptNumber = dialog.element!!.findViewById<TextView>(R.id.tv_trade_number)
            val ivClose = dialog.element!!.findViewById<ImageView>(R.id.iv_close)

            // Replaces every uppercase "T" with two spaces, so the date and time read as separate
            // fields. ignoreCase is false, so a lowercase "t" is kept.
            val newTime = time.replace("T", "  ", false)
            // Drops the last four characters, so newTime needs at least four or substring throws.
            // A tail such as "10:15:30.123" becomes "10:15:30".
            val trimmedTime = newTime.substring(0, newTime.length - 4)

            // Exact string match. Any other retType, including an empty one, gets the traffic card
            // charge title.
            if (retType == "70") {
                tvTitle.setText(R.string.charge_mobile_traffic_card)
            }
            else {
                tvTitle.setText(R.string.traffic_card_charge)
            }

            // The leading minus marks the amount as paid out.
            tvAmount.text = "-￦" + makeStringComma(amount)
            tvTradeDate.text = trimmedTime
            tvReceiptNumber.text = approvalNo

            ivClose.setOnClickListener { showTrafficPaymentReceiptLambda19(dialog, it) }

            dialog.element!!.show()
        }

        fun showTwoButton(
            activity: Activity,
            title: String,
            body: String,
            leftButton: String,
            rightButton: String,
            callback: DialogClick
        ) {
            LogUtil.e("Dialogs showTwoButton")

            val dialog = Ref.ObjectRef<Dialog?>()
            dialog.element = Dialog(activity)

            dialog.element!!.setContentView(R.layout.dialog_two_button)
            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            dialog.element!!.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.element!!.window!!.setBackgroundDrawable(ColorDrawable(0))

            val ivClose = dialog.element!!.findViewById<ImageView>(R.id.iv_close)
            val tvTitle = dialog.element!!.findViewById<TextView>(R.id.tv_title)
            val tvBody = dialog.element!!.findViewById<TextView>(R.id.tv_body)
            val btnCancel = dialog.element!!.findViewById<Button>(R.id.btn_cancel)
            val btnConfirm = dialog.element!!.findViewById<Button>(R.id.btn_confirm)

            tvTitle.text = title
            tvBody.text = body
            btnCancel.text = leftButton
            btnConfirm.text = rightButton

            // The close icon and the left button only dismiss, and only the right button reaches
            // callback.
            ivClose.setOnClickListener { showTwoButtonLambda28(dialog, it) }
            btnCancel.setOnClickListener { showTwoButtonLambda29(dialog, it) }
            btnConfirm.setOnClickListener { showTwoButtonLambda30(dialog, callback, it) }

            dialog.element!!.show()
        }

        fun showTwoButton(
            activity: Activity,
            isCancelable: Boolean,
            title: String,
            body: String,
            left: String,
            right: String,
            callback: DialogClick,
            callback2: DialogClick
        ) {
            val dialog = Ref.ObjectRef<Dialog?>()
            dialog.element = Dialog(activity)

            dialog.element!!.setContentView(R.layout.dialog_two_button)

            // Only ever turns cancelling off. When true, the Dialog default applies, and back or
            // an outside tap closes it without calling either callback.
            if (!isCancelable) {
                dialog.element!!.setCancelable(false)
            }

            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            dialog.element!!.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.element!!.window!!.setBackgroundDrawable(ColorDrawable(0))

            val tvTitle = dialog.element!!.findViewById<TextView>(R.id.tv_title)
            val tvBody = dialog.element!!.findViewById<TextView>(R.id.tv_body)
            val btnCancel = dialog.element!!.findViewById<Button>(R.id.btn_cancel)
            val btnConfirm = dialog.element!!.findViewById<Button>(R.id.btn_confirm)
            val ivClose = dialog.element!!.findViewById<ImageView>(R.id.iv_close)

            tvTitle.text = title
            tvBody.text = body
            btnCancel.text = left
            btnConfirm.text = right

            // Close and cancel both report to callback, and only confirm reports to callback2.
            ivClose.setOnClickListener { showTwoButtonLambda34(callback, dialog, it) }
            btnCancel.setOnClickListener { showTwoButtonLambda35(callback, dialog, it) }
            btnConfirm.setOnClickListener { showTwoButtonLambda36(callback2, dialog, it) }

            dialog.element!!.show()
        }

        fun showIconTwoButton(
            activity: Activity,
            isCancelable: Boolean,
            isShowIcon: Boolean,
            iconType: Int,
            title: String,
            body: String,
            left: String,
            right: String,
            callback: DialogClick,
            callback2: DialogClick
        ) {
            val dialog = Ref.ObjectRef<Dialog?>()
            dialog.element = Dialog(activity)

            dialog.element!!.setContentView(R.layout.dialog_icon_popup_two_button)

            // Only ever turns cancelling off. When true, back or an outside tap closes it without
            // calling either callback.
            if (!isCancelable) {
                dialog.element!!.setCancelable(false)
            }

            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            dialog.element!!.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.element!!.window!!.setBackgroundDrawable(ColorDrawable(0))

            val ivIcon = dialog.element!!.findViewById<ImageView>(R.id.iv_icon)
            val tvTitle = dialog.element!!.findViewById<TextView>(R.id.tv_title)
            val tvBody = dialog.element!!.findViewById<TextView>(R.id.tv_body)
            val btnCancel = dialog.element!!.findViewById<Button>(R.id.btn_cancel)
            val btnConfirm = dialog.element!!.findViewById<Button>(R.id.btn_confirm)
            val ivClose = dialog.element!!.findViewById<ImageView>(R.id.iv_close)

            // Only ever makes the icon visible. When false, the layout's own visibility stands,
            // though an image is still set below.
            if (isShowIcon) {
                ivIcon.visibility = View.VISIBLE
            }

            // Any iconType other than the three constants falls back to the info image.
            when(iconType) {
                ICON_INFO -> {
                    ivIcon.setImageResource(R.drawable.dialog_info)
                }

                ICON_SUCCESS -> {
                    ivIcon.setImageResource(R.drawable.dialog_success)
                }

                ICON_ERROR -> {
                    ivIcon.setImageResource(R.drawable.dialog_error)
                }

                else -> {
                    ivIcon.setImageResource(R.drawable.dialog_info)
                }
            }

            tvTitle.text = title
            tvBody.text = body
            btnCancel.text = left
            btnConfirm.text = right

            ivClose.setOnClickListener { showIconTwoButtonLambda37(callback, dialog, it) }
            btnCancel.setOnClickListener { showIconTwoButtonLambda38(callback, dialog, it) }
            btnConfirm.setOnClickListener { showIconTwoButtonLambda39(callback2, dialog, it) }

            dialog.element!!.show()
        }

        private fun showAccountRefundIpkumLambda25(dialog: Ref.ObjectRef<Dialog?>, it: View?) {
            dialog.element!!.dismiss()
        }

        private fun showAccountRefundIpkumLambda26(dialog: Ref.ObjectRef<Dialog?>, it: View?) {
            dialog.element!!.dismiss()
        }

        private fun showAccountAtmLambda23(dialog: Ref.ObjectRef<Dialog?>, it: View?) {
            dialog.element!!.dismiss()
        }

        private fun showAccountAtmLambda24(dialog: Ref.ObjectRef<Dialog?>, it: View?) {
            dialog.element!!.dismiss()
        }

        private fun showAccountSimpleRemittanceLambda21(dialog: Ref.ObjectRef<Dialog?>, it: View?) {
            dialog.element!!.dismiss()

        }

        private fun showAccountPresentReceiveLambda20(dialog: Ref.ObjectRef<Dialog?>, it: View?) {
            dialog.element!!.dismiss()
        }

        /**
         * Returns the shown dialog so the caller can dismiss it later.
         */
        fun showUseCoupon(activity: Activity, couponAmount: String, callback: DialogClick): Dialog {
            LogUtil.e("Dialogs showUseCoupon")

            val dialog = Ref.ObjectRef<Dialog?>()
            dialog.element = Dialog(activity)

            dialog.element!!.setContentView(R.layout.dialog_use_coupon)
            // Full display width with bottom gravity, so this dialog sits at the bottom edge with
            // no side margin.
            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            dialog.element!!.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.element!!.window!!.setBackgroundDrawable(ColorDrawable(0))
            dialog.element!!.window!!.setGravity(Gravity.BOTTOM)

            val ivClose = dialog.element!!.findViewById<ImageView>(R.id.iv_close)
            val tvAmount = dialog.element!!.findViewById<TextView>(R.id.tv_amount)
            val btnCancel = dialog.element!!.findViewById<Button>(R.id.btn_cancel)
            val btnUse = dialog.element!!.findViewById<Button>(R.id.btn_use)

            // No minus sign here, unlike the payment receipt amount.
            tvAmount.text = "￦" + makeStringComma(couponAmount)

            ivClose.setOnClickListener { showUseCouponLambda66(dialog, it) }
            btnCancel.setOnClickListener { showUseCouponLambda67(dialog, it) }
            btnUse.setOnClickListener { showUseCouponLambda68(callback, dialog, it) }

            dialog.element!!.show()

            return dialog.element!!
        }

        fun showVoucherIntroduce(activity: Activity, issueDate: String) {
            LogUtil.e("Dialogs showVoucherIntroduce")

            val dialog = Ref.ObjectRef<Dialog?>()
            dialog.element = Dialog(activity)

            dialog.element!!.setContentView(R.layout.dialog_voucher_introduce)
            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            dialog.element!!.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.element!!.window!!.setBackgroundDrawable(ColorDrawable(0))
            dialog.element!!.window!!.setGravity(Gravity.BOTTOM)

            val ivClose = dialog.element!!.findViewById<ImageView>(R.id.iv_close)
            val tvSubTitle = dialog.element!!.findViewById<TextView>(R.id.tv_sub_title)
            val tvDate = dialog.element!!.findViewById<TextView>(R.id.tv_issue_date)

            ivClose.setOnClickListener { showVoucherIntroduceLambda162(dialog, it) }

            // If "Trip.PASS" is missing from the subtitle, indexOf returns -1 and setSpan throws.
            // The catch then leaves the subtitle unstyled.
            try {
                val textSubTitle = tvSubTitle.text.toString().trim()
                val textSpannable1 = SpannableString(textSubTitle)
                val textTemp = "Trip.PASS"
                val startPos = textSubTitle.indexOf(textTemp, 0, false)
                textSpannable1.setSpan(StyleSpan(Typeface.BOLD), startPos, startPos + textTemp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvSubTitle.text = textSpannable1

            }
            catch (e: Exception) {
                LogUtil.e(e.localizedMessage)
            }

            try {

                // issueDate must hold a four-digit year at 0..4, month at 5..7 and day at 8..10. A
                // shorter string throws, and the catch leaves tvDate with its layout text.
                val y1 = issueDate.substring(0,4)
                val m1 = issueDate.substring(5,7)
                val d1 = issueDate.substring(8,10)

                val temp1 = activity.getString(R.string.t_box_online_voucher_introduce3_sub, y1,m1,d1)
                val temp2 = activity.getString(R.string.t_box_online_voucher_introduce3, temp1)
                tvDate.text = temp2

                // The span is located in the trimmed text that was just set, so startPos and
                // temp1.length index the same string the spannable wraps.
                val textDate = tvDate.text.toString().trim()
                val textSpannable1 = SpannableString(textDate)
                val startPos = textDate.indexOf(temp1, 0, false)
                textSpannable1.setSpan(ForegroundColorSpan(Color.parseColor("#266dff")), startPos, startPos + temp1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvDate.text = textSpannable1

            } catch (e: Exception) {
                LogUtil.e(e.localizedMessage)
            }

            // Shown even if either formatting block failed, with whatever text the views ended up
            // holding.
            dialog.element!!.show()
        }

    }
}
