package com.gartador.trippass.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.gartador.trippass.R
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogFindPasswordClick
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil

class Dialogs {
    companion object {

        /**
         * These are the accepted values for iconType in showIconPopup and showIconPopupTwoButton.
         */
        const val ICON_INFO = 0
        const val ICON_SUCCESS = 1
        const val ICON_ERROR = 2

        fun showFindIdSendEmail(activity: Activity, email: String, callback: DialogClick): Dialog {
            LogUtil.d("Dialogs showFindIdSendEmail")
            var dialog: Dialog? = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_icon_popup)
            dialog!!.setCancelable(true)
            // The width is the display width minus 48dp, which leaves 24dp on each side. For
            // example, a 1080px screen at density 3.0 gives 1080 − 144 = 936px.
            dialog!!.window!!.setLayout(
                (CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // The transparent drawable replaces the default window background, so only the
            // layout's own background is drawn.
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val ivIcon = dialog!!.findViewById<ImageView>(R.id.iv_icon)
            val tvTitle = dialog!!.findViewById<TextView>(R.id.tv_title)
            val tvBody = dialog!!.findViewById<TextView>(R.id.tv_body)
            val btnConfirm = dialog!!.findViewById<Button>(R.id.btn_confirm)

            ivIcon.setImageResource(R.drawable.dialog_info)

            tvTitle.text = activity.getString(R.string.find_id)
            tvBody.text = activity.getString(R.string.find_id_email_success, email)

            btnConfirm.text = activity.getString(R.string.confirm)

            // 이메일 스팬으로 컬러 변경
            try {
                // The text is trimmed before the search, so the span offsets match the trimmed
                // string, and that trimmed string replaces the body text.
                val body: String = tvBody.text.toString().trim()

                val find = email
                val textSpannable = SpannableString(body)
                // Case-sensitive search for the first occurrence only. If the address is not in
                // the formatted text, startPos is -1 and setSpan throws, so the catch below leaves
                // the body as plain uncoloured text.
                val startPos = body.indexOf(find, 0, false)
                val endPos = startPos + find.length

                textSpannable.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.color_266dff)),
                    startPos,
                    endPos,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvBody.text = textSpannable
            } catch (e: Exception) {
                LogUtil.e("@@@@@@@@@@@@@ ${e.localizedMessage}")
            }

            btnConfirm.setOnClickListener {
                callback.onClick()
                // The dialog is nulled after dismissing, so a second quick tap finds null and
                // dismisses nothing. The callback, however, still runs again.
                dialog?.dismiss()
                dialog = null
            }

            // The dialog is shown only while the activity is available. It is returned either way,
            // so callers may get a dialog that was never shown.
            if (CommonUtil.isActivityAvailable(activity))
                dialog!!.show()
            return dialog!!
        }

        fun showFindPassword(activity: Activity, callback: DialogFindPasswordClick) {
            LogUtil.d("Dialogs showFindPassword")
            var dialog: Dialog? = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_find_password)

            dialog!!.window!!.setLayout(
                (CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val etNewPassword = dialog!!.findViewById<EditText>(R.id.et_new_password)
            val etConfirmNewPassword = dialog!!.findViewById<EditText>(R.id.et_confirm_new_password)
            val btnCancel = dialog!!.findViewById<Button>(R.id.btn_cancel)
            val btnConfirm = dialog!!.findViewById<Button>(R.id.btn_confirm)

            // Cancel dismisses without notifying the callback. The same happens for back and
            // outside taps, since this dialog keeps the default cancelable state.
            btnCancel.setOnClickListener {
                dialog?.dismiss()
                dialog = null
            }
            btnConfirm.setOnClickListener {
                // Both fields are passed as typed, possibly empty, with no comparison here. The
                // callback decides whether they match.
                callback.onClick(
                    etNewPassword.text.toString(),
                    etConfirmNewPassword.text.toString()
                )
                dialog?.dismiss()
                dialog = null
            }

            // This is shown without the activity-availability check used by the other dialogs.
            dialog!!.show()
        }

        fun showFindPasswordSendEmail(activity: Activity, id: String, callback: DialogClick): Dialog {
            LogUtil.d("Dialogs showFindPasswordSendEmail")
            var dialog: Dialog? = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_icon_popup)
            dialog!!.setCancelable(true)
            dialog!!.window!!.setLayout(
                (CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val ivIcon = dialog!!.findViewById<ImageView>(R.id.iv_icon)
            val tvTitle = dialog!!.findViewById<TextView>(R.id.tv_title)
            val tvBody = dialog!!.findViewById<TextView>(R.id.tv_body)
            val btnConfirm = dialog!!.findViewById<Button>(R.id.btn_confirm)

            ivIcon.setImageResource(R.drawable.dialog_info)

            tvTitle.text = activity.getString(R.string.find_password)
            tvBody.text = activity.getString(R.string.find_password_email, id)

            btnConfirm.text = activity.getString(R.string.confirm)
            btnConfirm.setOnClickListener {
                callback.onClick()
                dialog?.dismiss()
                dialog = null
            }

            // LoginId 스팬드로 컬러 변경
            try {
                val body: String = tvBody.text.toString().trim()

                val find = id
                val textSpannable = SpannableString(body)
                // Same first-match, case-sensitive lookup as for the email. A missing id gives -1
                // and the body stays plain text through the catch.
                val startPos = body.indexOf(find, 0, false)
                val endPos = startPos + find.length

                textSpannable.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.color_266dff)),
                    startPos,
                    endPos,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvBody.text = textSpannable
            } catch (e: Exception) {
                LogUtil.e("@@@@@@@@@@@@@ ${e.localizedMessage}")
            }

            if (CommonUtil.isActivityAvailable(activity))
                dialog!!.show()
            return dialog!!
        }

