package com.gartador.trippass.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.WriterException
import com.gartador.trippass.R
import com.gartador.trippass.base.CalendarDialogClick
import com.gartador.trippass.base.DialogBioClick
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogCompleteMobileTrafficRefundClick
import com.gartador.trippass.base.DialogPasswordClick
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil

class Dialogs {

    companion object {

        /**
         * Declares WriterException for Java callers. A failure building the barcode bitmap
         * propagates before the dialog is shown.
         */
        @Throws(WriterException::class)
        fun showBarcode(activity: Activity, title: String, content: String, callback: DialogClick) {
            LogUtil.d("Dialogs"+"showBarcode ")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_barcode)
            // The width is the display width minus 48dp. For example, if dpToPx gives 144 for
            // 48dp, a 1080-pixel display yields a 936-pixel dialog.
            dialog.window?.setLayout(CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f), ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background means only the layout's own background is drawn, not
            // the platform's default dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tv_title = dialog.findViewById<TextView>(R.id.tv_title)
            val iv_barcode = dialog.findViewById<ImageView>(R.id.iv_barcode)
            val tv_barcode = dialog.findViewById<TextView>(R.id.tv_barcode)

            val btn_confirm = dialog.findViewById<Button>(R.id.btn_confirm)
            val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)

            tv_title.text = title

            // The grouped display reads characters 0 to 23, so a ZEROPAY content shorter than 24
            // characters throws StringIndexOutOfBoundsException, and anything past the 24th
            // character is not shown in the text.
            if (title.equals("ZEROPAY", ignoreCase = true)) {
                // ZEROPAY numbers are shown in space-separated groups of four digits
                tv_barcode.text = "${content.substring(0, 4)} ${content.substring(4, 8)} ${content.substring(8, 12)} ${content.substring(12, 16)} ${content.substring(16, 20)} ${content.substring(20, 24)}"
            } else {
                tv_barcode.text = content
            }

            // The barcode always encodes the raw content, never the spaced text shown above it.
            iv_barcode.setImageBitmap(generateBitmapBigBarCode(activity, content))

            btn_confirm.setOnClickListener {
                callback.confirm()
                dialog.dismiss()
            }

