package com.gartador.trippass.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gartador.trippass.R
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogDepositInformationClick
import com.gartador.trippass.base.DialogDeveloperModeClick
import com.gartador.trippass.util.ClipboardUtil
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.ImageUtil
import com.gartador.trippass.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Factory functions that each build, size and show one Dialog. Callers read button results through
 * the callback interfaces from the base package.
 */
class Dialogs {
    companion object {

        /**
         * Values for the icon argument of showCouponPopup. Any other value gets the info icon.
         */
        const val ICON_INFO = 0
        const val ICON_SUCCESS = 1
        const val ICON_ERROR = 2

        // 쿠폰 다이얼로그
        fun showCouponPopup(
            activity: Activity,
            isCancelAble: Boolean,
            icon: Int,
            title: String,
            body: String,
            url: String,
            barcode: String,
            marginLeft: Int,
            marginTop: Int,
            marginRight: Int,
            marginBottom: Int,
            confirm: String,
            callback: DialogClick,
        ): Dialog {
            var dialog: Dialog? = null

            LogUtil.debug("Dialogs showCouponePopup")

            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_coupon_popup)
            dialog.setCancelable(isCancelAble)

            // Leaves 24dp free on each side. For example, a 1080px screen at density 3 gives 1080
            // - 144 = 936px.
            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            dialog.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            // A transparent window background lets the layout's own background shape show instead
            // of the default dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val ivIcon = dialog.findViewById<ImageView>(R.id.iv_icon)
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvMessage = dialog.findViewById<TextView>(R.id.tv_body)
            val ivImage = dialog.findViewById<ImageView>(R.id.img)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)

            var bitmap: Bitmap? = null
            // The barcode bitmap is built off the main thread, so the dialog shows at once without
            // it. The image is set on Main only if barcodeImage returns non-null; otherwise the
            // layout's default image stays. This coroutine is not tied to the dialog and still
            // runs if it is dismissed first.
            CoroutineScope(Dispatchers.IO).launch {
                // 이미지에 바코드 표시
                bitmap = ImageUtil.barcodeImage(url, barcode, marginLeft, marginTop, marginRight, marginBottom)

                withContext(Dispatchers.Main) {
                    // 이미지
                    bitmap?.let { bm ->
                        ivImage.setImageBitmap(bm)
                    }
                }
            }

            // 아이콘
            if (icon == ICON_INFO) {
                ivIcon.setImageResource(R.drawable.dialog_info)
            } else if (icon == ICON_SUCCESS) {
                ivIcon.setImageResource(R.drawable.dialog_success)
            } else if (icon == ICON_ERROR) {
                ivIcon.setImageResource(R.drawable.dialog_error)
            } else {
                ivIcon.setImageResource(R.drawable.dialog_info)
            }

            // 제목
            tvTitle.text = title

            // 메시지
            tvMessage.text = body

            // 확인 버튼
            btnConfirm.text = confirm
            // The dialog is dismissed before the callback runs, so the callback may open another
            // dialog.
            btnConfirm.setOnClickListener {
                dialog.dismiss()
                callback.onClick()
            }


            dialog.show()

