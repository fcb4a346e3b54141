package com.gartador.trippass.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.R
import com.gartador.trippass.base.CalendarDialogClick
import com.gartador.trippass.base.DialogBioClick
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogCompleteMobileTrafficRefundClick
import com.gartador.trippass.base.DialogDepositInformationClick
import com.gartador.trippass.base.DialogFindPasswordClick
import com.gartador.trippass.base.DialogLanguageClick
import com.gartador.trippass.base.DialogPasswordClick
import com.gartador.trippass.base.DialogTwoMenuClick
import com.gartador.trippass.util.PatternUtil
import com.gartador.trippass.util.ScreenUtil
import kotlin.jvm.internal.Ref

// Shared icon constants and the click handlers that close a dialog and report the chosen button.
class Dialogs(context: Context) {
    companion object {
        /**
         * These are the icon values the dialogs accept: 0 for info, 1 for success, 2 for error.
         */
        const val ICON_INFO = 0
        const val ICON_SUCCESS = 1
        const val ICON_ERROR = 2

        /**
         * dialog.element must be assigned before any of these handlers runs, or the non-null
         * assertion throws. In this group the callback runs before dismiss, so if the callback
         * throws, the dialog stays on screen.
         */
        fun showCouponPopupClick(dialogClick: DialogClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        fun showBarcodeClick(dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogClick, view: View) {
            // Here dismiss runs before the callback, so anything the callback shows appears after
            // this dialog has closed.
            dialog.element!!.dismiss()
            dialogClick.onClick()

        }

        fun showFindIdClick(dialogClick: DialogClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        fun showFindIdSendEmailClick(dialogClick: DialogClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        fun showIconPopupClick(dialogClick: DialogClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        fun showIconPopupTwoButtonClick(dialogClick: DialogClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        /**
         * Left and right buttons call different callback methods, but the dismiss step is the same
         * for both.
         */
        fun showIconPopupTwoButtonMenuLeft(dialogClick: DialogTwoMenuClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClickLeft()
            dialog.element!!.dismiss()
        }

        fun showIconPopupTwoButtonMenuRight(dialogClick: DialogTwoMenuClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClickRight()
            dialog.element!!.dismiss()
        }

        fun showIconPopupTwoButtonMenuVer2Left(dialogClick: DialogTwoMenuClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClickLeft()
            dialog.element!!.dismiss()
        }

        fun showIconPopupTwoButtonMenuVer2Right(
            dialogClick: DialogTwoMenuClick,
            dialog: Ref.ObjectRef<Dialog?>,
            view: View
        ) {
            dialogClick.onClickRight()
            dialog.element!!.dismiss()
        }

        fun showIconTwoButtonFirst(dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogClick, view: View) {
            dialog.element!!.dismiss()
            dialogClick.onClick()

        }

        fun showIconTwoButtonSecond(dialogClick: DialogClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        fun showIconTwoButtonThird(dialogClick: DialogClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        fun showChangeTrafficCardTypeClick(
            dialogClick: DialogClick,
            dialog: Ref.ObjectRef<Dialog?>,
            view: View
        ) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        fun showFindPasswordClick(
            dialogClick: DialogFindPasswordClick,
            editPw: EditText,
            editPwConfirm: EditText,
            dialog: Ref.ObjectRef<Dialog?>,
            view: View
        ) {
            // The callback always receives both trimmed values, even when the dialog then stays
            // open, so the receiver has to report any validation message itself.
            dialogClick.onClick(editPw.text.toString().trim(), editPwConfirm.text.toString().trim())

            // The dialog is dismissed only when the trimmed password is non-empty, equals the
            // trimmed confirmation, and both PatternUtil checks return true. In every other case
            // it stays open for another try.
            if (editPw.text.toString().trim() != "") {
                if (editPw.text.toString().trim() == editPwConfirm.text.toString().trim()) {
                    if (PatternUtil.checkPasswordSameValidation(editPw.text.toString().trim()))
                        if(PatternUtil.checkPasswordContinuousValidation(editPw.text.toString().trim()))
                            dialog.element!!.dismiss()
                }
            }
        }

        fun showFindPasswordSendEmailClick(
            dialogClick: DialogClick,
            dialog: Ref.ObjectRef<Dialog?>,
            view: View
        ) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        fun showKbPaymentCancelClick(
            dialogClick: DialogClick,
            dialog: Ref.ObjectRef<Dialog?>,
            view: View
        ) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        /**
         * Both refund buttons close the dialog after their callback. onClickPoint and
         * onClickConfirm are the only difference between the two handlers.
         */
        fun showCompleteMobileTrafficRefundPointClick(
            dialogClick: DialogCompleteMobileTrafficRefundClick,
            dialog: Ref.ObjectRef<Dialog?>,
            view: View
        ) {
            dialogClick.onClickPoint()
            dialog.element!!.dismiss()
        }

        fun showCompleteMobileTrafficRefundConfirmClick(
            dialogClick: DialogCompleteMobileTrafficRefundClick,
            dialog: Ref.ObjectRef<Dialog?>,
            view: View
        ) {
            dialogClick.onClickConfirm()
            dialog.element!!.dismiss()
        }

        fun showAlreadyIpkumInfoClick(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: DialogClick,
            view: View
        ) {
            dialog.element!!.dismiss()
            dialogClick.onClick()
        }

        fun showCompletePaymentClick(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: DialogClick,
            view: View
        ) {
            dialog.element!!.dismiss()
            dialogClick.onClick()
        }

        fun showForeignPaymentInfoClick(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: DialogClick,
            view: View
        ) {
            dialog.element!!.dismiss()
            dialogClick.onClick()
        }

        fun showCvcClick(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: DialogClick,
            view: View
        ) {
            dialog.element!!.dismiss()
            dialogClick.onClick()
        }

        /**
         * Both the cancel and the confirm handler dismiss before notifying, so either callback can
         * open the next screen with no dialog left on top.
         */
        fun showBioLoginButtonCancel(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: DialogBioClick,
            view: View
        ) {
            dialog.element!!.dismiss()
            dialogClick.onClickCancel()
        }

        fun showBioLoginButtonConfirm(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: DialogBioClick,
            view: View
        ) {
            dialog.element!!.dismiss()
            dialogClick.onClickConfirm()
        }

        fun showDepositInformationPhoto(
            dialog: Ref.ObjectRef<Dialog?>,
            linearHistory: LinearLayout?,
            dialogClick: DialogDepositInformationClick,
            activity: Activity,
            view: View
        ) {
            // Dismissing comes first, so the screenshot is taken from linearHistory after the
            // dialog has closed. A null linearHistory throws here.
            dialog.element!!.dismiss()
            val bitmap = ScreenUtil.getScreenShotView(linearHistory!!)
            // If no bitmap comes back, nothing is saved, but onClickPhoto is still called.
            if (bitmap != null) {
                ScreenUtil.saveMediaToStorage(activity, bitmap!!)
            }
            dialogClick.onClickPhoto()
        }

        fun showDepositInformationConfirm(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: DialogDepositInformationClick,
            view: View
        ) {
            dialog.element!!.dismiss()
            dialogClick.onClickConfirm()
        }

        fun showDepositInformationNewPhoto(
            dialog: Ref.ObjectRef<Dialog?>,
            linearHistory: FrameLayout?,
            dialogClick: DialogDepositInformationClick,
            activity: Activity,
            view: View
        ) {
            // This follows the same order as showDepositInformationPhoto, but with a FrameLayout
            // as the captured view.
            dialog.element!!.dismiss()
            val bitmap = ScreenUtil.getScreenShotView(linearHistory!!)
            if (bitmap != null) {
                ScreenUtil.saveMediaToStorage(activity, bitmap!!)
            }
            dialogClick.onClickPhoto()
        }

        fun showDepositInformationNewConfirm(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: DialogDepositInformationClick,
            view: View
        ) {
            dialog.element!!.dismiss()
            dialogClick.onClickConfirm()
        }

        fun showDepositInformationCopy(
            activity: Activity,
            textView: TextView,
            view: View
        ) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The trimmed text is copied with a fixed clip label. The dialog is neither dismissed
            // nor notified.
            val clip = ClipData.newPlainText("label", textView.text.toString().trim())
            clipboard.setPrimaryClip(clip)
        }

        fun showCalendarClick(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: CalendarDialogClick,
            recyclerView: RecyclerView,
            view: View
        ) {
            dialog.element!!.dismiss()
            // This cast throws if the adapter is null or is not a LordCalendarAdapter. The
            // selected date is read after dismissing, from the adapter the RecyclerView still
            // holds.
            val adapter = recyclerView.adapter as LordCalendarAdapter
            dialogClick.onClick(adapter.selectedDate)
        }

        /**
         * When status is true, editPw is shown and imageViewOn is hidden. When it is false, the
         * reverse happens.
         */
        fun showChangeMobileCardPaswordToggle(editPw: View, imageViewOn: View, imageViewOff: View, status: Boolean) {
            if (status) {
                editPw.visibility = View.VISIBLE
                imageViewOn.visibility = View.GONE
            } else {
                editPw.visibility = View.GONE
                imageViewOn.visibility = View.VISIBLE
            }
        }

        fun showChangeMobileCardPaswordSubmit(editPw: EditText, activity: Activity, dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogPasswordClick, view: View) {
            // Input made only of whitespace counts as empty. A toast is shown, and both the
            // dismiss and the callback are skipped.
            if (editPw.text.toString().trim().count() == 0) {
                Toast.makeText(activity, activity.getString(R.string.input_change_password4), Toast.LENGTH_SHORT).show()
                return
            }

            dialog.element!!.dismiss()
            dialogClick.onClick(editPw.text.toString().trim())

        }

        /**
         * Each language handler dismisses the dialog first. It then passes a lowercase ISO 639-1
         * language code and an uppercase ISO 3166 region code, for example "ko" and "KR".
         */
        fun showLanguageKo(dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogLanguageClick, view: View) {
            dialog.element!!.dismiss()
            dialogClick.onClick("ko", "KR")
        }

        fun showLanguageEn(dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogLanguageClick, view: View) {
            dialog.element!!.dismiss()
            dialogClick.onClick("en", "US")
        }

        fun showLanguageZhCn(dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogLanguageClick, view: View) {
            dialog.element!!.dismiss()
            dialogClick.onClick("zh", "CN")
        }

        /**
         * Traditional and simplified Chinese share the language code "zh" and differ only by
         * region, "TW" versus "CN".
         */
        fun showLanguageZhTw(dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogLanguageClick, view: View) {
            dialog.element!!.dismiss()
            dialogClick.onClick("zh", "TW")
        }

        fun showLanguageJa(dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogLanguageClick, view: View) {
            dialog.element!!.dismiss()
            dialogClick.onClick("ja", "JP")
        }

        fun showLanguageVi(dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogLanguageClick, view: View) {
            dialog.element!!.dismiss()
            dialogClick.onClick("vi", "VN")
        }

        fun showLanguageTh(dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogLanguageClick, view: View) {
            dialog.element!!.dismiss()
            dialogClick.onClick("th", "TH")
        }

        fun showLanguageMn(dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogLanguageClick, view: View) {
            dialog.element!!.dismiss()
            dialogClick.onClick("mn", "MN")
        }
    }
}