        fun showForeignPaymentInfo(activity: Activity, isUnion: Boolean, callback: DialogClick) {
            LogUtil.d("Dialogs showForeignPaymentInfo")
            var dialog: Dialog? = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_foreign_payment_info)
            dialog!!.window!!.setLayout(
                CommonUtil.getDisplayWidth(activity),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window is pinned to the bottom at full display width, with no side margin.
            dialog!!.window!!.setGravity(Gravity.BOTTOM)

            val btnConfirm = dialog!!.findViewById<Button>(R.id.btn_confirm)
            val ivClose = dialog!!.findViewById<ImageView>(R.id.iv_close)
            val ivUnion = dialog!!.findViewById<ImageView>(R.id.iv_union)
            val ivLiquid = dialog!!.findViewById<ImageView>(R.id.iv_liquid)

            // Exactly one of the two images is visible, chosen by isUnion.
            if (isUnion) {
                ivUnion.visibility = View.VISIBLE
                ivLiquid.visibility = View.GONE
            } else {
                ivUnion.visibility = View.GONE
                ivLiquid.visibility = View.VISIBLE
            }

            // Unlike the other dialogs, this one dismisses before invoking the callback, so the
            // callback runs with the dialog already gone.
            btnConfirm.setOnClickListener {
                dialog?.dismiss()
                dialog = null
                callback.onClick()
            }
            // Closing through the icon never invokes the callback.
            ivClose.setOnClickListener {
                dialog?.dismiss()
                dialog = null
            }
            dialog!!.show()
        }

        fun showIconPopup(
            activity: Activity,
            cancelable: Boolean,
            iconType: Int,
            title: String,
            body: String,
            confirm: String,
            callback: DialogClick
        ): Dialog {
            LogUtil.d("Dialogs showIconPopup")
            var dialog: Dialog? = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_icon_popup)
            // When cancelable is true, a back press or an outside tap closes the dialog without
            // invoking the callback.
            dialog!!.setCancelable(cancelable)
            dialog!!.window!!.setLayout(
                (CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val ivIcon = dialog!!.findViewById<ImageView>(R.id.iv_icon)
            val tvTitle = dialog!!.findViewById<TextView>(R.id.tv_title)
            val tvBody = dialog!!.findViewById<TextView>(R.id.tv_body)
            val btnConfirm = dialog!!.findViewById<Button>(R.id.btn_confirm)

            // Any value other than the three ICON_ constants falls back to the info icon.
            if (iconType == ICON_INFO) {
                ivIcon.setImageResource(R.drawable.dialog_info)
            } else if (iconType == ICON_SUCCESS) {
                ivIcon.setImageResource(R.drawable.dialog_success)
            } else if (iconType == ICON_ERROR) {
                ivIcon.setImageResource(R.drawable.dialog_error)
            } else {
                ivIcon.setImageResource(R.drawable.dialog_info)
            }

            tvTitle.text = title
            tvBody.text = body

            btnConfirm.text = confirm
            btnConfirm.setOnClickListener {
                callback.onClick()
                dialog?.dismiss()
                dialog = null
            }

            if (CommonUtil.isActivityAvailable(activity))
                dialog!!.show()
            return dialog!!
        }

        fun showIconPopupTwoButton(
            activity: Activity,
            cancelable: Boolean,
            iconType: Int,
            title: String,
            body: String,
            leftButton: String,
            rightButton: String,
            callback: DialogClick
        ): Dialog {
            LogUtil.d("Dialogs showIconPopupTwoButton")
            var dialog: Dialog? = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_icon_popup_two_button)
            dialog!!.setCancelable(cancelable)
            dialog!!.window!!.setLayout(
                (CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val ivIcon = dialog!!.findViewById<ImageView>(R.id.iv_icon)
            val tvTitle = dialog!!.findViewById<TextView>(R.id.tv_title)
            val tvBody = dialog!!.findViewById<TextView>(R.id.tv_body)
            val btnCancel = dialog!!.findViewById<Button>(R.id.btn_cancel)
            val btnConfirm = dialog!!.findViewById<Button>(R.id.btn_confirm)

            if (iconType == ICON_INFO) {
                ivIcon.setImageResource(R.drawable.dialog_info)
            } else if (iconType == ICON_SUCCESS) {
                ivIcon.setImageResource(R.drawable.dialog_success)
            } else if (iconType == ICON_ERROR) {
                ivIcon.setImageResource(R.drawable.dialog_error)
            } else {
                ivIcon.setImageResource(R.drawable.dialog_info)
            }

            tvTitle.text = title
            tvBody.text = body

            btnCancel.text = leftButton
            btnConfirm.text = rightButton

            // The left button only dismisses the dialog. The callback is tied to the right button
            // alone.
            btnCancel.setOnClickListener {
                dialog?.dismiss()
                dialog = null
            }
            btnConfirm.setOnClickListener {
                callback.onClick()
                dialog?.dismiss()
                dialog = null
            }

            if (CommonUtil.isActivityAvailable(activity))
                dialog!!.show()
            return dialog!!
        }

    }
}