            return dialog
        }

        fun showCvc(
            activity: Activity,
            callback: DialogClick,
        ) {
            var dialog: Dialog? = null

            LogUtil.debug("Dialogs showCvc")

            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_cvc)

            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            dialog.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full display width and bottom gravity make this sit like a bottom sheet.
            dialog.window!!.setGravity(Gravity.BOTTOM)

            val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)


            ivClose.setOnClickListener {
                dialog.dismiss()
            }


            btnConfirm.setOnClickListener {
                dialog.dismiss()
                callback.onClick()
            }


            dialog.show()
        }

        /**
         * 입금자 정보
         */
        fun showDepositInformation(
            activity: Activity,
            bank: String,
            account: String,
            name: String,
            price: String,
            expire: String,
            callback: DialogDepositInformationClick,
        ) {
            var dialog: Dialog? = null

            LogUtil.debug("Dialogs showDepositInformation")

            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_deposit_information)
            dialog.setCancelable(true)

            // Fills the whole screen. With the transparent background, the layout draws its own
            // dimmed area.
            dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val layout = dialog.findViewById<LinearLayout>(R.id.linear_root)
            val tvBank = dialog.findViewById<TextView>(R.id.tv_bank)
            val tvAccount = dialog.findViewById<TextView>(R.id.tv_account)
            val tvName = dialog.findViewById<TextView>(R.id.tv_name)
            val tvPrice = dialog.findViewById<TextView>(R.id.tv_price)
            val tvExpire = dialog.findViewById<TextView>(R.id.tv_expire)
            val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
            val ivCopy = dialog.findViewById<ImageView>(R.id.iv_copy)
            val btnPhotoSave = dialog.findViewById<Button>(R.id.btn_photo)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)


            tvBank.text = bank
            tvAccount.text = account
            tvName.text = name
            // The currency sign is added here. showDepositInformationNew shows price exactly as
            // passed.
            tvPrice.text = "￦ " + price
            // expire must hold at least 8 characters, or substring throws
            // StringIndexOutOfBoundsException. For example, "12345678" becomes "1234.56.78".
            tvExpire.text =
                "${expire.substring(0, 4)}.${expire.substring(4, 6)}.${
                    expire.substring(6, 8)
                }"

            // Here the callback runs before dismiss, the reverse of the confirm button. The root
            // layout is then handed to ImageUtil.gallery.
            btnPhotoSave.setOnClickListener {
                callback.onClickPhotoSave()
                dialog.dismiss()

                ImageUtil.gallery(activity, layout)
            }

            btnConfirm.setOnClickListener {
                dialog.dismiss()
                callback.onClickConfirm()
            }

            ivClose.setOnClickListener {
                dialog.dismiss()
            }

            ivCopy.setOnClickListener {
                // Copies the account text shown in the view, which is the account argument set
                // above.
                ClipboardUtil.clipboardData(activity, ClipboardUtil.LABEL, tvAccount.text.toString())
            }


            dialog.show()
        }

        /**
         * 입금자 정보 - 하단 다이얼로그
         */

        fun showDepositInformationNew(
            activity: Activity,
            bank: String,
            account: String,
            name: String,
            price: String,
            expire: String,
            callback: DialogDepositInformationClick,
        ) {
            var dialog: Dialog? = null

            LogUtil.debug("Dialogs showDepositInformationNew")


            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_deposit_information_new)
            // Not cancelable by back press or outside touch. Only the close, confirm and photo
            // buttons dismiss it.
            dialog.setCancelable(false)

            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            dialog.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setGravity(Gravity.BOTTOM)


            val layout = dialog.findViewById<FrameLayout>(R.id.frame_root)
            val tvBank = dialog.findViewById<TextView>(R.id.tv_bank)
            val tvAccount = dialog.findViewById<TextView>(R.id.tv_account)
            val tvName = dialog.findViewById<TextView>(R.id.tv_name)
            val tvPrice = dialog.findViewById<TextView>(R.id.tv_price)
            val tvExpire = dialog.findViewById<TextView>(R.id.tv_expire)
            val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
            val btnPhotoSave = dialog.findViewById<Button>(R.id.btn_photo)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)


            tvBank.text = bank
            tvAccount.text = account
            tvName.text = name
            tvPrice.text = price
            // Unlike showDepositInformation, expire is shown as passed with no length rule.
            tvExpire.text = expire

            btnPhotoSave.setOnClickListener {
                callback.onClickPhotoSave()
                dialog.dismiss()

                ImageUtil.gallery(activity, layout)
            }

            btnConfirm.setOnClickListener {
                dialog.dismiss()
                callback.onClickConfirm()
            }

            ivClose.setOnClickListener {
                dialog.dismiss()
            }


            dialog.show()
        }

        /**
         * 개발자 모드
         */
        fun showDeveloperMode(
            activity: Activity,
            callback: DialogDeveloperModeClick,
        ): Dialog {
            var dialog: Dialog? = null

            LogUtil.debug("Dialogs showDeveloperMode")

            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_developer_mode)
            // Not cancelable, so the cancel button or the caller's own dismiss on the returned
            // dialog are the only ways out.
            dialog.setCancelable(false)

            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            dialog.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val etPassword = dialog.findViewById<EditText>(R.id.et_password)
            val btnCancel = dialog.findViewById<Button>(R.id.btn_cancel)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)


            // 취소 버튼 클릭
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }


            // 확인 버튼 클릭
            btnConfirm.setOnClickListener {
                // Confirm does not dismiss. The caller checks the password and dismisses the
                // returned dialog itself, so a wrong entry can leave it open.
                callback.onClick(etPassword.text.toString())
            }


            dialog.show()

            return dialog
        }


        /**
         * id 찾기 / 아이디 출력
         */
        fun showFindId(
            activity: Activity,
            id: String,
            callback: DialogClick,
        ): Dialog {
            var dialog: Dialog? = null

            LogUtil.debug("Dialogs showFindId")

            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_find_id)
            dialog.setCancelable(false)

            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            dialog.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


            val tvId = dialog.findViewById<TextView>(R.id.tv_id)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)


            tvId.text = id


            btnConfirm.setOnClickListener {
                dialog.dismiss()
                callback.onClick()
            }


            // The dialog is shown only while the activity is available. It is returned either way,
            // possibly never shown.
            if (CommonUtil.isActivityAvailable(activity)) {
                dialog.show()
            }

            return dialog
        }
    }
}
