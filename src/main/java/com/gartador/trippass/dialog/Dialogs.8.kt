package com.gartador.trippass.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.gartador.trippass.R
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogTwoMenuClick
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil

/**
 * Static builders for app dialogs. Each call creates a new Dialog bound to the given activity, and
 * its buttons dismiss it.
 */
class Dialogs {
    companion object {
        @JvmField
        val ICON_INFO = 0
        @JvmField
        val ICON_SUCCESS = 1
        @JvmField
        val ICON_ERROR = 3

        fun showIconPopupTwoButtonMenu(
            activity: Activity, cancelable: Boolean,
            iconType: Int, title: String, body: String,
            leftButton: String, rightButton: String,
            callback: DialogTwoMenuClick
        ): Dialog {
            LogUtil.d("Dialogs showIconPopupTwoButtonMenu")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_icon_popup_two_button)
            dialog.setCancelable(cancelable)
            // Width is the display width minus 48dp. For example, on a 1080 px display where 48dp
            // is 144 px, the dialog is 936 px wide, and its height follows the content.
            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(
                activity, 48f
            ), ViewGroup.LayoutParams.WRAP_CONTENT)
            // A zero ColorDrawable is fully transparent, so only the layout's own background shows
            // and the default window frame is hidden.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

            val ivIcon = dialog.findViewById<ImageView>(R.id.iv_icon)
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvBody = dialog.findViewById<TextView>(R.id.tv_body)
            val btnCancel = dialog.findViewById<Button>(R.id.btn_cancel)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)

            // Any iconType other than 1 or 3, including 2 and negative values, falls back to the
            // info icon.
            when (iconType) {
                ICON_INFO -> ivIcon.setImageResource(R.drawable.dialog_info)
                ICON_SUCCESS -> ivIcon.setImageResource(R.drawable.dialog_success)
                ICON_ERROR -> ivIcon.setImageResource(R.drawable.dialog_error)
                else -> ivIcon.setImageResource(R.drawable.dialog_info)
            }

            tvTitle.text = title
            tvBody.text = body
            btnCancel.text = leftButton
            btnConfirm.text = rightButton

            btnCancel.setOnClickListener {
                LogUtil.d("Dialogs showIconPopupTwoButtonMenu onClick Cancel")
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dialog.dismiss()
                callback.onClick(DialogTwoMenuClick.ACTION_CANCEL)
            }
            btnConfirm.setOnClickListener {
                LogUtil.d("Dialogs showIconPopupTwoButtonMenu onClick Confirm")
                dialog.dismiss()
                callback.onClick(DialogTwoMenuClick.ACTION_CONFIRM)
            }

            // The dialog is only shown while the activity is available, but it is returned either
            // way, so a caller may get back a dialog that never appeared.
            if (CommonUtil.isActivityAvailable(activity)) {
                dialog.show()
            }
            return dialog
        }

        fun showIconPopupTwoButtonMenuVer2(
            activity: Activity, cancelable: Boolean,
            iconType: Int, title: String, body: String,
            leftButton: String, rightButton: String,
            callback: DialogTwoMenuClick
        ): Dialog {
            LogUtil.d("Dialogs showIconPopupTwoButtonMenuVer2")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_icon_popup_two_button_ver2)
            dialog.setCancelable(cancelable)
            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(
                activity, 48f
            ), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

            val ivClose: View = dialog.findViewById<ImageView>(R.id.iv_close)
            val ivIcon = dialog.findViewById<ImageView>(R.id.iv_icon)
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvBody = dialog.findViewById<TextView>(R.id.tv_body)
            val btnCancel = dialog.findViewById<Button>(R.id.btn_cancel)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)

            when (iconType) {
                ICON_INFO -> ivIcon.setImageResource(R.drawable.dialog_info)
                ICON_SUCCESS -> ivIcon.setImageResource(R.drawable.dialog_success)
                ICON_ERROR -> ivIcon.setImageResource(R.drawable.dialog_error)
                else -> ivIcon.setImageResource(R.drawable.dialog_info)
            }

            tvTitle.text = title
            tvBody.text = body
            btnCancel.text = leftButton
            btnConfirm.text = rightButton

            // Close dismisses without calling the callback, and so does cancelling by back or
            // outside touch when cancelable is true.
            ivClose.setOnClickListener {
                LogUtil.d("Dialogs showIconPopupTwoButtonMenuVer2 onClick Close")
                dialog.dismiss()
            }
            btnCancel.setOnClickListener {
                LogUtil.d("Dialogs showIconPopupTwoButtonMenuVer2 onClick Cancel")
                dialog.dismiss()
                callback.onClick(DialogTwoMenuClick.ACTION_CANCEL)
            }
            btnConfirm.setOnClickListener {
                LogUtil.d("Dialogs showIconPopupTwoButtonMenuVer2 onClick Confirm")
                dialog.dismiss()
                callback.onClick(DialogTwoMenuClick.ACTION_CONFIRM)
            }

            if (CommonUtil.isActivityAvailable(activity)) {
                dialog.show()
            }
            return dialog
        }

        fun showIconTwoButton(
            activity: Activity, cancelable: Boolean, showIcon: Boolean,
            iconType: Int, title: String, body: String,
            leftButton: String, rightButton: String,
            callback: DialogClick
        ) {
            LogUtil.d("Dialogs showTwoButton")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_icon_popup_two_button)
            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(
                activity, 48f
            ), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

            val ivIcon = dialog.findViewById<ImageView>(R.id.iv_icon)
            // This layout is shared with showIconPopupTwoButtonMenu, and it must contain iv_close.
            // The lookup is assigned to a non-null View, so a missing id throws here.
            val ivClose: View = dialog.findViewById<ImageView>(R.id.iv_close)
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvBody = dialog.findViewById<TextView>(R.id.tv_body)
            val btnCancel = dialog.findViewById<Button>(R.id.btn_cancel)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)

            // The icon is only switched to visible, never hidden. With showIcon false it keeps the
            // visibility set in the layout, yet its image is still set below.
            if (showIcon) {
                ivIcon.visibility = View.VISIBLE
            }

            when (iconType) {
                ICON_INFO -> ivIcon.setImageResource(R.drawable.dialog_info)
                ICON_SUCCESS -> ivIcon.setImageResource(R.drawable.dialog_success)
                ICON_ERROR -> ivIcon.setImageResource(R.drawable.dialog_error)
                else -> ivIcon.setImageResource(R.drawable.dialog_info)
            }

            tvTitle.text = title
            tvBody.text = body
            btnCancel.text = leftButton
            btnConfirm.text = rightButton

            ivClose.setOnClickListener {
                LogUtil.d("Dialogs showIconTwoButton onClick Close")
                dialog.dismiss()
            }
            // Cancel only dismisses. The callback runs for Confirm alone, and Close or a back
            // press never reach it.
            btnCancel.setOnClickListener {
                LogUtil.d("Dialogs showIconTwoButton onClick Cancel")
                dialog.dismiss()
            }
            btnConfirm.setOnClickListener {
                LogUtil.d("Dialogs showIconTwoButton onClick Confirm")
                dialog.dismiss()
                callback.onClick()
            }

            // This dialog is shown without the activity check, and setCancelable is never called,
            // so it keeps Dialog's default and is cancelable.
            dialog.show()
        }

        fun showKbPaymentCancel(
            activity: Activity, qr: String,
            callback: DialogClick
        ): Dialog {
            LogUtil.d("Dialogs showKbPaymentCancel")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_kb_payment_cancel)
            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(
                activity, 48f
            ), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

            val ivQr = dialog.findViewById<ImageView>(R.id.iv_qr)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)

            // The QR bitmap is built on the calling thread before the dialog is shown.
            ivQr.setImageBitmap(generateBitmapQRCode(activity, qr))
            btnConfirm.text = activity.getString(R.string.confirm)
            btnConfirm.setOnClickListener {
                dialog.dismiss()
                callback.onClick()
            }
            // This dialog is shown without the activity check and keeps Dialog's default
            // cancelable setting.
            dialog.show()
            return dialog
        }

        fun showKrwAndExchange(
            activity: Activity,
            trippayBalance: String,
            flagIcon: Int,
            exchange: String,
            exchangeName: String,
            exchangeIcon: Int,
            exchangeAmount: String
        ) {
            LogUtil.d("Dialogs showKrwAndExchange")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_krw_and_exchange)
            // Full display width with bottom gravity makes this dialog sit across the bottom edge
            // of the screen.
            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
            // Gravity is set on the window, so it places the whole dialog and not its content.
            dialog.window!!.setGravity(Gravity.BOTTOM)

            val ivClose: View = dialog.findViewById<ImageView>(R.id.iv_close)
            val tvTrippayBalance = dialog.findViewById<TextView>(R.id.tv_trippay_balance)
            val ivFlag = dialog.findViewById<ImageView>(R.id.iv_flag)
            val tvExchange = dialog.findViewById<TextView>(R.id.tv_exchange)
            val tvExchangeName = dialog.findViewById<TextView>(R.id.tv_exchange_name)
            val ivExchangeIcon = dialog.findViewById<ImageView>(R.id.iv_exchange_icon)
            val tvExchangeAmount = dialog.findViewById<TextView>(R.id.tv_exchange_amount)

            tvTrippayBalance.text = trippayBalance
            ivFlag.setImageResource(flagIcon)
            tvExchange.text = exchange
            tvExchangeName.text = exchangeName
            ivExchangeIcon.setImageResource(exchangeIcon)
            tvExchangeAmount.text = exchangeAmount

            ivClose.setOnClickListener {
                LogUtil.d("Dialogs showKrwAndExchange onClick Close")
                dialog.dismiss()
            }

            dialog.show()
        }
    }
}