            iv_close.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }

        fun showBioLoginButton(
            activity: Activity,
            callback: DialogBioClick,
        ) {
            LogUtil.d("Dialogs "+"showBioLoginButton")

            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_bio_login_button)
            dialog.window?.setLayout(
                CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)
            val btn_cancel = dialog.findViewById<Button>(R.id.btn_cancel)
            val btn_confirm = dialog.findViewById<Button>(R.id.btn_confirm)

            // Closing reports nothing to the callback. Only the two buttons report a choice.
            iv_close.setOnClickListener {
                dialog.dismiss()
            }

            btn_cancel.setOnClickListener {
                callback.confirm(false)
                dialog.dismiss()
            }

            btn_confirm.setOnClickListener {
                callback.confirm(true)
                dialog.dismiss()
            }

            dialog.show()
        }

        fun showCalendar(activity: Activity, enterDate: String, callback: CalendarDialogClick) {
            LogUtil.d("Dialogs "+"showCalendar")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_calendar)
            dialog.window?.setLayout(CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tv_date = dialog.findViewById<TextView>(R.id.tv_date)

            val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)
            val iv_prev = dialog.findViewById<ImageView>(R.id.iv_prev)
            val iv_next = dialog.findViewById<ImageView>(R.id.iv_next)
            val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerview)

            val btn_cancel = dialog.findViewById<Button>(R.id.btn_cancel)
            val btn_confirm = dialog.findViewById<Button>(R.id.btn_confirm)

            recyclerView.layoutManager = GridLayoutManager(activity, 7)
            val adapter = LordCalendarAdapter(activity, tv_date, enterDate)
            recyclerView.adapter = adapter

            iv_prev.setOnClickListener {
                (recyclerView.adapter as LordCalendarAdapter).movePrev()
            }

            iv_next.setOnClickListener {
                (recyclerView.adapter as LordCalendarAdapter).moveNext()
            }

            // Close and cancel both dismiss without calling the callback, so the caller keeps its
            // previous date.
            iv_close.setOnClickListener {
                dialog.dismiss()
            }

            btn_cancel.setOnClickListener {
                dialog.dismiss()
            }

            // Date and text are read from the adapter at click time, so prev/next moves made in
            // the dialog are reflected.
            btn_confirm.setOnClickListener {
                callback.confirm((recyclerView.adapter as LordCalendarAdapter).getEnterDate(), (recyclerView.adapter as LordCalendarAdapter).getEnterDateText())
                dialog.dismiss()
            }

            dialog.show()
        }

        fun showChangeMobileCardPasword(
            activity: Activity,
            callback: DialogPasswordClick,
        ) {
            LogUtil.d("Dialogs "+"showChangeMobileCardPasword")

            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_change_mobile_card_password)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val linearlayout_close = dialog.findViewById<LinearLayout>(R.id.linearlayout_close)

            val iv_clear = dialog.findViewById<ImageView>(R.id.iv_clear)

            val et_password = dialog.findViewById<EditText>(R.id.et_password)

            val view_focus_o = dialog.findViewById<View>(R.id.view_focus_o)
            val view_focus_x = dialog.findViewById<View>(R.id.view_focus_x)

            val btn_confirm = dialog.findViewById<Button>(R.id.btn_confirm)

            // One of the two indicator views is visible at a time, following the field's focus.
            et_password.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    view_focus_o.visibility = View.VISIBLE
                    view_focus_x.visibility = View.GONE
                }
                else {
                    view_focus_o.visibility = View.GONE
                    view_focus_x.visibility = View.VISIBLE
                }
            }

            et_password.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // The watcher only fires on edits, so before any typing the button keeps whatever
                // enabled state the layout gives it.
                override fun afterTextChanged(s: Editable?) {
                    // the clear icon and the confirm button follow whether anything is typed
                    val hasText = !s.isNullOrEmpty()
                    iv_clear.visibility = if (hasText) View.VISIBLE else View.GONE
                    btn_confirm.isEnabled = hasText
                }
            })

            linearlayout_close.setOnClickListener {
                dialog.dismiss()
            }

            btn_confirm.setOnClickListener {
                // A four-character entry equal to "1234" is refused with an error, the field is
                // cleared and the dialog stays open. Every other entry, of any length, goes to the
                // callback unchecked.
                if (et_password.length() == 4) {
                    if (et_password.text.toString().equals("1234")) {
                        showError(activity, activity.resources.getString(R.string.mobile_card), activity.resources.getString(R.string.change_mobile_card_password_error_1), object :
                            DialogClick {
                            // Clearing the field also fires the watcher, which hides the clear
                            // icon and disables confirm.
                            override fun confirm() {
                                et_password.setText("")
                            }
                        })
                    }
                    else {
                        callback.confirm(et_password.text.toString())
                        dialog.dismiss()
                    }
                }
                else {
                    callback.confirm(et_password.text.toString())
                    dialog.dismiss()
                }
            }

            dialog.show()
        }

        fun showChangeTrafficCardType(
            activity: Activity,
            title: String,
            body: String,
            cardType: String,
            callback: DialogClick
        ): Dialog {
            LogUtil.d("Dialogs "+"showIconPopup")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_change_traffic_card_type)
            // Back and outside taps dismiss without calling the callback. Only the confirm button
            // reports.
            dialog.setCancelable(true)
            dialog.window?.setLayout(CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val iv_icon = dialog.findViewById<ImageView>(R.id.iv_icon)
            val tv_title = dialog.findViewById<TextView>(R.id.tv_title)
            val tv_body = dialog.findViewById<TextView>(R.id.tv_body)
            val tv_change_card_type = dialog.findViewById<TextView>(R.id.tv_change_card_type)

            val btn_cancel = dialog.findViewById<Button>(R.id.btn_cancel)
            val btn_confirm = dialog.findViewById<Button>(R.id.btn_confirm)

            iv_icon.setImageResource(R.drawable.dialog_error)
            tv_title.text = title
            tv_body.text = body
            tv_change_card_type.text = cardType

            btn_cancel.setOnClickListener {
                dialog.dismiss()
            }

            btn_confirm.setOnClickListener {
                callback.confirm()
                dialog.dismiss()
            }

            dialog.show()

            // The dialog is returned so the caller can dismiss or inspect it later.
            return dialog
        }

        fun showCompleteMobileTrafficRefund(
            activity: Activity,
            callback: DialogCompleteMobileTrafficRefundClick
        ): Dialog {
            LogUtil.d("Dialogs "+"showCompleteMobileTrafficRefund")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_complete_mobile_traffic_refund)
            // With cancelling off, back and outside taps do nothing, so the dialog ends only
            // through "P" (point) or "M" (cash) reaching the callback.
            dialog.setCancelable(false)
            dialog.window?.setLayout(CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tv_point = dialog.findViewById<Button>(R.id.btn_point)
            val tv_cash = dialog.findViewById<Button>(R.id.btn_confirm)

            tv_point.setOnClickListener {
                callback.confirm("P")
                dialog.dismiss()
            }

            tv_cash.setOnClickListener {
                callback.confirm("M")
                dialog.dismiss()
            }

            // The dialog is shown only when CommonUtil.isActivityAvailable approves the activity,
            // because showing on a finished activity throws BadTokenException. Otherwise it is
            // returned unshown.
            if (CommonUtil.isActivityAvailable(activity)) {
                dialog.show()
            }

            // The dialog is returned whether or not it was shown.
            return dialog
        }

        fun showCompletePayment(
            activity: Activity,
            store: String,
            price: String,
            callback: DialogClick,
        ) {
            LogUtil.d("Dialogs "+"showCompletePayment")

            var dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_complete_payment)
            dialog.window?.setLayout(CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tv_store = dialog.findViewById<TextView>(R.id.tv_store)
            val tv_price = dialog.findViewById<TextView>(R.id.tv_price)

            val btn_confirm = dialog.findViewById<Button>(R.id.btn_confirm)
            val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)

            tv_store.text = store
            tv_price.text = price

            // Close dismisses without the callback. Only confirm reports the acknowledgement.
            btn_confirm.setOnClickListener {
                callback.confirm()
                dialog.dismiss()
            }

            iv_close.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }
    }
}
