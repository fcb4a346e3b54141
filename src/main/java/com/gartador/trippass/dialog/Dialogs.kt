/*
 * Builds the app's modal dialogs and the small click helpers that close them. Most show functions
 * create a Dialog on the given Activity, inflate one layout, size and place the window, fill views
 * from the arguments, wire listeners and show it; some also return the Dialog so callers can close
 * it later. Results leave only through the callback interfaces passed in, and each dialog chooses
 * whether to dismiss before or after calling back. Helpers taking a Ref.ObjectRef reach the same
 * Dialog a listener holds. The generate functions draw QR and CODE_128 bitmaps with ZXing, and
 * makeStringComma groups the digits of won amounts.
 */
package com.gartador.trippass.dialog

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.CheckPresentReceiverArr_Data
import com.gartador.trippass.apimodel.CheckRemittanceBankArr_Data
import com.gartador.trippass.base.CalendarDialogClick
import com.gartador.trippass.base.DialogBankClick
import com.gartador.trippass.base.DialogBioClick
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogCompleteMobileTrafficRefundClick
import com.gartador.trippass.base.DialogCouponBoxClick
import com.gartador.trippass.base.DialogDepositInformationClick
import com.gartador.trippass.base.DialogDeveloperModeClick
import com.gartador.trippass.base.DialogFindPasswordClick
import com.gartador.trippass.base.DialogLanguageClick
import com.gartador.trippass.base.DialogMultiPopupClick
import com.gartador.trippass.base.DialogNationClick
import com.gartador.trippass.base.DialogPasswordClick
import com.gartador.trippass.base.DialogPermissionClick
import com.gartador.trippass.base.DialogPopupClick
import com.gartador.trippass.base.DialogQrMenuClick
import com.gartador.trippass.base.DialogQueryDateClick
import com.gartador.trippass.base.DialogReceiverClick
import com.gartador.trippass.base.DialogSelectCardClick
import com.gartador.trippass.base.DialogShortChargeTrafficBalanceClick
import com.gartador.trippass.base.DialogSortOrderClick
import com.gartador.trippass.base.DialogTBoxSortOrderClick
import com.gartador.trippass.base.DialogTwoMenuClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.custom.CircleIndicator
import com.gartador.trippass.custom.CustomRoundedCornersTransformation
import com.gartador.trippass.custom.GridDecoration
import com.gartador.trippass.custom.RecyclerDecorationHeight
import com.gartador.trippass.dialog.adapter.BankAdapter
import com.gartador.trippass.dialog.adapter.NationCodeAdapter
import com.gartador.trippass.dialog.adapter.ReceiverAdapter
import com.gartador.trippass.ui.home.adapter.PopupAdapter
import com.gartador.trippass.ui.mypage.viewmodel.CouponBoxViewModel
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.InternationalPhone
import com.gartador.trippass.util.LogUtil
import com.gartador.trippass.util.PatternUtil
import com.gartador.trippass.util.ScreenUtil
import com.github.chrisbanes.photoview.PhotoView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Shared icon constants and the click handlers that close a dialog and report the chosen button.
class Dialogs(context: Context) {
    /**
     * Every member sits in this companion, so callers use Dialogs.showX(...) directly and pass the
     * Activity each builder inflates into; nothing is kept per instance.
     */
    companion object {
        /**
         * Icon codes compared by showCouponPopup, showIconPopup and the two-button builders:
         * ICON_INFO picks dialog_info, ICON_SUCCESS dialog_success and ICON_ERROR dialog_error.
         * Every other value also gets dialog_info, so passing 7 looks the same as passing 0.
         */
        const val ICON_INFO = 0
        const val ICON_SUCCESS = 1
        const val ICON_ERROR = 2

        /**
         * Reports the tap before closing: onClick runs while the dialog is still on screen, then
         * dismiss. The Ref must already hold the dialog; a null element makes the !! throw
         * NullPointerException after the callback has already run.
         */
        fun showCouponPopupClick(dialogClick: DialogClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        /**
         * Closes first and reports second, the reverse of showCouponPopupClick, so anything
         * onClick opens appears after this dialog is gone. A null element throws before onClick is
         * reached, so the caller is never told.
         */
        fun showBarcodeClick(dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogClick, view: View) {
            dialog.element!!.dismiss()
            dialogClick.onClick()

        }

        /**
         * Callback first, dismiss second; if onClick throws, the dismiss never runs and the dialog
         * stays up.
         */
        fun showFindIdClick(dialogClick: DialogClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        /**
         * Same order as showFindIdClick: the caller's onClick sees the dialog still showing, and a
         * null Ref element only fails after onClick has run.
         */
        fun showFindIdSendEmailClick(dialogClick: DialogClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        /**
         * Report, then close. A second tap that reaches the listener before the window goes calls
         * onClick again, because nothing here tracks whether it already ran.
         */
        fun showIconPopupClick(dialogClick: DialogClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        /**
         * Reports through onClick and then dismisses; no value is passed, so the caller learns
         * only that the button was pressed.
         */
        fun showIconPopupTwoButtonClick(dialogClick: DialogClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        /**
         * Left-button helper for the two-menu popup: calls onClickLeft while the dialog is still
         * visible, then dismisses. showIconPopupTwoButtonMenu's own listeners dismiss first, so
         * the two routes run in opposite orders.
         */
        fun showIconPopupTwoButtonMenuLeft(dialogClick: DialogTwoMenuClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClickLeft()
            dialog.element!!.dismiss()
        }

        /**
         * Right-button counterpart, reporting through onClickRight before the dismiss.
         */
        fun showIconPopupTwoButtonMenuRight(dialogClick: DialogTwoMenuClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClickRight()
            dialog.element!!.dismiss()
        }

        /**
         * Ver2 left helper, identical in effect to showIconPopupTwoButtonMenuLeft: callback before
         * dismiss.
         */
        fun showIconPopupTwoButtonMenuVer2Left(dialogClick: DialogTwoMenuClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClickLeft()
            dialog.element!!.dismiss()
        }

        /**
         * Ver2 right helper: onClickRight runs, then the dialog closes; a null element fails only
         * after the callback.
         */
        fun showIconPopupTwoButtonMenuVer2Right(
            dialogClick: DialogTwoMenuClick,
            dialog: Ref.ObjectRef<Dialog?>,
            view: View
        ) {
            dialogClick.onClickRight()
            dialog.element!!.dismiss()
        }

        /**
         * Used by the two-callback showIconTwoButton for its close icon. It dismisses before
         * calling onClick, whereas the Second and Third helpers below call back first.
         */
        fun showIconTwoButtonFirst(dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogClick, view: View) {
            dialog.element!!.dismiss()
            dialogClick.onClick()

        }

        /**
         * Used for the cancel button of that overload: calls the first callback and then
         * dismisses, so close and cancel reach the same callback but in different orders.
         */
        fun showIconTwoButtonSecond(dialogClick: DialogClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        /**
         * Used for the confirm button with callback2: report, then dismiss.
         */
        fun showIconTwoButtonThird(dialogClick: DialogClick, dialog: Ref.ObjectRef<Dialog?>, view: View) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        /**
         * Callback-then-dismiss, the same order showChangeTrafficCardType's own confirm listener
         * uses.
         */
        fun showChangeTrafficCardTypeClick(
            dialogClick: DialogClick,
            dialog: Ref.ObjectRef<Dialog?>,
            view: View
        ) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        /**
         * Calls onClick with both trimmed fields every time, then closes only if the input passes.
         * Example: "pass1" and "pass2" reach the callback but the dialog stays; equal, non-empty
         * values close it only when both PatternUtil checks return true.
         */
        fun showFindPasswordClick(
            dialogClick: DialogFindPasswordClick,
            editPw: EditText,
            editPwConfirm: EditText,
            dialog: Ref.ObjectRef<Dialog?>,
            view: View
        ) {
            // The callback runs before any check, so it also receives empty or mismatched pairs
            // and cannot take its own call as a sign that the dialog closed.
            dialogClick.onClick(editPw.text.toString().trim(), editPwConfirm.text.toString().trim())

            // An empty first field stops here and the dialog stays open.
            if (editPw.text.toString().trim() != "") {
                // Both fields are trimmed before comparing, so "abc " and "abc" count as equal.
                if (editPw.text.toString().trim() == editPwConfirm.text.toString().trim()) {
                    // The nested ifs act as an AND: dismissal needs both PatternUtil checks to
                    // return true on the trimmed password; either false leaves the dialog open
                    // with no message from this method.
                    if (PatternUtil.checkPasswordSameValidation(editPw.text.toString().trim()))
                        if(PatternUtil.checkPasswordContinuousValidation(editPw.text.toString().trim()))
                            dialog.element!!.dismiss()
                }
            }
        }

        /**
         * Report, then close, for the password email notice.
         */
        fun showFindPasswordSendEmailClick(
            dialogClick: DialogClick,
            dialog: Ref.ObjectRef<Dialog?>,
            view: View
        ) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        /**
         * Calls onClick before dismissing; showKbPaymentCancel's own confirm listener does the
         * reverse and dismisses first.
         */
        fun showKbPaymentCancelClick(
            dialogClick: DialogClick,
            dialog: Ref.ObjectRef<Dialog?>,
            view: View
        ) {
            dialogClick.onClick()
            dialog.element!!.dismiss()
        }

        /**
         * Point choice: onClickPoint runs while the dialog is up, then it closes;
         * showCompleteMobileTrafficRefund's listener has the same order.
         */
        fun showCompleteMobileTrafficRefundPointClick(
            dialogClick: DialogCompleteMobileTrafficRefundClick,
            dialog: Ref.ObjectRef<Dialog?>,
            view: View
        ) {
            dialogClick.onClickPoint()
            dialog.element!!.dismiss()
        }

        /**
         * Cash choice: onClickConfirm, then dismiss, mirroring the point helper.
         */
        fun showCompleteMobileTrafficRefundConfirmClick(
            dialogClick: DialogCompleteMobileTrafficRefundClick,
            dialog: Ref.ObjectRef<Dialog?>,
            view: View
        ) {
            dialogClick.onClickConfirm()
            dialog.element!!.dismiss()
        }

        /**
         * Dismisses before calling back, the opposite of showAlreadyIpkumInfo's confirm listener,
         * which calls back first.
         */
        fun showAlreadyIpkumInfoClick(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: DialogClick,
            view: View
        ) {
            dialog.element!!.dismiss()
            dialogClick.onClick()
        }

        /**
         * Close first, then onClick; a null Ref element throws before the callback, so the caller
         * is not told.
         */
        fun showCompletePaymentClick(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: DialogClick,
            view: View
        ) {
            dialog.element!!.dismiss()
            dialogClick.onClick()
        }

        /**
         * Dismiss-then-callback, the same order showForeignPaymentInfo's confirm listener uses.
         */
        fun showForeignPaymentInfoClick(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: DialogClick,
            view: View
        ) {
            dialog.element!!.dismiss()
            dialogClick.onClick()
        }

        /**
         * Dismiss-then-callback, as in showCvc's confirm listener.
         */
        fun showCvcClick(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: DialogClick,
            view: View
        ) {
            dialog.element!!.dismiss()
            dialogClick.onClick()
        }

        /**
         * Bio-login cancel helper: closes first and then calls onClickCancel. showBioLoginButton's
         * own cancel listener calls back first, so the order depends on which route is wired.
         */
        fun showBioLoginButtonCancel(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: DialogBioClick,
            view: View
        ) {
            dialog.element!!.dismiss()
            dialogClick.onClickCancel()
        }

        /**
         * Bio-login confirm helper: dismiss, then onClickConfirm.
         */
        fun showBioLoginButtonConfirm(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: DialogBioClick,
            view: View
        ) {
            dialog.element!!.dismiss()
            dialogClick.onClickConfirm()
        }

        /**
         * Photo button of showDepositInformation: closes the dialog, captures linearHistory into a
         * bitmap, stores it through ScreenUtil.saveMediaToStorage when one is produced, and then
         * calls onClickPhoto whether or not anything was saved.
         */
        fun showDepositInformationPhoto(
            dialog: Ref.ObjectRef<Dialog?>,
            linearHistory: LinearLayout?,
            dialogClick: DialogDepositInformationClick,
            activity: Activity,
            view: View
        ) {
            dialog.element!!.dismiss()
            // linearHistory must be non-null; otherwise the !! throws NullPointerException after
            // the dialog has closed and before onClickPhoto runs.
            val bitmap = ScreenUtil.getScreenShotView(linearHistory!!)
            // A null bitmap skips the save with no message from here.
            if (bitmap != null) {
                ScreenUtil.saveMediaToStorage(activity, bitmap!!)
            }
            // Reached on both branches, so the callback cannot tell from this call whether an
            // image was written.
            dialogClick.onClickPhoto()
        }

        /**
         * Deposit confirm helper: close, then onClickConfirm.
         */
        fun showDepositInformationConfirm(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: DialogDepositInformationClick,
            view: View
        ) {
            dialog.element!!.dismiss()
            dialogClick.onClickConfirm()
        }

        /**
         * FrameLayout variant for showDepositInformationNew's frame_root; same order of dismiss,
         * capture, optional save and onClickPhoto.
         */
        fun showDepositInformationNewPhoto(
            dialog: Ref.ObjectRef<Dialog?>,
            linearHistory: FrameLayout?,
            dialogClick: DialogDepositInformationClick,
            activity: Activity,
            view: View
        ) {
            dialog.element!!.dismiss()
            // As above, a null view makes the !! throw once the dialog is already gone.
            val bitmap = ScreenUtil.getScreenShotView(linearHistory!!)
            if (bitmap != null) {
                ScreenUtil.saveMediaToStorage(activity, bitmap!!)
            }
            dialogClick.onClickPhoto()
        }

        /**
         * Confirm helper for the bottom deposit sheet: dismiss, then onClickConfirm.
         */
        fun showDepositInformationNewConfirm(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: DialogDepositInformationClick,
            view: View
        ) {
            dialog.element!!.dismiss()
            dialogClick.onClickConfirm()
        }

        /**
         * Copies the account text to the clipboard; the dialog stays open and this method shows no
         * confirmation.
         */
        fun showDepositInformationCopy(
            activity: Activity,
            textView: TextView,
            view: View
        ) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The text is trimmed before copying, and "label" is only the clip's description, not
            // part of what gets pasted.
            val clip = ClipData.newPlainText("label", textView.text.toString().trim())
            clipboard.setPrimaryClip(clip)
        }

        /**
         * Calendar confirm helper: closes the dialog and then hands the adapter's current
         * selection to the callback.
         */
        fun showCalendarClick(
            dialog: Ref.ObjectRef<Dialog?>,
            dialogClick: CalendarDialogClick,
            recyclerView: RecyclerView,
            view: View
        ) {
            dialog.element!!.dismiss()
            // The RecyclerView must carry a LordCalendarAdapter; any other adapter makes this cast
            // throw ClassCastException after the dialog has closed and before the callback.
            val adapter = recyclerView.adapter as LordCalendarAdapter
            dialogClick.onClick(adapter.getSelectedDate())
        }

        /**
         * status true shows editPw and hides imageViewOn; false hides editPw and shows
         * imageViewOn. Only these two views change visibility here.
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

        /**
         * Submit helper: an empty trimmed entry shows the input_change_password4 toast and keeps
         * the dialog; anything else closes it and passes the trimmed text, so " 12 " arrives as
         * "12".
         */
        fun showChangeMobileCardPaswordSubmit(editPw: EditText, activity: Activity, dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogPasswordClick, view: View) {
            // count() == 0 on the trimmed text also catches input made only of spaces.
            if (editPw.text.toString().trim().count() == 0) {
                Toast.makeText(activity, activity.getString(R.string.input_change_password4), Toast.LENGTH_SHORT).show()
                return
            }

            // Dismiss runs before onClick, so any dialog the callback opens appears after this one
            // has closed.
            dialog.element!!.dismiss()
            dialogClick.onClick(editPw.text.toString().trim())

        }

        /**
         * Language rows pass a language code and a region code as two strings; this one sends "ko"
         * and "KR". Each helper closes the picker before calling back.
         */
        fun showLanguageKo(dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogLanguageClick, view: View) {
            dialog.element!!.dismiss()
            dialogClick.onClick("ko", "KR")
        }

        /**
         * English is sent with region "US", the same code showLanguage falls back to when no
         * country is stored.
         */
        fun showLanguageEn(dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogLanguageClick, view: View) {
            dialog.element!!.dismiss()
            dialogClick.onClick("en", "US")
        }

        /**
         * Simplified and traditional Chinese share "zh" and differ only in the region string, "CN"
         * here and "TW" in the next helper.
         */
        fun showLanguageZhCn(dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogLanguageClick, view: View) {
            dialog.element!!.dismiss()
            dialogClick.onClick("zh", "CN")
        }

        /**
         * Same language code as the CN helper, so only the region tells the two apart.
         */
        fun showLanguageZhTw(dialog: Ref.ObjectRef<Dialog?>, dialogClick: DialogLanguageClick, view: View) {
            dialog.element!!.dismiss()
            dialogClick.onClick("zh", "TW")
        }

        /**
         * The remaining helpers follow the same pattern: ja/JP, vi/VN, th/TH and mn/MN, each
         * region matching a country code showLanguage checks to place its marker.
         */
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

        //카드 비밀번호 다이얼로그
        fun showMobileCardPasswordDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            // Confirm of the card-password notice: dismiss, then onClick; showMobileCardPassword
            // wires its button here through a Ref.
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //카드 비밀번호 변경 안내 다이얼로그
        fun showMobileCardPasswordChangeInfoDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            // Used by showMobileCardPasswordChangeInfo's confirm button: dismiss, then onClick.
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //모바일 택스 리펀드 다이얼로그
        fun showMobileTaxRefundExportDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            // Used by showMobileTaxRefundExport's confirm; that dialog's close icon dismisses
            // without reaching this helper, so only confirm reports.
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //온라인 결제 다이얼로그
        fun showOnlinePaymentDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            // Dismiss-then-callback; showOnlinePayment's own body listener calls back first
            // instead.
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //결제 다이얼로그
        fun showPaymentDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            // Dismiss-then-callback; showPayment's payment button calls back first in its own
            // listener.
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //결제 다이얼로그 (유니온용)
        fun showPaymentForUnionDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            // Union payment helper, same dismiss-then-callback order.
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //공지사항 팝업 다이얼로그
        fun showPopupDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogPopupClick, chkNoOpenThePopUp: CheckBox, it: View) {
            // Notice popup helper: closes, then passes whether the no-show box is checked. The box
            // is read after dismiss and still holds its last state.
            dialog.element!!.dismiss()
            callback.onClick(chkNoOpenThePopUp.isChecked)
        }

        //멀티 팝업 다이얼로그 1
        fun showPopupMultiConfirmTrue(multiDialog: Ref.ObjectRef<Dialog>, callback: DialogMultiPopupClick, it: View) {
            // Passes true after closing; in showPopupMulti the same value comes from the no-show
            // text.
            multiDialog.element.dismiss()
            callback.onClickConfirm(true)
        }

        //멀티 팝업 다이얼로그 2
        fun showPopupMultiConfirmFalse(multiDialog: Ref.ObjectRef<Dialog>, callback: DialogMultiPopupClick, it: View) {
            // Passes false after closing, the plain confirm case.
            multiDialog.element.dismiss()
            callback.onClickConfirm(false)
        }

        //멀티 팝업 다이얼로그 3
        fun showPopupMultiDetail(multiDialog: Ref.ObjectRef<Dialog>, callback: DialogMultiPopupClick, webUrl: String, it: View) {
            // Closes and hands webUrl to onClickDetail unchanged, even when it is empty.
            multiDialog.element.dismiss()
            callback.onClickDetail(webUrl)
        }

        //멀티 세로 슬라이드 팝업 다이얼로그 1
        fun showPopupMultiVerSlideConfirmTrue(multiDialog: Ref.ObjectRef<Dialog>, callback: DialogMultiPopupClick, it: View) {
            // Vertical-slide variant: dismiss, then onClickConfirm(true).
            multiDialog.element.dismiss()
            callback.onClickConfirm(true)
        }

        //멀티 세로 슬라이드 팝업 다이얼로그 2
        fun showPopupMultiVerSlideConfirmFalse(multiDialog: Ref.ObjectRef<Dialog>, callback: DialogMultiPopupClick, it: View) {
            // Vertical-slide variant: dismiss, then onClickConfirm(false).
            multiDialog.element.dismiss()
            callback.onClickConfirm(false)
        }

        //qr 다이얼로그
        fun showQrDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            // QR dialog helper: dismiss, then onClick; showQr's own confirm listener calls back
            // first.
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //qr 메뉴 다이얼로그 1
        fun showQrUsePlaceClick(dialog: Ref.ObjectRef<Dialog?>, callback: DialogQrMenuClick, it: View) {
            // Use-place row: dismiss, then onClickUsePlace.
            dialog.element!!.dismiss()
            callback.onClickUsePlace()
        }

        //qr 메뉴 다이얼로그 2
        fun showQrOnlinePaymentClick(dialog: Ref.ObjectRef<Dialog?>, callback: DialogQrMenuClick, it: View) {
            // Online-payment row: dismiss, then onClickOnlinePayment.
            dialog.element!!.dismiss()
            callback.onClickOnlinePayment()
        }

        //취득구분
        fun showQueryCouponTypeFirst(inputType: Ref.IntRef, tvInputType01: TextView, tvInputType02: TextView, tvInputType03: TextView, mActivity: Activity, it: View) {
            // Selects type 0: stores it in the shared IntRef that showQueryCouponConfirm later
            // reads, then paints the first chip with the select shape and the other two with the
            // unselect shape.
            inputType.element = 0
            tvInputType01.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)
            tvInputType02.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
            tvInputType03.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)

            // color_171c61 marks the chosen chip's text and color_aab0b8 the rest, the same pair
            // showQueryCoupon uses, so both routes look alike.
            tvInputType01.setTextColor(mActivity.getColor(R.color.color_171c61))
            tvInputType02.setTextColor(mActivity.getColor(R.color.color_aab0b8))
            tvInputType03.setTextColor(mActivity.getColor(R.color.color_aab0b8))
        }

        //취득구분
        fun showQueryCouponTypeSecond(inputType: Ref.IntRef, tvInputType01: TextView, tvInputType02: TextView, tvInputType03: TextView, mActivity: Activity, it: View) {
            // Type 1: same repaint with the second chip selected; the IntRef is overwritten, so
            // only the last tap counts.
            inputType.element = 1

            tvInputType01.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
            tvInputType02.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)
            tvInputType03.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)

            tvInputType01.setTextColor(mActivity.getColor(R.color.color_aab0b8))
            tvInputType02.setTextColor(mActivity.getColor(R.color.color_171c61))
            tvInputType03.setTextColor(mActivity.getColor(R.color.color_aab0b8))
        }

        //취득구분
        fun showQueryCouponTypeThird(inputType: Ref.IntRef, tvInputType01: TextView, tvInputType02: TextView, tvInputType03: TextView, mActivity: Activity, it: View) {
            // Type 2 selects the third chip. Only 0, 1 and 2 are ever written by these three
            // helpers.
            inputType.element = 2

            tvInputType01.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
            tvInputType02.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
            tvInputType03.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)

            tvInputType01.setTextColor(mActivity.getColor(R.color.color_aab0b8))
            tvInputType02.setTextColor(mActivity.getColor(R.color.color_aab0b8))
            tvInputType03.setTextColor(mActivity.getColor(R.color.color_171c61))
        }

        /**
         * Time 0 selects the first of the two time chips and records 0 in inputTime.
         */
        fun showQueryCouponTimeFirst(inputTime: Ref.IntRef, tvInputTime01: TextView, tvInputTime02: TextView, mActivity: Activity, it: View) {
            inputTime.element = 0
            tvInputTime01.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)
            tvInputTime02.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)

            tvInputTime01.setTextColor(mActivity.getColor(R.color.color_171c61))
            tvInputTime02.setTextColor(mActivity.getColor(R.color.color_aab0b8))
        }

        /**
         * Time 1 selects the second chip; as with the types, the last tap wins when confirm reads
         * the IntRef.
         */
        fun showQueryCouponTimeSecond(inputTime: Ref.IntRef, tvInputTime01: TextView, tvInputTime02: TextView, mActivity: Activity, it: View) {
            inputTime.element = 1

            tvInputTime01.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
            tvInputTime02.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)

            tvInputTime01.setTextColor(mActivity.getColor(R.color.color_aab0b8))
            tvInputTime02.setTextColor(mActivity.getColor(R.color.color_171c61))
        }

        /**
         * Closes and passes the current IntRef values; if no chip helper ran, whatever the caller
         * put in the refs is sent unchanged.
         */
        fun showQueryCouponConfirm(dialog: Ref.ObjectRef<Dialog?>, callback: DialogCouponBoxClick, inputType: Ref.IntRef, inputTime: Ref.IntRef, it: View) {
            dialog.element!!.dismiss()
            callback.onClick(inputType.element, inputTime.element)
        }

        //결제내역 정렬기준
        fun showQuerySortZero(dialog: Ref.ObjectRef<Dialog?>, callback: DialogSortOrderClick, it: View) {
            // Sends "0", the code for which showQuerySort highlights its recent row.
            dialog.element!!.dismiss()
            callback.onClick("0")
        }

        //결제내역 정렬기준
        fun showQuerySortOne(dialog: Ref.ObjectRef<Dialog?>, callback: DialogSortOrderClick, it: View) {
            // Sends "1"; showQuerySort highlights the past row for any value other than "0".
            dialog.element!!.dismiss()
            callback.onClick("1")
        }

        /**
         * Opens showCalendar seeded with the start field's trimmed text; a chosen date replaces
         * that text and nothing else changes. Closing or cancelling the calendar leaves the field
         * as it was.
         */
        fun showQueryTimeStart(mActivity: Activity, tvStartDate: Ref.ObjectRef<TextView>, it: View) {
            showCalendar(
                mActivity,
                tvStartDate.element.text.toString().trim(),
                // 선택한 날짜를 시작일에 표시
                object : CalendarDialogClick {
                    override fun onClick(date: String) {
                        tvStartDate.element.text = date
                    }
                }
            )
        }

        /**
         * End-date twin of showQueryTimeStart; neither helper compares the chosen date with the
         * other field.
         */
        fun showQueryTimeEnd(mActivity: Activity, tvEndDate: Ref.ObjectRef<TextView>, it: View) {
            showCalendar(
                mActivity,
                tvEndDate.element.text.toString().trim(),
                // 선택한 날짜를 종료일에 표시
                object : CalendarDialogClick {
                    override fun onClick(date: String) {
                        tvEndDate.element.text = date
                    }
                }
            )
        }

        /**
         * Closes and sends both trimmed texts; empty fields arrive as empty strings, and this
         * method does not compare start with end.
         */
        fun showQueryTimeConfirm(dialog: Ref.ObjectRef<Dialog?>, callback: DialogQueryDateClick, tvStartDate: Ref.ObjectRef<TextView>, tvEndDate: Ref.ObjectRef<TextView>, it: View) {
            dialog.element!!.dismiss()
            callback.onClick(
                tvStartDate.element.text.toString().trim(),
                tvEndDate.element.text.toString().trim()
            )
        }

        //재등록 다이얼로그
        fun showReRegistDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            // Re-register helper: dismiss, then onClick, the order showReRegist uses for its
            // confirm.
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //실물 카드 정보
        fun showRealCardInfoClick(callback: DialogClick, dialog: Ref.ObjectRef<Dialog?>, it: View) {
            // Calls back before closing, matching showRealCardInfo's close icon, the only control
            // in that dialog.
            callback.onClick()
            dialog.element!!.dismiss()
        }

        //리펀드 다이얼로그
        fun showRefundDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            // Refund helper: dismiss, then onClick, as showRefund's confirm does.
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //트립페이 변경 선택 다이얼로그
        fun showSelectChangeTripPayDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            // Dismiss then onClick; showSelectChangeTripPay's confirm listener uses the same
            // order.
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //결제 국가 선택 다이얼로그
        fun showSelectPaymentAndAreaKorea(selected: Ref.IntRef, ivKoreaCurrent: Ref.ObjectRef<ImageView>, ivChinaCurrent: Ref.ObjectRef<ImageView>, ivChina2Current: Ref.ObjectRef<ImageView>, ivJapanCurrent: Ref.ObjectRef<ImageView>, ivSingaporeCurrent: Ref.ObjectRef<ImageView>, callback: DialogSelectCardClick, dialog: Ref.ObjectRef<Dialog?>, it: View) {
            // Records the area code in the IntRef, shows only the Korea marker, reports the code
            // and then closes. All five markers are set, so exactly one stays visible whatever was
            // shown before.
            selected.element = Const.PAYMENT_NATION_KOREA
            ivKoreaCurrent.element.visibility = View.VISIBLE
            ivChinaCurrent.element.visibility = View.GONE
            ivChina2Current.element.visibility = View.GONE
            ivJapanCurrent.element.visibility = View.GONE
            ivSingaporeCurrent.element.visibility = View.GONE
            callback.onClick(selected.element)
            dialog.element!!.dismiss()
        }

        /**
         * China row: same steps with PAYMENT_NATION_CHINA and only the China marker visible.
         */
        fun showSelectPaymentAndAreaChina(selected: Ref.IntRef, ivKoreaCurrent: Ref.ObjectRef<ImageView>, ivChinaCurrent: Ref.ObjectRef<ImageView>, ivChina2Current: Ref.ObjectRef<ImageView>, ivJapanCurrent: Ref.ObjectRef<ImageView>, ivSingaporeCurrent: Ref.ObjectRef<ImageView>, callback: DialogSelectCardClick, dialog: Ref.ObjectRef<Dialog?>, it: View) {
            selected.element = Const.PAYMENT_NATION_CHINA
            ivKoreaCurrent.element.visibility = View.GONE
            ivChinaCurrent.element.visibility = View.VISIBLE
            ivChina2Current.element.visibility = View.GONE
            ivJapanCurrent.element.visibility = View.GONE
            ivSingaporeCurrent.element.visibility = View.GONE
            callback.onClick(selected.element)
            dialog.element!!.dismiss()
        }

        /**
         * Second China entry, PAYMENT_NATION_CHINA2, with its own marker and the same
         * report-then-dismiss order.
         */
        fun showSelectPaymentAndAreaChina2(selected: Ref.IntRef, ivKoreaCurrent: Ref.ObjectRef<ImageView>, ivChinaCurrent: Ref.ObjectRef<ImageView>, ivChina2Current: Ref.ObjectRef<ImageView>, ivJapanCurrent: Ref.ObjectRef<ImageView>, ivSingaporeCurrent: Ref.ObjectRef<ImageView>, callback: DialogSelectCardClick, dialog: Ref.ObjectRef<Dialog?>, it: View) {
            selected.element = Const.PAYMENT_NATION_CHINA2
            ivKoreaCurrent.element.visibility = View.GONE
            ivChinaCurrent.element.visibility = View.GONE
            ivChina2Current.element.visibility = View.VISIBLE
            ivJapanCurrent.element.visibility = View.GONE
            ivSingaporeCurrent.element.visibility = View.GONE
            callback.onClick(selected.element)
            dialog.element!!.dismiss()
        }

        /**
         * QR코드생성
         */
        fun generateBitmapQRCode(activity: Activity,contents: String): Bitmap {
            // The three log lines print the content raw, URL-decoded and URL-encoded.
            // URLDecoder.decode throws IllegalArgumentException on a malformed % escape such as
            // "%zz", which stops the QR from being built at all.
            LogUtil.d("generateBitmapQRCode contents[$contents]")
            LogUtil.d("generateBitmapQRCode decodeContents[${URLDecoder.decode(contents, "UTF-8")}]")
            LogUtil.d("generateBitmapQRCode encodeContents[${URLEncoder.encode(contents, "UTF-8")}]")

            // Both sides are 150dp converted to pixels, so the bitmap is square. MARGIN 0 asks
            // ZXing for no quiet-zone border, so any white space around the code has to come from
            // the layout. encode throws WriterException for content it cannot fit.
            val bitMatrix = MultiFormatWriter().encode(
                    contents,
                    BarcodeFormat.QR_CODE, // 바코드 종류
                    CommonUtil.dpToPx(activity, 150f), // width, dp 단위로 지정
                    CommonUtil.dpToPx(activity, 150f), // height, dp 단위로 지정
                    mapOf(EncodeHintType.MARGIN to 0)
            )
            // BarcodeEncoder turns the BitMatrix into a black-and-white Bitmap of the same pixel
            // size.
            return BarcodeEncoder().createBitmap(bitMatrix)
        }

        /**
         * QR코드생성(큰창)
         */
        fun generateBitmapBigQRCode(activity: Activity,contents: String): Bitmap {
            // Same as generateBitmapQRCode but 170dp square, computed once and used for both
            // sides, and nothing is logged.
            val width = CommonUtil.dpToPx(activity, 170f)
            val bitMatrix = MultiFormatWriter().encode(
                    contents,
                    BarcodeFormat.QR_CODE, // 바코드 종류
                    width, // width, dp 단위로 지정
                    width, // height, dp 단위로 지정
                    mapOf(EncodeHintType.MARGIN to 0)
            )
            return BarcodeEncoder().createBitmap(bitMatrix)
        }

        /**
         * 바코드생성
         */
        fun generateBitmapBarCode(contents: String, width: Int, height: Int): Bitmap {
            // CODE_128 at a caller-chosen pixel size with no margin; unlike the QR builders it
            // takes no Activity and converts no dp values.
            val bitMatrix = MultiFormatWriter().encode(
                    contents,
                    BarcodeFormat.CODE_128, // 바코드 종류
                    width,
                    height,
                    mapOf(EncodeHintType.MARGIN to 0)
            )
            return BarcodeEncoder().createBitmap(bitMatrix)
        }

        /**
         * 바코드생성
         */
        @Throws(WriterException::class)
        fun generateBitmapBigBarCode(activity: Activity,contents: String): Bitmap {
            // Width is the display width less 80dp and height is 80dp; if 80dp converts to 240px
            // on a 1080px-wide display, the bitmap is 840 by 240. This builder declares
            // WriterException, which showBarcode passes on to its caller.
            val bitMatrix = MultiFormatWriter().encode(
                    contents,
                    BarcodeFormat.CODE_128, // 바코드 종류
                    CommonUtil.getDisplayWidth(activity)-CommonUtil.dpToPx(activity,80f), // width, dp 단위로 지정
                    CommonUtil.dpToPx(activity,80f), // height, dp 단위로 지정
                    mapOf(EncodeHintType.MARGIN to 0)
            )
            return BarcodeEncoder().createBitmap(bitMatrix)
        }
        /**
         * number to String format and change . to ,
         */
        fun makeStringComma(str: String): String {
            // Empty input returns "" before parsing, so callers that prefix "￦" then show the
            // symbol alone.
            if (str.isEmpty()) return ""
            // str must be a whole number that fits in a Long; "12.5", "1,000" or " 100" make
            // toLong throw NumberFormatException. ###,### groups digits in threes, so "1234567"
            // gives 1,234,567, and a sign is kept: "-5000" gives -5,000.
            val imoney =  DecimalFormat("###,###").format(str.toLong())
            // DecimalFormat uses the default locale's grouping separator, which is "." in some
            // locales; replacing dots with commas gives the same output everywhere, so 1.234.567
            // becomes 1,234,567.
            return imoney.replace(".",",")
        }

        /**
         * Read-only ATM withdrawal sheet, full width at the bottom, showing amount and fee as ￦
         * with grouped digits and the date and number as given. Close and confirm both only
         * dismiss; there is no callback.
         */
        fun showAccountAtm(activity: Activity,
                           withdrawalMoney: String,
                           fee: String,
                           tradeDate: String,
                           tradeNo: String
        ) {
            LogUtil.e("Dialogs showAccountAtm")
            LogUtil.i("showAccountAtm $withdrawalMoney $fee $tradeDate $tradeNo")

            var dialog: Dialog? = null
            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_account_atm)
            // Bottom gravity with the full display width makes the dialog sit like a sheet; the
            // transparent background below lets the layout's own shape show instead of the default
            // dialog frame.
            dialog.window!!.setGravity(Gravity.BOTTOM)
            val width = CommonUtil.getDisplayWidth(activity)
            dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

            (dialog.window as Window).setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvMoney = dialog.findViewById(R.id.tv_money) as TextView
            val tvFee = dialog.findViewById(R.id.tv_fee) as TextView
            val tvTradeDate = dialog.findViewById(R.id.tv_trade_date) as TextView
            val tvTradeNo = dialog.findViewById(R.id.tv_trade_no) as TextView

            val ivClose = dialog.findViewById(R.id.iv_close) as ImageView
            val btnConfirm = dialog.findViewById(R.id.btn_confirm) as Button

            // Money and fee go through makeStringComma, so they must be digit strings or empty; an
            // empty value shows only "￦".
            tvMoney.text = "￦${makeStringComma(withdrawalMoney)}"
            tvFee.text = "￦${makeStringComma(fee)}"
            tvTradeDate.text = tradeDate
            tvTradeNo.text = tradeNo

            // Close and confirm behave the same: dismiss only.
            ivClose.setOnClickListener {
                dialog.dismiss()
            }

            btnConfirm.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * Centered popup for a received present, 48dp narrower than the display, which leaves 24dp
         * on each side. Only the money is formatted; title, sender, phone, time and number are
         * shown as passed. It closes by the icon or the back key.
         */
        fun showAccountPresentReceive(activity:Activity, title:String, sender:String ,phone:String, money:String, time:String, number:String) {
            LogUtil.e("Dialogs showAccountPresentReceive")
            LogUtil.i("showAccountPresentReceive $title $sender $phone $money $time $number")

            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_account_present_receive)

            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            dialog.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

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
            tvMoney.text    = "￦${makeStringComma(money)}"
            tvTime.text     = time
            tvNumber.text   = number

            ivClose.setOnClickListener { dialog.dismiss() }

            dialog.show()
        }

        /**
         * Refund deposit receipt sheet: money, fee and deposit each become ￦ plus grouped digits,
         * time and number are shown raw, and both buttons only dismiss.
         */
        fun showAccountRefundIpkum(activity:Activity, money:String, fee:String, ipkum:String, time:String, number:String) {
            LogUtil.e("Dialogs showAccountRefundIpkum")
            LogUtil.i("showAccountRefund $money $fee $ipkum $time $number")

            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_account_refund_ipkum)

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

            // The StringBuilder builds the same "￦" plus digits text as the string templates
            // below; the two styles give identical results.
            tvRefundMoney.text      = StringBuilder().append('￦').append(makeStringComma(money)).toString()
            tvRefundFee.text        = "￦${makeStringComma(fee)}"
            tvRefundIpkum.text      = "￦${makeStringComma(ipkum)}"
            tvTradeTime.text        = time
            tvTradeNumber.text      = number

            // No callback here either; the sheet is purely informative.
            ivClose.setOnClickListener { dialog.dismiss() }
            btnConfirm.setOnClickListener { dialog.dismiss() }

            dialog.show()
        }

        /**
         * Remittance receipt sheet: receiver, bank, account and approval fields appear verbatim;
         * only money and fee pass through makeStringComma, so those two must be numeric.
         */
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

        /**
         * Traffic balance receipt sheet with four formatted amounts (balance, two fees, deposit)
         * and the deposit date and card number shown as given; both buttons only close it.
         */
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

            // Any of these four amounts that is not a whole number throws before the sheet is
            // shown.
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
         * Bottom sheet about an earlier deposit: close and cancel just dismiss, confirm calls
         * onClick and then dismisses.
         */
        fun showAlreadyIpkumInfo(activity:Activity, callback: DialogClick) {
            LogUtil.e("Dialogs showAlreadyIpkumInfo")

            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_aleady_ipkum_info)

            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            dialog.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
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

            // Confirm reports before closing; showAlreadyIpkumInfoClick closes first, so the order
            // differs between the two routes.
            btnConfirm.setOnClickListener {
                callback.onClick()
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * Barcode popup. The bitmap is built before show, so a WriterException or an exception
         * from the ZEROPAY split leaves nothing on screen and reaches the caller.
         */
        @Throws(WriterException::class)
        fun showBarcode(activity: Activity, title: String, content: String, callback: DialogClick) {
            LogUtil.d("Dialogs"+"showBarcode ")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_barcode)
            dialog.window?.setLayout(CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tv_title = dialog.findViewById<TextView>(R.id.tv_title)
            val iv_barcode = dialog.findViewById<ImageView>(R.id.iv_barcode)
            val tv_barcode = dialog.findViewById<TextView>(R.id.tv_barcode)

            val btn_confirm = dialog.findViewById<Button>(R.id.btn_confirm)
            val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)

            tv_title.text = title

            // For ZEROPAY in any letter case, content must hold at least 24 characters or
            // substring throws StringIndexOutOfBoundsException; only the first 24 are shown.
            // Example: "123456789012345678901234" shows as "1234 5678 9012 3456 7890 1234".
            if (title.equals("ZEROPAY", ignoreCase = true)) {
                // ZEROPAY numbers are shown in space-separated groups of four digits
                tv_barcode.text = "${content.substring(0, 4)} ${content.substring(4, 8)} ${content.substring(8, 12)} ${content.substring(12, 16)} ${content.substring(16, 20)} ${content.substring(20, 24)}"
            } else {
                tv_barcode.text = content
            }

            // The label and the bitmap come from the same content, so the spaces added for ZEROPAY
            // appear only in the label; the barcode encodes the whole unspaced string.
            iv_barcode.setImageBitmap(generateBitmapBigBarCode(activity, content))

            // Confirm reports then closes; the close icon only closes.
            btn_confirm.setOnClickListener {
                callback.onClick()
                dialog.dismiss()
            }

            iv_close.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * Bio-login prompt: the close icon dismisses with no callback, while cancel and confirm
         * call onClickCancel or onClickConfirm before dismissing.
         */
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

            iv_close.setOnClickListener {
                dialog.dismiss()
            }

            // Callback before dismiss, the reverse of showBioLoginButtonCancel.
            btn_cancel.setOnClickListener {
                callback.onClickCancel()
                dialog.dismiss()
            }

            btn_confirm.setOnClickListener {
                callback.onClickConfirm()
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * Month calendar popup backed by LordCalendarAdapter, which receives the tv_date header
         * and enterDate. The arrows ask the adapter to change month; close and cancel dismiss
         * without a callback.
         */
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

            // GridLayoutManager lays the adapter's items out seven to a row.
            recyclerView.layoutManager = GridLayoutManager(activity, 7)
            val adapter = LordCalendarAdapter(activity, tv_date, enterDate)
            recyclerView.adapter = adapter

            // The arrows re-read recyclerView.adapter instead of the local adapter; both are the
            // same object unless the adapter is replaced.
            iv_prev.setOnClickListener {
                (recyclerView.adapter as LordCalendarAdapter).changeToPrevMonth()
            }

            iv_next.setOnClickListener {
                (recyclerView.adapter as LordCalendarAdapter).changeToNextMonth()
            }

            iv_close.setOnClickListener {
                dialog.dismiss()
            }

            btn_cancel.setOnClickListener {
                dialog.dismiss()
            }

            // The date is read from the adapter at click time: the day picked in the shown month,
            // or the entered date when none is (a prev/next move drops the pick).
            btn_confirm.setOnClickListener {
                callback.onClick((recyclerView.adapter as LordCalendarAdapter).getSelectedDate())
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * Full-screen dialog for a new card password. Typing toggles the clear icon and the
         * confirm button, the focus views follow focus, and confirm either refuses one specific
         * value with an error popup or hands the text to the callback.
         */
        fun showChangeMobileCardPasword(
            activity: Activity,
            callback: DialogPasswordClick,
        ) {
            LogUtil.d("Dialogs "+"showChangeMobileCardPasword")

            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_change_mobile_card_password)
            // MATCH_PARENT on both sides with a transparent background lets the layout cover the
            // whole screen.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val linearlayout_close = dialog.findViewById<LinearLayout>(R.id.linearlayout_close)

            val iv_clear = dialog.findViewById<ImageView>(R.id.iv_clear)

            val et_password = dialog.findViewById<EditText>(R.id.et_password)

            val view_focus_o = dialog.findViewById<View>(R.id.view_focus_o)
            val view_focus_x = dialog.findViewById<View>(R.id.view_focus_x)

            val btn_confirm = dialog.findViewById<Button>(R.id.btn_confirm)

            // Gaining focus shows view_focus_o and hides view_focus_x; losing it swaps them back.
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

                override fun afterTextChanged(s: Editable?) {
                    // the clear icon and the confirm button follow whether anything is typed
                    val hasText = !s.isNullOrEmpty()
                    iv_clear.visibility = if (hasText) View.VISIBLE else View.GONE
                    // The watcher only runs on edits, so until the first keystroke the button
                    // keeps the enabled state the layout declares.
                    btn_confirm.isEnabled = hasText
                }
            })

            // The close area dismisses without calling back.
            linearlayout_close.setOnClickListener {
                dialog.dismiss()
            }

            // Confirm reads the raw text without trimming, unlike
            // showChangeMobileCardPaswordSubmit, which trims and refuses empty input.
            btn_confirm.setOnClickListener {
                // Only a 4-character entry is compared; "12345" or "12" go straight to the
                // callback.
                if (et_password.length() == 4) {
                    // Exactly "1234" is refused: an error popup opens above this dialog, its
                    // confirm clears the field, this dialog stays open and the callback is not
                    // called.
                    if (et_password.text.toString().equals("1234")) {
                        showIconPopup(activity, true, ICON_ERROR, activity.resources.getString(R.string.mobile_card), activity.resources.getString(R.string.change_mobile_card_password_error_1), activity.getString(R.string.confirm), object :
                            DialogClick {
                            override fun onClick() {
                                et_password.setText("")
                            }
                        })
                    }
                    else {
                        // Any other 4-character value is passed on and then the dialog closes.
                        callback.onClick(et_password.text.toString())
                        dialog.dismiss()
                    }
                }
                else {
                    // Entries of other lengths are passed on unchanged and the dialog closes.
                    callback.onClick(et_password.text.toString())
                    dialog.dismiss()
                }
            }

            dialog.show()
        }

        /**
         * Popup shown before changing the traffic card type: fixed error icon, title, body and the
         * target type text. The Dialog is returned after show so the caller can dismiss it too.
         */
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
            // Cancelable, so the back key closes it without calling onClick.
            dialog.setCancelable(true)
            dialog.window?.setLayout(CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val iv_icon = dialog.findViewById<ImageView>(R.id.iv_icon)
            val tv_title = dialog.findViewById<TextView>(R.id.tv_title)
            val tv_body = dialog.findViewById<TextView>(R.id.tv_body)
            val tv_change_card_type = dialog.findViewById<TextView>(R.id.tv_change_card_type)

            val btn_cancel = dialog.findViewById<Button>(R.id.btn_cancel)
            val btn_confirm = dialog.findViewById<Button>(R.id.btn_confirm)

            // The icon is always dialog_error here; no ICON_ code is taken.
            iv_icon.setImageResource(R.drawable.dialog_error)
            tv_title.text = title
            tv_body.text = body
            tv_change_card_type.text = cardType

            // Cancel closes silently; confirm below calls onClick before closing.
            btn_cancel.setOnClickListener {
                dialog.dismiss()
            }

            btn_confirm.setOnClickListener {
                callback.onClick()
                dialog.dismiss()
            }

            dialog.show()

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
            // through the point or the cash (confirm) button reaching the callback.
            dialog.setCancelable(false)
            dialog.window?.setLayout(CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tv_point = dialog.findViewById<Button>(R.id.btn_point)
            // btn_point leads to onClickPoint and btn_confirm to onClickConfirm, each callback
            // running before the dismiss.
            val tv_cash = dialog.findViewById<Button>(R.id.btn_confirm)

            tv_point.setOnClickListener {
                callback.onClickPoint()
                dialog.dismiss()
            }

            tv_cash.setOnClickListener {
                callback.onClickConfirm()
                dialog.dismiss()
            }

            // Show is skipped when CommonUtil.isActivityAvailable returns false, yet the Dialog is
            // still returned, so the caller may hold one that never appeared.
            if (CommonUtil.isActivityAvailable(activity)) {
                dialog.show()
            }

            return dialog
        }

        /**
         * Payment-complete popup with store and price shown as given; the price is not
         * reformatted. Confirm calls back then closes; the close icon only closes.
         */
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

            btn_confirm.setOnClickListener {
                callback.onClick()
                dialog.dismiss()
            }

            iv_close.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }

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
            // Coupon popup: icon, title, body and confirm text come from the arguments, while url,
            // the barcode and the four margins are handed to loadCouponImage to fill the image
            // view.
            var dialog: Dialog? = null

            LogUtil.d("Dialogs showCouponePopup")

            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_coupon_popup)
            // isCancelAble controls back-key dismissal; a back dismissal calls nothing.
            dialog.setCancelable(isCancelAble)

            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            dialog.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val ivIcon = dialog.findViewById<ImageView>(R.id.iv_icon)
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvMessage = dialog.findViewById<TextView>(R.id.tv_body)
            val ivImage = dialog.findViewById<ImageView>(R.id.img)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)

            val bitmap = Ref.ObjectRef<Bitmap?>()
            // The image is downloaded off the main thread, so the dialog shows at once without it.
            // loadCouponImage draws the barcode into it and sets it on Main; if the download fails
            // the layout's default image stays. This coroutine is not tied to the dialog and still
            // runs if it is dismissed first.
            CoroutineScope(Dispatchers.IO).launch {
                // 이미지에 바코드 표시
                loadCouponImage(url, bitmap, marginLeft, marginTop, marginRight, marginBottom, barcode, ivImage)
            }

            // 아이콘
            if (icon == ICON_INFO) {
                // Unknown icon codes fall through to the final else and also show dialog_info.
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
            // Confirm dismisses first, then reports; the returned Dialog is already showing when
            // the caller receives it.
            btnConfirm.setOnClickListener {
                dialog.dismiss()
                callback.onClick()
            }


            dialog.show()

            return dialog
        }

        /**
         * Bottom sheet about the CVC: close dismisses, confirm dismisses and then calls onClick.
         */
        fun showCvc(
            activity: Activity,
            callback: DialogClick,
        ) {
            var dialog: Dialog? = null

            LogUtil.d("Dialogs showCvc")

            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_cvc)

            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            dialog.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setGravity(Gravity.BOTTOM)

            val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)


            // Close reports nothing.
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
            // Full-screen deposit details: bank, account and name as given, price after "￦ ", and
            // expire rewritten with dots. Photo saves a screenshot, copy puts the account on the
            // clipboard, confirm reports and close dismisses.
            var dialog: Dialog? = null

            LogUtil.d("Dialogs showDepositInformation")

            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_deposit_information)
            dialog.setCancelable(true)

            // MATCH_PARENT on both axes makes the transparent window cover the screen, so
            // linear_root is what the photo button captures.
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
            // The price skips makeStringComma and is shown exactly as the caller formatted it.
            tvPrice.text = "￦ " + price
            // expire needs at least eight characters, or substring throws before the dialog shows.
            // The first eight are split 4-2-2 and joined with dots, so "12345678" becomes
            // "1234.56.78", and anything after the eighth is dropped.
            tvExpire.text =
                "${expire.substring(0, 4)}.${expire.substring(4, 6)}.${
                    expire.substring(6, 8)
                }"

            // The photo button dismisses, saves a screenshot of the root layout and then calls
            // back.
            val dialogRef = Ref.ObjectRef<Dialog?>()
            dialogRef.element = dialog
            btnPhotoSave.setOnClickListener {
                showDepositInformationPhoto(dialogRef, layout, callback, activity, it)
            }

            // Confirm closes before calling onClickConfirm; close dismisses with no callback, and
            // the back key also closes it since the dialog is cancelable.
            btnConfirm.setOnClickListener {
                dialog.dismiss()
                callback.onClickConfirm()
            }

            ivClose.setOnClickListener {
                dialog.dismiss()
            }

            // Copy leaves the dialog open and copies the trimmed account text.
            ivCopy.setOnClickListener {
                showDepositInformationCopy(activity, tvAccount, it)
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
            // Bottom-sheet version of the deposit details with every field, expire included, shown
            // exactly as passed. It is not cancelable, so the back key does nothing and only
            // close, confirm or photo end it.
            var dialog: Dialog? = null

            LogUtil.d("Dialogs showDepositInformationNew")


            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_deposit_information_new)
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
            tvExpire.text = expire

            val dialogRef = Ref.ObjectRef<Dialog?>()
            dialogRef.element = dialog
            // Photo uses the FrameLayout variant, capturing frame_root.
            btnPhotoSave.setOnClickListener {
                showDepositInformationNewPhoto(dialogRef, layout, callback, activity, it)
            }

            // Confirm dismisses, then reports; close only dismisses.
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
            // Developer-mode password prompt. It is not cancelable; cancel dismisses, while
            // confirm sends the text and leaves the dialog open, so after confirm it closes only
            // when dismiss is called on the returned instance or cancel is pressed.
            var dialog: Dialog? = null

            LogUtil.d("Dialogs showDeveloperMode")

            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_developer_mode)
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
                // The text is sent untrimmed, whereas submitDeveloperMode trims it.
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
            // Shows a found ID in a non-cancelable popup; confirm dismisses and then reports. Show
            // is skipped when the activity is unavailable, but the Dialog is returned either way.
            var dialog: Dialog? = null

            LogUtil.d("Dialogs showFindId")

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


            if (CommonUtil.isActivityAvailable(activity)) {
                dialog.show()
            }

            return dialog
        }

        /**
         * Reuses the generic icon-popup layout with the info icon to say the ID was sent by email,
         * and colours the email inside the body text.
         */
        fun showFindIdSendEmail(activity: Activity, email: String, callback: DialogClick): Dialog {
            LogUtil.d("Dialogs showFindIdSendEmail")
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

            tvTitle.text = activity.getString(R.string.find_id)
            // The email fills the resource's format argument and is then searched for below to
            // place the colour span.
            tvBody.text = activity.getString(R.string.find_id_email_success, email)

            btnConfirm.text = activity.getString(R.string.confirm)

            // 이메일 스팬으로 컬러 변경
            try {
                // The span is built over the trimmed body, so positions found are in that trimmed
                // string, and the spannable replaces the original text.
                val body: String = tvBody.text.toString().trim()

                val find = email
                val textSpannable = SpannableString(body)
                // Case-sensitive search from index 0; only the first occurrence is coloured.
                val startPos = body.indexOf(find, 0, false)
                // If the email is not in the body, startPos is -1 and setSpan throws; the catch
                // keeps the uncoloured body. An empty email gives a zero-length span at 0, which
                // colours nothing.
                val endPos = startPos + find.length

                textSpannable.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.color_266dff)),
                    startPos,
                    endPos,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvBody.text = textSpannable
            } catch (e: Exception) {
                // Failures are logged only; the dialog still shows.
                LogUtil.e("@@@@@@@@@@@@@ ${e.localizedMessage}")
            }

            // Confirm reports, dismisses and then clears the local; a later tap reaching the
            // listener still calls onClick but has nothing to dismiss.
            btnConfirm.setOnClickListener {
                callback.onClick()
                dialog?.dismiss()
                dialog = null
            }

            // dialog is still non-null here because it is set to null only inside the click
            // listener.
            if (CommonUtil.isActivityAvailable(activity))
                dialog!!.show()
            return dialog!!
        }

        /**
         * New-password popup. Confirm passes both fields untrimmed and always dismisses, without
         * the checks showFindPasswordClick applies; cancel just dismisses.
         */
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

            // Setting dialog to null after dismiss makes later taps on either button skip the
            // dismiss.
            btnCancel.setOnClickListener {
                dialog?.dismiss()
                dialog = null
            }
            btnConfirm.setOnClickListener {
                callback.onClick(
                    etNewPassword.text.toString(),
                    etConfirmNewPassword.text.toString()
                )
                dialog?.dismiss()
                dialog = null
            }

            // Shown without the activity availability check the email popups use.
            dialog!!.show()
        }

        /**
         * Same icon-popup layout, saying a password email went to the account for id; the id is
         * coloured inside the body.
         */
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
            // The confirm listener is attached before the span is built; the order does not matter
            // since it only runs on a tap.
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
                // As in showFindIdSendEmail, an id missing from the body makes setSpan throw and
                // the plain body stays.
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

        /**
         * Bottom sheet about foreign payment: isUnion decides which of the two images shows.
         * Confirm closes and then reports; close only dismisses.
         */
        fun showForeignPaymentInfo(activity: Activity, isUnion: Boolean, callback: DialogClick) {
            LogUtil.d("Dialogs showForeignPaymentInfo")
            var dialog: Dialog? = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_foreign_payment_info)
            dialog!!.window!!.setLayout(
                CommonUtil.getDisplayWidth(activity),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setGravity(Gravity.BOTTOM)

            val btnConfirm = dialog!!.findViewById<Button>(R.id.btn_confirm)
            val ivClose = dialog!!.findViewById<ImageView>(R.id.iv_close)
            val ivUnion = dialog!!.findViewById<ImageView>(R.id.iv_union)
            val ivLiquid = dialog!!.findViewById<ImageView>(R.id.iv_liquid)

            // true shows iv_union and hides iv_liquid; false does the reverse, so exactly one
            // image is visible.
            if (isUnion) {
                ivUnion.visibility = View.VISIBLE
                ivLiquid.visibility = View.GONE
            } else {
                ivUnion.visibility = View.GONE
                ivLiquid.visibility = View.VISIBLE
            }

            btnConfirm.setOnClickListener {
                dialog?.dismiss()
                dialog = null
                callback.onClick()
            }
            ivClose.setOnClickListener {
                dialog?.dismiss()
                dialog = null
            }
            dialog!!.show()
        }

        /**
         * General single-button popup. cancelable sets back-key behaviour, iconType chooses among
         * the three icons, and confirm calls onClick before dismissing. Returns the Dialog, shown
         * only if the activity is available.
         */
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
            // After the tap the local is nulled, so a second tap only repeats onClick.
            btnConfirm.setOnClickListener {
                callback.onClick()
                dialog?.dismiss()
                dialog = null
            }

            if (CommonUtil.isActivityAvailable(activity))
                dialog!!.show()
            return dialog!!
        }

        /**
         * Two-button icon popup with custom labels: the left button only closes, the right one
         * reports through onClick and then closes.
         */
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

            // Left/cancel dismisses without calling anyone.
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

        /**
         * Two-button popup that reports both buttons: left dismisses then calls onClickLeft, right
         * dismisses then calls onClickRight. The Dialog is returned and shown only if the activity
         * is available.
         */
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
            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(
                activity, 48f
            ), ViewGroup.LayoutParams.WRAP_CONTENT)
            // ColorDrawable(0) is fully transparent, the same as the Color.TRANSPARENT used
            // elsewhere.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

            val ivIcon = dialog.findViewById<ImageView>(R.id.iv_icon)
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvBody = dialog.findViewById<TextView>(R.id.tv_body)
            val btnCancel = dialog.findViewById<Button>(R.id.btn_cancel)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)

            // Any iconType other than the three ICON_ constants falls back to the info icon.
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
                dialog.dismiss()
                callback.onClickLeft()
            }
            btnConfirm.setOnClickListener {
                LogUtil.d("Dialogs showIconPopupTwoButtonMenu onClick Confirm")
                dialog.dismiss()
                callback.onClickRight()
            }

            if (CommonUtil.isActivityAvailable(activity)) {
                dialog.show()
            }
            return dialog
        }

        /**
         * The Ver2 layout adds a close icon that dismisses without any callback; left and right
         * behave as in showIconPopupTwoButtonMenu.
         */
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

            ivClose.setOnClickListener {
                LogUtil.d("Dialogs showIconPopupTwoButtonMenuVer2 onClick Close")
                dialog.dismiss()
            }
            btnCancel.setOnClickListener {
                LogUtil.d("Dialogs showIconPopupTwoButtonMenuVer2 onClick Cancel")
                dialog.dismiss()
                callback.onClickLeft()
            }
            btnConfirm.setOnClickListener {
                LogUtil.d("Dialogs showIconPopupTwoButtonMenuVer2 onClick Confirm")
                dialog.dismiss()
                callback.onClickRight()
            }

            if (CommonUtil.isActivityAvailable(activity)) {
                dialog.show()
            }
            return dialog
        }

        /**
         * Two-button icon popup where only confirm reports; close and cancel just dismiss. It
         * takes no cancelable flag, so the back key also closes it, and it shows without the
         * availability check.
         */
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
            val ivClose: View = dialog.findViewById<ImageView>(R.id.iv_close)
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvBody = dialog.findViewById<TextView>(R.id.tv_body)
            val btnCancel = dialog.findViewById<Button>(R.id.btn_cancel)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)

            // showIcon true forces the icon visible; false leaves the layout's visibility, and the
            // image below is set either way.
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
            btnCancel.setOnClickListener {
                LogUtil.d("Dialogs showIconTwoButton onClick Cancel")
                dialog.dismiss()
            }
            // Confirm dismisses before onClick.
            btnConfirm.setOnClickListener {
                LogUtil.d("Dialogs showIconTwoButton onClick Confirm")
                dialog.dismiss()
                callback.onClick()
            }

            dialog.show()
        }

        /**
         * Popup showing a 150dp QR of qr with one confirm button, which dismisses and then
         * reports. The QR is built before show, so an encoding failure surfaces to the caller with
         * nothing displayed.
         */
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

            ivQr.setImageBitmap(generateBitmapQRCode(activity, qr))
            btnConfirm.text = activity.getString(R.string.confirm)
            btnConfirm.setOnClickListener {
                dialog.dismiss()
                callback.onClick()
            }
            dialog.show()
            return dialog
        }

        /**
         * Bottom sheet pairing the balance with an exchange figure; flagIcon and exchangeIcon must
         * be drawable resource ids, and all text is shown as passed. Only the close icon exists,
         * and it dismisses.
         */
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
            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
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

        /**
         * Bottom-sheet language picker: marks the stored country, and each row closes the sheet
         * and reports a language and region pair through the helpers above. Returns the shown
         * Dialog.
         */
        fun showLanguage(activity: Activity, callback: DialogLanguageClick): Dialog {
            LogUtil.d("Dialogs showLanguage")
            var dialog: Dialog? = null
            dialog = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_language)

            val displayWidth = CommonUtil.getDisplayWidth(activity)
            dialog!!.window!!.setLayout(displayWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setGravity(Gravity.BOTTOM)

            val ivClose = dialog!!.findViewById<ImageView>(R.id.iv_close)
            val linearKorean = dialog!!.findViewById<LinearLayout>(R.id.linear_korean)
            val linearEnglish = dialog!!.findViewById<LinearLayout>(R.id.linear_english)
            val linearChineseSimple = dialog!!.findViewById<LinearLayout>(R.id.linear_chinese_simple)
            val linearChineseTraditional = dialog!!.findViewById<LinearLayout>(R.id.linear_chinese_traditional)
            val linearJapanese = dialog!!.findViewById<LinearLayout>(R.id.linear_japanese)
            val linearVietnam = dialog!!.findViewById<LinearLayout>(R.id.linear_vietnam)
            val linearThailand = dialog!!.findViewById<LinearLayout>(R.id.linear_thailand)
            val linearMongo = dialog!!.findViewById<LinearLayout>(R.id.linear_mongo)
            val ivKorean = dialog!!.findViewById<ImageView>(R.id.iv_korean)
            val ivEnglish = dialog!!.findViewById<ImageView>(R.id.iv_english)
            val ivChineseSimple = dialog!!.findViewById<ImageView>(R.id.iv_chinese_simple)
            val ivChineseTraditional = dialog!!.findViewById<ImageView>(R.id.iv_chinese_traditional)
            val ivJapanese = dialog!!.findViewById<ImageView>(R.id.iv_japanese)
            val ivVietnam = dialog!!.findViewById<ImageView>(R.id.iv_vietnam)
            val ivThailand = dialog!!.findViewById<ImageView>(R.id.iv_thailand)
            val ivMongo = dialog!!.findViewById<ImageView>(R.id.iv_mongo)

            // The stored country code, "US" when nothing is saved.
            val country = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY, "US")
            // Only one marker is made visible; any code other than the seven listed, including
            // "US", marks English. Markers not set here keep their layout visibility.
            if (country.equals("KR")) ivKorean.visibility = View.VISIBLE
            else if (country.equals("CN")) ivChineseSimple.visibility = View.VISIBLE
            else if (country.equals("TW")) ivChineseTraditional.visibility = View.VISIBLE
            else if (country.equals("JP")) ivJapanese.visibility = View.VISIBLE
            else if (country.equals("VN")) ivVietnam.visibility = View.VISIBLE
            else if (country.equals("TH")) ivThailand.visibility = View.VISIBLE
            else if (country.equals("MN")) ivMongo.visibility = View.VISIBLE
            else ivEnglish.visibility = View.VISIBLE

            // The Ref holds this same dialog so the shared language helpers can dismiss it.
            val dialogRef = Ref.ObjectRef<Dialog?>()
            dialogRef.element = dialog
            linearKorean.setOnClickListener { showLanguageKo(dialogRef, callback, it) }
            linearEnglish.setOnClickListener { showLanguageEn(dialogRef, callback, it) }
            linearChineseSimple.setOnClickListener { showLanguageZhCn(dialogRef, callback, it) }
            linearChineseTraditional.setOnClickListener { showLanguageZhTw(dialogRef, callback, it) }
            linearJapanese.setOnClickListener { showLanguageJa(dialogRef, callback, it) }
            linearVietnam.setOnClickListener { showLanguageVi(dialogRef, callback, it) }
            linearThailand.setOnClickListener { showLanguageTh(dialogRef, callback, it) }
            linearMongo.setOnClickListener { showLanguageMn(dialogRef, callback, it) }
            // Close dismisses without reporting a language.
            ivClose.setOnClickListener { dialog!!.dismiss() }

            dialog!!.show()
            return dialog!!
        }

        /**
         * Notice popup that colours the max value inside content; its single button dismisses.
         * Shown only if the activity is available, returned either way.
         */
        fun showMaxChangeTripPay(activity: Activity, max: String, content: String): Dialog {
            LogUtil.d("Dialogs showMaxChangeTripPay")
            var dialog: Dialog? = null
            dialog = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_max_change_trippay)

            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48F)
            dialog!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvBody = dialog!!.findViewById<TextView>(R.id.tv_body)
            val btnConfirm = dialog!!.findViewById<Button>(R.id.btn_confirm)

            tvBody.text = content
            try {
                val text = tvBody.text.toString().trim()
                val spannable = SpannableString(text)
                // First occurrence only; if max is absent, start is -1 and setSpan throws, leaving
                // plain text. An empty max yields a zero-length span.
                val start = text.indexOf(max)
                val end = start + max.length
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#ff1744")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvBody.text = spannable
            } catch (err: Exception) {
                LogUtil.e(err.localizedMessage)
            }

            // Dismiss only, no callback.
            btnConfirm.setOnClickListener { dialog!!.dismiss() }

            if (CommonUtil.isActivityAvailable(activity)) {
                dialog!!.show()
            }
            return dialog!!
        }

        /**
         * Popup that reveals the card password with all but two characters masked and the masked
         * part in bold. Confirm closes, then calls onClick.
         */
        fun showMobileCardPassword(activity: Activity, card: String, password: String, callback: DialogClick) {
            LogUtil.d("Dialogs showMobileCardPassword")
            var dialog: Dialog? = null
            dialog = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_mobile_card_password)

            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48F)
            dialog!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvPassword = dialog!!.findViewById<TextView>(R.id.tv_password)
            val btnConfirm = dialog!!.findViewById<Button>(R.id.btn_confirm)

            // Only the first two characters are shown, the rest is masked
            val hiddenPassword = "${password.substring(0, 2)}**"
            // password must have at least two characters, or the substring above throws
            // StringIndexOutOfBoundsException before anything is shown; longer ones still get two
            // stars, so "ab12" and "abcdef" both become "ab**".
            tvPassword.text = activity.getString(R.string.my_card_password_is, card, hiddenPassword)

            try {
                val text = tvPassword.text.toString().trim()
                val spannable = SpannableString(text)
                val start = text.indexOf(hiddenPassword)
                val end = start + hiddenPassword.length
                // The bold span covers the masked text's first occurrence; if the formatted text
                // lacks it, setSpan throws and the plain text stays.
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvPassword.text = spannable
            } catch (err: Exception) {
                LogUtil.e("spannable ${err.localizedMessage}")
            }

            // Confirm dismisses the dialog before the callback runs.
            val dialogRef = Ref.ObjectRef<Dialog?>()
            dialogRef.element = dialog
            btnConfirm.setOnClickListener { showMobileCardPasswordDismiss(dialogRef, callback, it) }

            dialog!!.show()
        }

        /**
         * Notice popup with a single confirm that dismisses and then calls onClick through the
         * shared helper.
         */
        fun showMobileCardPasswordChangeInfo(activity: Activity, callback: DialogClick) {
            LogUtil.d("Dialogs showMobileCardPasswordChangeInfo")
            var dialog: Dialog? = null
            dialog = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_mobile_card_password_change_info)

            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48F)
            dialog!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val btnConfirm = dialog!!.findViewById<Button>(R.id.btn_confirm)

            val dialogRef = Ref.ObjectRef<Dialog?>()
            dialogRef.element = dialog
            btnConfirm.setOnClickListener { showMobileCardPasswordChangeInfoDismiss(dialogRef, callback, it) }

            dialog!!.show()
        }

        /**
         * Tax-refund popup: amount becomes ￦ plus grouped digits, so it must be numeric; confirm
         * dismisses then reports, and the close icon only dismisses.
         */
        fun showMobileTaxRefundExport(activity: Activity, amount: String, confirm: String, callback: DialogClick) {
            LogUtil.d("Dialogs showMobileTaxRefundExport")
            var dialog: Dialog? = null
            dialog = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_mobile_taxrefund_export)

            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48F)
            dialog!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvAmount = dialog!!.findViewById<TextView>(R.id.tv_amount)
            val btnConfirm = dialog!!.findViewById<Button>(R.id.btn_confirm)
            val ivClose = dialog!!.findViewById<ImageView>(R.id.iv_close)

            tvAmount.text = "￦${makeStringComma(amount)}"

            val dialogRef = Ref.ObjectRef<Dialog?>()
            dialogRef.element = dialog
            btnConfirm.setOnClickListener { showMobileTaxRefundExportDismiss(dialogRef, callback, it) }
            ivClose.setOnClickListener { dialog!!.dismiss() }

            dialog!!.show()
        }

        /**
         * Bottom-sheet country-code picker with a search box. The full sorted list shows first;
         * each keystroke rebuilds the adapter over a filtered list, and tapping a row sends that
         * entry's flag, code and names to the callback before closing.
         */
        fun showNationCode(activity: Activity, selectedCode: String, callback: DialogNationClick) {
            LogUtil.d("Dialogs showNationCode")
            var dialog: Dialog? = null
            dialog = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_nation_code)

            val displayWidth = CommonUtil.getDisplayWidth(activity)
            dialog!!.window!!.setLayout(displayWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setGravity(Gravity.BOTTOM)

            val ivClose = dialog!!.findViewById<ImageView>(R.id.iv_close)
            val etNationCode = dialog!!.findViewById<EditText>(R.id.et_nation_code)
            val recycler = dialog!!.findViewById<RecyclerView>(R.id.recycler)

            ivClose.setOnClickListener {
                dialog!!.dismiss()
            }

            // Sorting happens on the list held by InternationalPhone itself, in place, so other
            // readers of it see this order too. Entries are ordered by upper-cased code, with ties
            // broken by the English nation name.
            var list = InternationalPhone.list
            // One list object, refilled on every keystroke; the adapter built for a search and its
            // click handler both read it.
            var filtered = arrayListOf<InternationalPhone.Companion.InternationalPhoneModelItem>()

            // Codes are compared as strings character by character, so "1" sorts before "82";
            // entries with equal codes are then ordered by nameUsa.
            list.sortWith(compareBy<InternationalPhone.Companion.InternationalPhoneModelItem> { it.code.uppercase() }.thenBy { it.nameUsa })
            // The first adapter gets the whole list and marks selectedCode.
            val adapter = NationCodeAdapter(activity, list, selectedCode)
            recycler.adapter = adapter
            recycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            (recycler.adapter as NationCodeAdapter).setOnItemClickListener(object : NationCodeAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // This listener belongs to the first adapter only; once a search replaces the
                    // adapter, clicks go to the listener below, which reads filtered.
                    val ret = list[position]
                    callback.onClick(ret.flag, ret.code, ret.nameKor, ret.nameUsa, ret.nameJpn, ret.nameChn, ret.nameTwn)
                    dialog!!.dismiss()
                }
            })

            etNationCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The query is upper-cased and trimmed before matching.
                    val checkItem = s.toString().uppercase().trim()
                    LogUtil.d("checkItem $checkItem")

                    filtered.clear()

                    // An empty query shows every entry again.
                    if (checkItem.isEmpty()){
                        filtered.addAll(list)
                    } else if (checkItem.toIntOrNull() != null) {
                        LogUtil.d("checkItem Int ${checkItem.toIntOrNull()}")

                        // A query that parses as an Int matches codes starting with it: "8" keeps
                        // "82" and "86" but not "1".
                        for (item in list) {
                            if (item.code.startsWith(checkItem)) {
                                filtered.add(item)
                            }
                        }
                    } else {
                        // A single letter must equal the first character of nameUsa, so "k"
                        // becomes "K" and keeps names starting with capital K. An empty nameUsa
                        // makes the indexing throw.
                        if (checkItem.length == 1) {
                            LogUtil.d("checkItem 1 $checkItem")
                            LogUtil.d("checkItem nat ${checkItem[0]}")

                            for (item in list) {
                                if (item.nameUsa[0].toString() == checkItem) {
                                    filtered.add(item)
                                }
                            }

                        } else {
                            LogUtil.d("checkItem $checkItem")
                            for (item in list) {
                                // Longer text must be a case-sensitive prefix of nameUsa after
                                // upper-casing the query, so "kor" looks for names beginning with
                                // "KOR".
                                if (item.nameUsa.startsWith(checkItem)) {
                                    filtered.add(item)
                                }
                            }
                        }
                    }

                    // A fresh adapter and layout manager are set on each keystroke, so the list
                    // starts again from its first row.
                    recycler.adapter = NationCodeAdapter(activity, filtered, selectedCode)
                    recycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    (recycler.adapter as NationCodeAdapter).setOnItemClickListener(object: NationCodeAdapter.OnItemClickListener{
                        override fun onItemClick(view: View, position: Int) {
                            // Positions here index filtered, matching the adapter just built from
                            // it.
                            val ret = filtered[position]
                            callback.onClick(ret.flag, ret.code, ret.nameKor, ret.nameUsa, ret.nameJpn, ret.nameChn, ret.nameTwn)
                            dialog!!.dismiss()
                        }
                    })


                }
            })

            dialog!!.show()
        }

        /**
         * A small menu anchored near the top-right. Tapping its body reports to the callback and
         * then closes the menu.
         */
        fun showOnlinePayment(activity: Activity, callback: DialogClick) {
            LogUtil.e("Dialogs showOnlinePayment")

            // lateinit lets the listener below refer to the dialog assigned on the next line.
            lateinit var dialog: Dialog

            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_online_payment_menu)

            dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With TOP|RIGHT gravity, x counts from the right edge and y from the top, so the menu
            // sits 20dp in from the right and 366dp down.
            dialog.window!!.setGravity(Gravity.TOP or Gravity.RIGHT)

            val layoutParams = dialog.window!!.attributes
            layoutParams.y = CommonUtil.dpToPx(activity, 366f)
            layoutParams.x = CommonUtil.dpToPx(activity, 20f)

            // The edited attributes take effect only once they are set back on the window.
            dialog.window!!.attributes = layoutParams
            // 0.1 dims the screen behind only slightly; 0 would leave it undimmed and 1 fully
            // dark.
            dialog.window!!.setDimAmount(0.1f)

            dialog.findViewById<LinearLayout>(R.id.linearlayout_body).setOnClickListener {
                callback.onClick()
                dialog.dismiss()
            }

            dialog.show()
        }
        /**
         * Bottom payment sheet showing currency, amounts, remaining balance and store as given.
         * Close and cancel dismiss; payment calls onClick and then dismisses.
         */
        fun showPayment(activity: Activity, currency: String, currencyAmount: String, won: String, remainningBalance: String, store: String, callback: DialogClick) {
            LogUtil.e("Dialogs showPayment")

            lateinit var dialog : Dialog

            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_payment)

            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setGravity(Gravity.BOTTOM)

            // The views are looked up as nullable and then forced with !!, so a layout missing any
            // of these ids throws NullPointerException before the sheet shows.
            var iv_close : ImageView? = dialog.findViewById(R.id.iv_close)

            var tv_currency : TextView? = dialog.findViewById(R.id.tv_currency)
            var tv_currency_amount : TextView? = dialog.findViewById(R.id.tv_currency_amount)
            var tv_won : TextView? = dialog.findViewById(R.id.tv_won)
            var tv_remainning_balance : TextView? = dialog.findViewById(R.id.tv_remainning_balance)
            var tv_store : TextView? = dialog.findViewById(R.id.tv_store)

            var btn_cancel: Button? = dialog.findViewById(R.id.btn_cancel)
            var btn_payment: Button? = dialog.findViewById(R.id.btn_payment)

            tv_currency!!.text = currency
            tv_currency_amount!!.text = currencyAmount
            tv_won!!.text = won
            tv_remainning_balance!!.text = remainningBalance
            tv_store!!.text = store


            iv_close!!.setOnClickListener(View.OnClickListener {
                dialog.dismiss()
            })

            btn_cancel!!.setOnClickListener(View.OnClickListener {
                dialog.dismiss()
            })

            // Payment reports before closing, unlike showPaymentDismiss, which closes first.
            btn_payment!!.setOnClickListener(View.OnClickListener {
                callback.onClick()
                dialog.dismiss()
            })

            dialog.show()
        }

        /**
         * Union variant with only currency, amount and store; the buttons behave as in
         * showPayment.
         */
        fun showPaymentForUnion(activity: Activity, currency: String, currencyAmount: String, store: String, callback: DialogClick) {
            LogUtil.e("Dialogs showPaymentForUnion")

            lateinit var dialog : Dialog

            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_payment_for_union)

            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setGravity(Gravity.BOTTOM)

            var iv_close : ImageView? = dialog.findViewById(R.id.iv_close)

            var tv_currency : TextView? = dialog.findViewById(R.id.tv_currency)
            var tv_currency_amount : TextView? = dialog.findViewById(R.id.tv_currency_amount)
            var tv_store : TextView? = dialog.findViewById(R.id.tv_store)

            var btn_cancel: Button? = dialog.findViewById(R.id.btn_cancel)
            var btn_payment: Button? = dialog.findViewById(R.id.btn_payment)

            tv_currency!!.text = currency
            tv_currency_amount!!.text = currencyAmount
            tv_store!!.text = store


            iv_close!!.setOnClickListener(View.OnClickListener {
                dialog.dismiss()
            })

            btn_cancel!!.setOnClickListener(View.OnClickListener {
                dialog.dismiss()
            })

            btn_payment!!.setOnClickListener(View.OnClickListener {
                callback.onClick()
                dialog.dismiss()
            })

            dialog.show()
        }

        /**
         * Full-screen, non-cancelable permission screen. Language, close and confirm each forward
         * to DialogPermissionClick and none of them dismisses, so the dialog stays until dismiss
         * is called on the returned instance.
         */
        fun showPermission(activity: Activity, callback: DialogPermissionClick): Dialog {
            LogUtil.e("Dialogs showPermission")

            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_permission)
            dialog.setCancelable(false)
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))



            var tv_title: TextView = dialog.findViewById(R.id.tv_title)
            var tv_selected_language : TextView = dialog.findViewById(R.id.tv_selected_language)
            var linear_language : LinearLayout = dialog.findViewById(R.id.linear_language)
            var linear_close: LinearLayout = dialog.findViewById(R.id.linear_close)
            var btn_confirm: Button = dialog.findViewById(R.id.btn_confirm)

            tv_title!!.isSelected = true

            // Shows the stored language's name in its own script; a code outside the eight listed
            // keeps the layout's text.
            val COUNTY = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY, "US")
            if(COUNTY.equals("KR")){
                tv_selected_language.setText("한국어")
            }else if(COUNTY.equals("US")){
                tv_selected_language.setText("English")
            }else if(COUNTY.equals("CN")){
                tv_selected_language.setText("中文 (简体)")
            }else if(COUNTY.equals("TW")){
                tv_selected_language.setText("中文 (繁體)")
            }else if(COUNTY.equals("JP")){
                tv_selected_language.setText("日本語")
            }else if(COUNTY.equals("VN")){
                tv_selected_language.setText("Tiếng Việt")
            }else if(COUNTY.equals("TH")){
                tv_selected_language.setText("ภาษาไทย")
            }else if(COUNTY.equals("MN")){
                tv_selected_language.setText("Монгол хэл")
            }



            // Language row: forwards to permissionLanguageClick, which calls onClickLanguage,
            // while the screen stays open.
            linear_language!!.setOnClickListener(View.OnClickListener {
                // Each view reports through its own callback method; the tags only name the view.
                it.setTag("linear_language")
                permissionLanguageClick(callback, it)
            })

            linear_close!!.setOnClickListener(View.OnClickListener {
                it.setTag("linear_close")
                permissionCloseClick(callback, it)
            })

            btn_confirm!!.setOnClickListener(View.OnClickListener {
                it.setTag("btn_confirm")
                permissionConfirmClick(callback, it)
            })

            // Show is skipped once the activity is destroyed, but the dialog is still returned.
            if (!activity.isDestroyed) {
                dialog.show()
            }

            return dialog
        }

        /**
         * Notice image popup: loads popupImage with Glide, lets the user tick a no-show box, and
         * on confirm passes the box state to the callback before closing.
         */
        fun showPopup(activity: Activity, popupImage: String, callback: DialogPopupClick): Dialog {
            LogUtil.e("Dialogs showPopup")

            lateinit var dialog: Dialog
            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_popup)

            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window!!.setLayout(dialogWidth, dialogHeight)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            var iv_popup : ImageView = dialog.findViewById<ImageView>(R.id.iv_popup)

            var check_no_show = dialog.findViewById<CheckBox>(R.id.check_no_show)
            var tv_no_show = dialog.findViewById<TextView>(R.id.tv_no_show)
            var btn_confirm = dialog.findViewById<Button>(R.id.btn_confirm)

            // Glide loads asynchronously, so the dialog appears before the image arrives; only the
            // top corners are rounded, by 8dp.
            Glide.with(activity)
                .load(popupImage)
                .transform(MultiTransformation(CustomRoundedCornersTransformation(activity, CommonUtil.dpToPx(activity, 8f).toInt(), 0, CustomRoundedCornersTransformation.CornerType.TOP)))
                .into(iv_popup)

            // Tapping the label flips the checkbox too, so either can set it.
            tv_no_show.setOnClickListener(View.OnClickListener {
                check_no_show.isChecked = (check_no_show.isChecked == false)
            })

            btn_confirm.setOnClickListener(View.OnClickListener {
                callback.onClick(check_no_show.isChecked)

                dialog.dismiss()
            })

            // Cancelable by default, so the back key closes it without reporting the box.
            dialog.show()


            return dialog
        }

        /**
         * Bottom image popup, 450dp tall at full width. No-show and confirm report true and false
         * through onClickConfirm, and tapping the zoomable image reports webUrl through
         * onClickDetail; every path dismisses first.
         */
        fun showPopupMulti(
            activity: Activity,
            popupImage: String,
            webUrl: String,
            noOpenThisWeek: Int,
            noOpenToday: Int,
            callback: DialogMultiPopupClick
        ): Dialog {
            LogUtil.e("Dialogs showPopupMulti")

            lateinit var multiDialog: Dialog

            multiDialog = Dialog(activity)
            multiDialog.setContentView(R.layout.dialog_popup_multi)

            val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
            val dialogHeight = CommonUtil.dpToPx(activity, 450f)
            multiDialog.window!!.setLayout(dialogWidth, dialogHeight)
            multiDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            multiDialog.window!!.setGravity(Gravity.BOTTOM)

            val iv_popup: PhotoView = multiDialog.findViewById(R.id.iv_popup)
            val tv_no_show: TextView = multiDialog.findViewById(R.id.tv_no_show)
            val tv_confirm: TextView = multiDialog.findViewById(R.id.tv_confirm)

            // The top corners here are rounded by 24dp, larger than showPopup's 8dp.
            Glide.with(activity)
                .load(popupImage)
                .transform(MultiTransformation(CustomRoundedCornersTransformation(activity, CommonUtil.dpToPx(activity, 24f).toInt(), 0, CustomRoundedCornersTransformation.CornerType.TOP)))
                .into(iv_popup)

            // These dialogs dismiss before calling back, while the payment dialogs call back
            // first. onClickConfirm tells the receiver which button closed it: true for no-show
            // and false for confirm.
            tv_no_show.setOnClickListener {
                multiDialog.dismiss()
                callback.onClickConfirm(true)
            }

            tv_confirm.setOnClickListener {
                multiDialog.dismiss()
                callback.onClickConfirm(false)
            }

            iv_popup.setOnClickListener {
                multiDialog.dismiss()
                callback.onClickDetail(webUrl)
            }

            multiDialog.show()
            return multiDialog
        }

        /**
         * Bottom sheet paging through several popups with a dot indicator; no-show and confirm
         * report true and false after dismissing.
         */
        fun showPopupMultiVerSlide(activity: Activity, callback: DialogMultiPopupClick): Dialog {
            LogUtil.e("Dialogs showPopupMultiVerSlide")

            lateinit var multiDialog: Dialog

            multiDialog = Dialog(activity)
            multiDialog.setContentView(R.layout.dialog_popup_multi_ver_slide)

            val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
            val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            multiDialog.window!!.setLayout(dialogWidth, dialogHeight)
            multiDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            multiDialog.window!!.setGravity(Gravity.BOTTOM)

            val viewpager_popup: ViewPager2 = multiDialog.findViewById(R.id.viewpager_popup)
            val linearlayout_indicator: LinearLayout = multiDialog.findViewById(R.id.linearlayout_indicator)
            val indicator: CircleIndicator = multiDialog.findViewById(R.id.indicator)

            val tv_no_show: TextView = multiDialog.findViewById(R.id.tv_no_show)
            val tv_confirm: TextView = multiDialog.findViewById(R.id.tv_confirm)

            // Pages come from MyApp.RESPONESDATA.multi_popup_arr; the dot count below is fixed at
            // that list's size when the sheet opens.
            viewpager_popup.adapter = PopupAdapter(activity, MyApp.RESPONESDATA.multi_popup_arr)
            viewpager_popup.orientation = ViewPager2.ORIENTATION_HORIZONTAL

            // Keeps the indicator in step with the pager: onPageSelected settles the current dot,
            // onPageScrolled moves it during a swipe using the fractional offset.
            viewpager_popup.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    indicator.selectDot(position)
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    indicator.moveIndicator(position, positionOffset)
                }
            })

            // One dot per popup, drawn with the unselect and select shapes.
            indicator.createDotPanel(MyApp.RESPONESDATA.multi_popup_arr.size, R.drawable.shape_viewpager_popup_indicator_unselect, R.drawable.shape_viewpager_popup_indicator_select, 0)

            // With a single popup the indicator is INVISIBLE, which hides it but keeps its space
            // in the layout.
            if(MyApp.RESPONESDATA.multi_popup_arr.size == 1){
                linearlayout_indicator.visibility = View.INVISIBLE
            }


            tv_no_show.setOnClickListener {
                multiDialog.dismiss()
                callback.onClickConfirm(true)
            }

            tv_confirm.setOnClickListener {
                multiDialog.dismiss()
                callback.onClickConfirm(false)
            }

            multiDialog.show()
            return multiDialog
        }

        /**
         * Shows `content` as a QR code under `title`. Confirm runs onClick and then closes the
         * dialog; the close icon only closes it.
         */
        fun showQr(
            activity: Activity,
            title: String,
            content: String,
            callback: DialogClick
        ) {
            // The 170dp QR is made before show, so an encoding failure throws to the caller with
            // no dialog displayed.
            LogUtil.i("Dialogs showQr")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_qr)
            dialog.window!!.setLayout(
                CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val ivQr = dialog.findViewById<ImageView>(R.id.iv_qr)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)
            val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
            tvTitle.text = title
            val bitmap = generateBitmapBigQRCode(activity, content)
            ivQr.setImageBitmap(bitmap)
            btnConfirm.setOnClickListener { view ->
                callback?.onClick()
                dialog.dismiss()
            }
            ivClose.setOnClickListener { view -> dialog.dismiss() }
            dialog.show()
        }

        /**
         * A small popup menu that reports onClickUsePlace for the use-place row and
         * onClickOnlinePayment for the online-payment row, then closes.
         */
        fun showQrUsePlace(
            activity: Activity,
            callback: DialogQrMenuClick
        ) {
            // Placed like showOnlinePayment: TOP|RIGHT gravity, 366dp down and 20dp in from the
            // right, with a light dim.
            LogUtil.i("Dialogs showQrUsePlace")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_qr_use_place)
            dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setGravity(Gravity.TOP or Gravity.RIGHT)
            val lp = dialog.getWindow()!!.getAttributes()
            lp.y = CommonUtil.dpToPx(activity, 366f)//上边距
            lp.x = CommonUtil.dpToPx(activity, 20f)//右边距
            dialog.getWindow()!!.setAttributes(lp)
            dialog.getWindow()!!.setDimAmount(0.1f)//背景透明
            val linearlayoutUsePlace = dialog.findViewById<LinearLayout>(R.id.linearlayout_use_place)
            val linearlayoutOnlinePayment = dialog.findViewById<LinearLayout>(R.id.linearlayout_online_payment)
            linearlayoutUsePlace.setOnClickListener { view ->
                callback?.onClickUsePlace()
                dialog.dismiss()
            }
            linearlayoutOnlinePayment.setOnClickListener { view ->
                callback?.onClickOnlinePayment()
                dialog.dismiss()
            }
            dialog.show()
        }

        /**
         * Bottom filter sheet for the coupon list with three type chips and two time chips. Taps
         * only change local state and colours; confirm sends the chosen pair and closes, close
         * discards the choice.
         */
        fun showQueryCoupon(
            activity: Activity,
            inputType: Int,
            inputTime: Int,
            callback: DialogCouponBoxClick
        ) {
            LogUtil.i("Dialogs showQueryCoupon")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_query_coupon)
            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.window!!.setGravity(Gravity.BOTTOM)

            val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
            val tvTypeAll = dialog.findViewById<TextView>(R.id.tv_type_all)
            val tvTypeCoupon = dialog.findViewById<TextView>(R.id.tv_type_coupon)
            val tvTypeReward = dialog.findViewById<TextView>(R.id.tv_type_reward)
            val tvTimeIssueDate = dialog.findViewById<TextView>(R.id.tv_time_issue_date)
            val tvTimeExpireDate = dialog.findViewById<TextView>(R.id.tv_time_expire_date)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)
            // Local copies shadow the parameters so the listeners can change them; confirm reads
            // whatever the last taps stored.
            var inputType = inputType
            var inputTime = inputTime
            // Initial paint: a type outside 0 to 2 leaves all three chips as the layout draws
            // them, while any time other than 0 selects the expire chip.
            when (inputType) {
                0 -> {//全部
                    tvTypeAll.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)
                    tvTypeCoupon.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
                    tvTypeReward.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
                    tvTypeAll.setTextColor(activity.getColor(R.color.color_171c61))
                    tvTypeCoupon.setTextColor(activity.getColor(R.color.color_aab0b8))
                    tvTypeReward.setTextColor(activity.getColor(R.color.color_aab0b8))
                }
                1 -> {//卡券
                    tvTypeAll.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
                    tvTypeCoupon.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)
                    tvTypeReward.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
                    tvTypeAll.setTextColor(activity.getColor(R.color.color_aab0b8))
                    tvTypeCoupon.setTextColor(activity.getColor(R.color.color_171c61))
                    tvTypeReward.setTextColor(activity.getColor(R.color.color_aab0b8))
                }
                2 -> {//回馈
                    tvTypeAll.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
                    tvTypeCoupon.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
                    tvTypeReward.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)
                    tvTypeAll.setTextColor(activity.getColor(R.color.color_aab0b8))
                    tvTypeCoupon.setTextColor(activity.getColor(R.color.color_aab0b8))
                    tvTypeReward.setTextColor(activity.getColor(R.color.color_171c61))
                }
            }
            when (inputTime) {
                0 -> {//发行日期
                    tvTimeIssueDate.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)
                    tvTimeExpireDate.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
                    tvTimeIssueDate.setTextColor(activity.getColor(R.color.color_171c61))
                    tvTimeExpireDate.setTextColor(activity.getColor(R.color.color_aab0b8))
                }
                else -> {//有效日期
                    tvTimeIssueDate.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
                    tvTimeExpireDate.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)
                    tvTimeIssueDate.setTextColor(activity.getColor(R.color.color_aab0b8))
                    tvTimeExpireDate.setTextColor(activity.getColor(R.color.color_171c61))
                }
            }
            ivClose.setOnClickListener { view -> dialog.dismiss() }
            // Each chip listener records its code and repaints all chips of its group, so exactly
            // one stays selected.
            tvTypeAll.setOnClickListener { view ->//全部
                inputType = 0
                tvTypeAll.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)
                tvTypeCoupon.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
                tvTypeReward.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
                tvTypeAll.setTextColor(activity.getColor(R.color.color_171c61))
                tvTypeCoupon.setTextColor(activity.getColor(R.color.color_aab0b8))
                tvTypeReward.setTextColor(activity.getColor(R.color.color_aab0b8))
            }
            tvTypeCoupon.setOnClickListener { view ->//卡券
                inputType = 1
                tvTypeAll.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
                tvTypeCoupon.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)
                tvTypeReward.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
                tvTypeAll.setTextColor(activity.getColor(R.color.color_aab0b8))
                tvTypeCoupon.setTextColor(activity.getColor(R.color.color_171c61))
                tvTypeReward.setTextColor(activity.getColor(R.color.color_aab0b8))
            }
            tvTypeReward.setOnClickListener { view ->//回馈
                inputType = 2
                tvTypeAll.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
                tvTypeCoupon.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
                tvTypeReward.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)
                tvTypeAll.setTextColor(activity.getColor(R.color.color_aab0b8))
                tvTypeCoupon.setTextColor(activity.getColor(R.color.color_aab0b8))
                tvTypeReward.setTextColor(activity.getColor(R.color.color_171c61))
            }
            tvTimeIssueDate.setOnClickListener { view ->
                inputTime = 0
                tvTimeIssueDate.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)
                tvTimeExpireDate.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
                tvTimeIssueDate.setTextColor(activity.getColor(R.color.color_171c61))
                tvTimeExpireDate.setTextColor(activity.getColor(R.color.color_aab0b8))
            }
            tvTimeExpireDate.setOnClickListener { view ->
                inputTime = 1
                tvTimeIssueDate.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
                tvTimeExpireDate.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)
                tvTimeIssueDate.setTextColor(activity.getColor(R.color.color_aab0b8))
                tvTimeExpireDate.setTextColor(activity.getColor(R.color.color_171c61))
            }
            // Sends the current pair before closing.
            btnConfirm.setOnClickListener { view ->
                callback?.onClick(inputType, inputTime)
                dialog.dismiss()
            }
            dialog.show()
        }

        /**
         * Bottom sort picker: "0" highlights the recent row, any other value the past row. Each
         * row calls back with "0" or "1" and then closes; the close icon only dismisses.
         */
        fun showQuerySort(
            activity: Activity,
            sort: String,
            callback: DialogSortOrderClick
        ): Dialog {
            LogUtil.i("Dialogs showQuerySort")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_query_sort)
            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.window!!.setGravity(Gravity.BOTTOM)
            val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
            val framelayoutRecent = dialog.findViewById<FrameLayout>(R.id.framelayout_recent)
            val framelayoutPast = dialog.findViewById<FrameLayout>(R.id.framelayout_past)
            val tvRecent = dialog.findViewById<TextView>(R.id.tv_recent)
            val tvPast = dialog.findViewById<TextView>(R.id.tv_past)
            val ivRecent = dialog.findViewById<ImageView>(R.id.iv_recent)
            val ivPast = dialog.findViewById<ImageView>(R.id.iv_past)
            if (sort.equals("0")) {//最近日期
                tvRecent.setTextColor(ContextCompat.getColor(activity, R.color.color_266dff))
                ivRecent.visibility = View.VISIBLE
            } else {//最远日期
                tvPast.setTextColor(ContextCompat.getColor(activity, R.color.color_266dff))
                ivPast.visibility = View.VISIBLE
            }
            framelayoutRecent.setOnClickListener { view ->//最近日期
                callback?.onClick("0")
                dialog.dismiss()
            }
            framelayoutPast.setOnClickListener { view ->//最远日期
                callback?.onClick("1")
                dialog.dismiss()
            }
            ivClose.setOnClickListener { view -> dialog.dismiss() }
            dialog.show()
            return dialog
        }

        /**
         * Bottom date-range sheet: two fields prefilled from the arguments, four preset buttons, a
         * system date picker behind each field, and confirm, which sends both texts and then
         * closes.
         */
        fun showQueryTime(
            activity: Activity,
            startDate: String,
            endDate: String,
            callback: DialogQueryDateClick
        ): Dialog {
            LogUtil.i("Dialogs showQueryTime")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_query_time)
            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.window!!.setGravity(Gravity.BOTTOM)
            val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
            val linearlayoutStartDate = dialog.findViewById<LinearLayout>(R.id.linearlayout_start_date)
            val linearlayoutEndDate = dialog.findViewById<LinearLayout>(R.id.linearlayout_end_date)
            val tv1 = dialog.findViewById<TextView>(R.id.tv_1)
            val tv2 = dialog.findViewById<TextView>(R.id.tv_2)
            val tv3 = dialog.findViewById<TextView>(R.id.tv_3)
            val tv4 = dialog.findViewById<TextView>(R.id.tv_4)
            // Found as plain View and cast to TextView at each use; the cast throws if the layout
            // puts another view type at these ids.
            val tvStartDate = dialog.findViewById<View>(R.id.tv_start_date)
            val tvEndDate = dialog.findViewById<View>(R.id.tv_end_date)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)
            (tvStartDate as TextView).text = startDate
            (tvEndDate as TextView).text = endDate
            // Preset tv_1 sets both fields to today.
            tv1.setOnClickListener { view -> (tvStartDate as TextView).text = ""
                (tvEndDate as TextView).text = ""
                // DateFormat.getDateFormat follows the device's short date setting, so the text
                // written here differs by locale and reaches the callback in that form.
                val dateFormat = DateFormat.getDateFormat(tvStartDate.context)
                val today = Date()
                (tvStartDate as TextView).text = dateFormat.format(today)
                (tvEndDate as TextView).text = dateFormat.format(today) }
            // Preset tv_2: start is one year back plus one day and end is today, so the range
            // covers a full year counting both ends.
            tv2.setOnClickListener { view -> (tvStartDate as TextView).text = ""
                (tvEndDate as TextView).text = ""
                val dateFormat = DateFormat.getDateFormat(tvStartDate.context)
                val today = Date()
                val startCalendar = Calendar.getInstance()
                startCalendar.setTime(today)
                startCalendar.add(Calendar.YEAR, -1)
                // Adding a day after going back keeps the span from being one year plus one day
                // long when both ends are counted.
                startCalendar.add(Calendar.DAY_OF_YEAR, 1)
                (tvStartDate as TextView).text = dateFormat.format(startCalendar.getTime())
                (tvEndDate as TextView).text = dateFormat.format(today) }
            // Preset tv_3: the same rule over three years.
            tv3.setOnClickListener { view -> (tvStartDate as TextView).text = ""
                (tvEndDate as TextView).text = ""
                val dateFormat = DateFormat.getDateFormat(tvStartDate.context)
                val today = Date()
                val startCalendar = Calendar.getInstance()
                startCalendar.setTime(today)
                startCalendar.add(Calendar.YEAR, -3)
                startCalendar.add(Calendar.DAY_OF_YEAR, 1)
                (tvStartDate as TextView).text = dateFormat.format(startCalendar.getTime())
                (tvEndDate as TextView).text = dateFormat.format(today) }
            // Preset tv_4: six months back plus one day. Calendar clamps month ends, so from the
            // 31st it lands on the last day of a shorter month before the day is added.
            tv4.setOnClickListener { view ->
                (tvStartDate as TextView).text = ""
                (tvEndDate as TextView).text = ""
                val dateFormat = DateFormat.getDateFormat(tvStartDate.context)
                val today = Date()
                val startCalendar = Calendar.getInstance()
                startCalendar.setTime(today)
                startCalendar.add(Calendar.MONTH, -6)
                startCalendar.add(Calendar.DAY_OF_YEAR, 1)
                (tvStartDate as TextView).text = dateFormat.format(startCalendar.getTime())
                (tvEndDate as TextView).text = dateFormat.format(today)
            }
            // The picker opens on today's date, not on the date in the field, and writes the
            // choice in the same short format.
            linearlayoutStartDate.setOnClickListener { view ->
                val calendar = Calendar.getInstance()
                DatePickerDialog(
                    activity,
                    { _, year, month, dayOfMonth ->
                        calendar.set(year, month, dayOfMonth)
                        (tvStartDate as TextView).text = DateFormat.getDateFormat(activity).format(calendar.time)
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
            linearlayoutEndDate.setOnClickListener { view ->
                val calendar = Calendar.getInstance()
                DatePickerDialog(
                    activity,
                    { _, year, month, dayOfMonth ->
                        calendar.set(year, month, dayOfMonth)
                        (tvEndDate as TextView).text = DateFormat.getDateFormat(activity).format(calendar.time)
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
            // Blank or whitespace-only fields are sent as ""; otherwise the text is sent
            // untrimmed.
            btnConfirm.setOnClickListener { view ->
                callback?.onClick(
                    if ((tvStartDate as TextView).text != null && !(tvStartDate as TextView).text.trim { it <= ' ' }.isEmpty()
                    ) (tvStartDate as TextView).text.toString() else "",
                    if ((tvEndDate as TextView).text != null && !(tvEndDate as TextView).text.trim { it <= ' ' }.isEmpty()
                    ) (tvEndDate as TextView).text.toString() else ""
                )
                dialog.dismiss()
            }
            ivClose.setOnClickListener { view -> dialog.dismiss() }
            dialog.show()
            return dialog
        }

        /**
         * Bottom-sheet confirm dialog. Close and cancel only dismiss; confirm dismisses first and
         * then reports the click, so the callback never sees this dialog still showing.
         */
        fun showReRegist(activity: Activity, callback: DialogClick) {
            // Shown full width at the bottom; cancelable by default, so the back key closes it
            // with no callback.
            LogUtil.d("Dialogs showReRegist")
            var dialog: Dialog? = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_re_regist)
            val width = CommonUtil.getDisplayWidth(activity)
            dialog!!.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setGravity(Gravity.BOTTOM)

            val iv_close = dialog!!.findViewById<ImageView>(R.id.iv_close)
            val btn_cancel = dialog!!.findViewById<Button>(R.id.btn_cancel)
            val btn_confirm = dialog!!.findViewById<Button>(R.id.btn_confirm)
            iv_close.setOnClickListener {
                dialog!!.dismiss()
            }
            btn_cancel.setOnClickListener {
                dialog!!.dismiss()
            }
            btn_confirm.setOnClickListener {
                dialog!!.dismiss()
                callback.onClick()
            }
            dialog!!.show()
        }

        /**
         * Card information popup whose only control is the close icon, which calls onClick before
         * dismissing. The back key still cancels it without the callback.
         */
        fun showRealCardInfo(activity: Activity, callback: DialogClick): Dialog {
            LogUtil.d("Dialogs showRealCardInfo")
            var dialog: Dialog? = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_real_card_info)
            val width = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            dialog!!.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val iv_close = dialog!!.findViewById<ImageView>(R.id.iv_close)
            iv_close.setOnClickListener {
                callback.onClick()
                dialog!!.dismiss()
            }

            dialog!!.show()
            return dialog!!
        }
        

        /**
         * Refund confirm sheet: close and cancel dismiss, confirm dismisses then reports.
         */
        fun showRefund(activity: Activity, callback: DialogClick) {
            LogUtil.d("Dialogs showRefund")
            var dialog: Dialog? = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_refund)
            val width = CommonUtil.getDisplayWidth(activity)
            dialog!!.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setGravity(Gravity.BOTTOM)

            val iv_close = dialog!!.findViewById<ImageView>(R.id.iv_close)
            val btn_cancel = dialog!!.findViewById<Button>(R.id.btn_cancel)
            val btn_confirm = dialog!!.findViewById<Button>(R.id.btn_confirm)
            iv_close.setOnClickListener {
                dialog!!.dismiss()
            }
            btn_cancel.setOnClickListener {
                dialog!!.dismiss()
            }
            btn_confirm.setOnClickListener {
                dialog!!.dismiss()
                callback.onClick()
            }
            dialog!!.show()
        }


        /**
         * Bottom bank picker, three per row with 8dp gaps; tapping a bank passes its name, unit
         * code and local code, then closes.
         */
        fun showSelectBank(
            activity: Activity,
            array: java.util.ArrayList<CheckRemittanceBankArr_Data>,
            callback: DialogBankClick
        ) {
            LogUtil.d("Dialogs showSelectBank")
            var dialog: Dialog? = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_select_bank)
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            val width = CommonUtil.getDisplayWidth(activity)
            dialog!!.window!!.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val recyclerView = dialog!!.findViewById<RecyclerView>(R.id.recycler)
            val iv_close = dialog!!.findViewById<ImageView>(R.id.iv_close)

            val adapter = BankAdapter(activity, array)
            recyclerView.adapter = adapter

            val gridLayoutManager = GridLayoutManager(activity, 3)
            recyclerView.layoutManager = gridLayoutManager;

            val dividerItemDecoration = GridDecoration(
                3,
                CommonUtil.dpToPx(activity, 8F),
                CommonUtil.dpToPx(activity, 8F)
            )
            recyclerView.addItemDecoration(dividerItemDecoration)
            // Hands the chosen bank to the caller and closes the dialog
            (recyclerView.adapter as BankAdapter).setOnItemClickListener(
                object : BankAdapter.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // position indexes the same array given to BankAdapter, so the adapter has
                        // to list banks in array order.
                        val select = array[position]
                        callback.onClick(select.BankName, select.UnitCode, select.localBankCode)
                        dialog!!.dismiss()
                    }
                }
            )

            iv_close.setOnClickListener {
                dialog!!.dismiss()
            }
            dialog!!.show()
        }

        /**
         * Confirm popup that colours select inside content. Cancel closes silently; confirm closes
         * then reports. Shown only if the activity is available, returned either way.
         */
        fun showSelectChangeTripPay(activity: Activity,select:String, content: String, callback: DialogClick):Dialog {
            LogUtil.d("Dialogs showSelectChangeTripPay")
            var dialog: Dialog? = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_select_change_trippay)

            val width = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            dialog!!.window!!.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tv_body=dialog!!.findViewById<TextView>(R.id.tv_body)
            val btn_cancel=dialog!!.findViewById<Button>(R.id.btn_cancel)
            val btn_confirm=dialog!!.findViewById<Button>(R.id.btn_confirm)
            tv_body.setText(content)
            // Highlights the selected part of the body text
            try {
                // This local shadows the content parameter and holds the trimmed text the span is
                // placed in.
                val content = tv_body.text.toString().trim().toString()
                val text = SpannableString(content)
                // A select missing from the text gives -1 and setSpan throws; the catch keeps the
                // plain body.
                val idx = content.indexOf(select)
                val endIdx = idx + select.length
                text.setSpan(
                    ForegroundColorSpan(Color.parseColor("#266dff")),
                    idx,
                    endIdx,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_body.text = text
            }catch (e:Exception){
                LogUtil.e(e.localizedMessage)
            }
            btn_cancel.setOnClickListener {
                dialog!!.dismiss()
            }
            btn_confirm.setOnClickListener {
                dialog!!.dismiss()
                callback.onClick()
            }
            if(
                CommonUtil.isActivityAvailable(activity)
            ) {
                dialog!!.show()
            }
            return dialog!!
        }

        /**
         * Area picker. Tapping an area marks it, passes the area to the callback and then closes
         * the dialog; the close icon only dismisses.
         */
        fun showSelectPaymentAndArea(activity: Activity, callback: DialogSelectCardClick):Dialog {
            LogUtil.d("Dialogs showSelectArea")
            var dialog: Dialog? = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_select_payment_and_area)
            val width = CommonUtil.getDisplayWidth(activity)

            dialog!!.window!!.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setGravity(Gravity.BOTTOM)

            val iv_close = dialog!!.findViewById<ImageView>(R.id.iv_close)
            val linear_korean = dialog!!.findViewById<LinearLayout>(R.id.linear_korean)
            val linear_china = dialog!!.findViewById<LinearLayout>(R.id.linear_china)
            val linear_china2 = dialog!!.findViewById<LinearLayout>(R.id.linear_china2)
            val linear_japan = dialog!!.findViewById<LinearLayout>(R.id.linear_japan)
            val linear_singapore = dialog!!.findViewById<LinearLayout>(R.id.linear_singapore)
            var iv_korea_current = dialog!!.findViewById<ImageView>(R.id.iv_korea_current)
            var iv_china_current = dialog!!.findViewById<ImageView>(R.id.iv_china_current)
            var iv_china2_current = dialog!!.findViewById<ImageView>(R.id.iv_china2_current)
            var iv_japan_current = dialog!!.findViewById<ImageView>(R.id.iv_japan_current)
            var iv_singapore_current = dialog!!.findViewById<ImageView>(R.id.iv_singapore_current)
            // Marks the currently stored payment area
            val areaIdx = SharedPreferencesOnKeystore.getInt(Const.FOREIGN_PAYMENT_AREA, 0)
            var selectIdx = areaIdx
            when (areaIdx) {
                Const.PAYMENT_NATION_KOREA -> {
                    selectIdx = areaIdx
                    iv_korea_current.visibility = View.VISIBLE
                    iv_china_current.visibility = View.GONE
                    iv_china2_current.visibility = View.GONE
                    iv_singapore_current.visibility = View.GONE
                    iv_japan_current.visibility = View.GONE
                }
                Const.PAYMENT_NATION_CHINA -> {
                    selectIdx = areaIdx
                    iv_korea_current.visibility = View.GONE
                    iv_china_current.visibility = View.VISIBLE
                    iv_china2_current.visibility = View.GONE
                    iv_singapore_current.visibility = View.GONE
                    iv_japan_current.visibility = View.GONE
                }
                Const.PAYMENT_NATION_CHINA2 -> {
                    selectIdx = areaIdx
                    iv_korea_current.visibility = View.GONE
                    iv_china_current.visibility = View.GONE
                    iv_china2_current.visibility = View.VISIBLE
                    iv_singapore_current.visibility = View.GONE
                    iv_japan_current.visibility = View.GONE
                }
                Const.PAYMENT_NATION_JAPAN->{
                    selectIdx = areaIdx
                    iv_korea_current.visibility = View.GONE
                    iv_china_current.visibility = View.GONE
                    iv_china2_current.visibility = View.GONE
                    iv_japan_current.visibility = View.VISIBLE
                    iv_singapore_current.visibility = View.GONE
                }
                Const.PAYMENT_NATION_SINGAPORE->{
                    selectIdx = areaIdx
                    iv_korea_current.visibility = View.GONE
                    iv_china_current.visibility = View.GONE
                    iv_china2_current.visibility = View.GONE
                    iv_japan_current.visibility = View.GONE
                    iv_singapore_current.visibility = View.VISIBLE
                }
            }
            // Each row marks itself, reports its code and dismisses, reporting before the dismiss.
            linear_korean.setOnClickListener {
                selectIdx = Const.PAYMENT_NATION_KOREA
                iv_korea_current.visibility = View.VISIBLE
                iv_china_current.visibility = View.GONE
                iv_china2_current.visibility = View.GONE
                iv_japan_current.visibility = View.GONE
                iv_singapore_current.visibility = View.GONE
                callback.onClick(selectIdx)
                dialog!!.dismiss()
            }
            linear_china.setOnClickListener {
                selectIdx = Const.PAYMENT_NATION_CHINA
                iv_korea_current.visibility = View.GONE
                iv_china_current.visibility = View.VISIBLE
                iv_china2_current.visibility = View.GONE
                iv_japan_current.visibility = View.GONE
                iv_singapore_current.visibility = View.GONE
                callback.onClick(selectIdx)
                dialog!!.dismiss()

            }
            linear_china2.setOnClickListener {
                selectIdx = Const.PAYMENT_NATION_CHINA2
                iv_korea_current.visibility = View.GONE
                iv_china_current.visibility = View.GONE
                iv_china2_current.visibility = View.VISIBLE
                iv_japan_current.visibility = View.GONE
                iv_singapore_current.visibility = View.GONE
                callback.onClick(selectIdx)
                dialog!!.dismiss()

            }
            linear_japan.setOnClickListener {
                selectIdx = Const.PAYMENT_NATION_JAPAN
                iv_korea_current.visibility = View.GONE
                iv_china_current.visibility = View.GONE
                iv_china2_current.visibility = View.GONE
                iv_japan_current.visibility = View.VISIBLE
                iv_singapore_current.visibility = View.GONE
                callback.onClick(selectIdx)
                dialog!!.dismiss()

            }
            linear_singapore.setOnClickListener {
                selectIdx = Const.PAYMENT_NATION_SINGAPORE
                iv_korea_current.visibility = View.GONE
                iv_china_current.visibility = View.GONE
                iv_china2_current.visibility = View.GONE
                iv_japan_current.visibility = View.GONE
                iv_singapore_current.visibility = View.VISIBLE
                callback.onClick(selectIdx)
                dialog!!.dismiss()

            }
            // Close only dismisses; nothing here writes the stored area.
            iv_close.setOnClickListener {
                dialog!!.dismiss()
            }
            dialog!!.show()
            return dialog!!
        }

        /**
         * Shows a bottom payment-card picker preselected with selectCardType. The chosen type
         * reaches callback.onClick only when Save is pressed.
         */
        fun showSelectPaymentCard(
            activity: Activity,
            selectCardType: Int,
            callback: DialogSelectCardClick
        ): Dialog {
            //카드선택 다이알로그

            var log = "Dialogs showSelectPaymentCard"
            LogUtil.d(log)
            // The dialog is held in a Ref so every click lambda below can dismiss the same
            // instance through dialogRef.element.
            val dialogRef = Ref.ObjectRef<Dialog?>()
            dialogRef.element = Dialog(activity)

            dialogRef.element!!.setContentView(R.layout.dialog_select_payment_card) //카드선택 다이알로그
            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            dialogRef.element!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)

            dialogRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogRef.element!!.window!!.setGravity(Gravity.BOTTOM)
            val ivClose = dialogRef.element!!.findViewById<ImageView>(R.id.iv_close)

            val linearPaybook = dialogRef.element!!.findViewById<LinearLayout>(R.id.linear_paybook)
            val linearUnionpay = dialogRef.element!!.findViewById<LinearLayout>(R.id.linear_unionpay)

            val linearLiquidpay = dialogRef.element!!.findViewById<LinearLayout>(R.id.linear_liquidpay)

            val ivPaybookCurrent = dialogRef.element!!.findViewById<View>(R.id.iv_paybook_current)

            val ivUnionpayCurrent = dialogRef.element!!.findViewById<View>(R.id.iv_unionpay_current)

            val ivLiquidpayCurrent =
                dialogRef.element!!.findViewById<View>(R.id.iv_liquidpay_current)

            val btnCancel = dialogRef.element!!.findViewById<Button>(R.id.btn_cancel)

            val btnSave = dialogRef.element!!.findViewById<Button>(R.id.btn_save)
            // The paybook row is hidden from the start, leaving the union and liquid rows as the
            // visible choices.
            linearPaybook.visibility =
                View.GONE
            // Starts at selectCardType, so Save without a tap reports the original value, even one
            // matching none of the three constants.
            val selectedCardTypeRef = Ref.IntRef()
            selectedCardTypeRef.element = selectCardType
            // constObj is just the Const object under another name.
            val constObj = Const
            if (selectCardType == constObj.PAYMENT_CARD_PAYBOOK) { //페이북
                selectedCardTypeRef.element = selectCardType
                ivPaybookCurrent.visibility = View.VISIBLE
                ivUnionpayCurrent.visibility = View.GONE
                ivLiquidpayCurrent.visibility = View.GONE
            } else if (selectCardType == constObj.PAYMENT_CARD_UNIONPAY) { //카드일때
                selectedCardTypeRef.element = selectCardType
                ivPaybookCurrent.visibility = View.GONE
                ivUnionpayCurrent.visibility = View.VISIBLE
                ivLiquidpayCurrent.visibility = View.GONE
            } else if (selectCardType == constObj.PAYMENT_CARD_LIQUIDPAY) {//리퀴드페이
                selectedCardTypeRef.element = selectCardType
                ivPaybookCurrent.visibility = View.GONE
                ivUnionpayCurrent.visibility = View.GONE
                ivLiquidpayCurrent.visibility = View.VISIBLE
            }

            // Row taps move the marker and update the ref but report nothing until Save.
            linearPaybook.setOnClickListener { //페이북 카드선택
                selectedCardTypeRef.element = constObj.PAYMENT_CARD_PAYBOOK
                ivPaybookCurrent.visibility = View.VISIBLE

                ivUnionpayCurrent.visibility = View.GONE
                ivLiquidpayCurrent.visibility = View.GONE
            }
            linearUnionpay.setOnClickListener { //신용카드 선택
                selectedCardTypeRef.element = constObj.PAYMENT_CARD_UNIONPAY
                ivPaybookCurrent.visibility = View.GONE

                ivUnionpayCurrent.visibility = View.VISIBLE
                ivLiquidpayCurrent.visibility = View.GONE
            }
            linearLiquidpay.setOnClickListener { //리퀴드페이
                selectedCardTypeRef.element = constObj.PAYMENT_CARD_LIQUIDPAY

                ivPaybookCurrent.visibility = View.GONE
                ivUnionpayCurrent.visibility = View.GONE
                ivLiquidpayCurrent.visibility = View.VISIBLE
            }

            // Close and cancel discard any tap and report nothing.
            ivClose.setOnClickListener {
                dialogRef.element!!.dismiss()
            }

            btnCancel.setOnClickListener {
                dialogRef.element!!.dismiss()
            }

            // Save reports the current choice, then closes.
            btnSave.setOnClickListener {
                callback.onClick(selectedCardTypeRef.element)
                dialogRef.element!!.dismiss()
            }
            dialogRef.element!!.show()
            return dialogRef.element!!
        }

        /**
         * Shows a centered list of receivers. Tapping one passes that item to
         * callback.onClick and closes the dialog, while the close icon dismisses without a
         * callback.
         */
        fun showSelectPresentReceiver(
            activity: Activity,
            array: ArrayList<CheckPresentReceiverArr_Data>,
            callback: DialogReceiverClick
        ) {
            //수신자 선택 다이알로그
            var log = "Dialogs showSelectPresentReceiver"
            LogUtil.d(log)
            val dialogRef = Ref.ObjectRef<Dialog?>()
            dialogRef.element = Dialog(activity)

            dialogRef.element!!.setContentView(R.layout.dialog_select_present_receiver) //수신자 선택 다이알로그
            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            dialogRef.element!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialogRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val recyclerview = dialogRef.element!!.findViewById<RecyclerView>(R.id.recycler)
            val ivClose = dialogRef.element!!.findViewById<ImageView>(R.id.iv_close)

            //어댑터와 연결하기
            recyclerview.adapter = ReceiverAdapter(
                activity,
                array
            )
            recyclerview.layoutManager = LinearLayoutManager(
                activity, RecyclerView.VERTICAL, false
            )
            recyclerview.addItemDecoration(
                RecyclerDecorationHeight(10.0f)
            )

            // 항목을 누르면 선택한 수신자를 넘기고 닫는다
            val listener = object : ReceiverAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // position indexes array, the same list handed to ReceiverAdapter; the
                    // receiver's ID, name and phone number go to the callback before the dismiss.
                    val select = array[position]
                    callback.onClick(select.receiverID, select.receiverName, select.receiverPhoneNo)
                    dialogRef.element!!.dismiss()
                }
            }

            (recyclerview.adapter as ReceiverAdapter).setOnItemClickListener(
                listener
            )

            ivClose.setOnClickListener {
                dialogRef.element!!.dismiss()
            }
            dialogRef.element!!.show()
        }

        fun showSendPresent(
            activity: Activity,
            callback: DialogClick
        ) {
            //전송하시겠습니까 다이알로그
            var log = "Dialogs showSendPresent"
            // Send-present confirm sheet: close and cancel dismiss, confirm calls onClick then
            // dismisses.
            LogUtil.d(log)
            val dialogRef = Ref.ObjectRef<Dialog?>()
            dialogRef.element = Dialog(activity)

            dialogRef.element!!.setContentView(R.layout.dialog_send_present)
            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            dialogRef.element!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialogRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogRef.element!!.window!!.setGravity(Gravity.BOTTOM)

            val ivClose = dialogRef.element!!.findViewById<ImageView>(R.id.iv_close)
            val btnCancel = dialogRef.element!!.findViewById<Button>(R.id.btn_cancel)
            val btnConfirm = dialogRef.element!!.findViewById<Button>(R.id.btn_confirm)

            ivClose.setOnClickListener {
                dialogRef.element!!.dismiss()
            }

            btnCancel.setOnClickListener {
                dialogRef.element!!.dismiss()
            }

            btnConfirm.setOnClickListener {
                callback.onClick()
                dialogRef.element!!.dismiss()
            }

            dialogRef.element!!.show()
        }

        /**
         * Balance-shortage dialog whose title depends on isIcCard. Charge calls onClickCharge and
         * confirm calls onClickConfirm, and both dismiss.
         */
        fun showShortChargeTrafficBalance(
            activity: Activity,
            isIcCard: Boolean,
            callback: DialogShortChargeTrafficBalanceClick
        ): Dialog {
            //교통카드 잔액 부족  다이알로그
            var log = "Dialogs showShortChargeTrafficBalance"
            LogUtil.d(log)
            val dialogRef = Ref.ObjectRef<Dialog?>()
            dialogRef.element = Dialog(activity)

            dialogRef.element!!.setContentView(R.layout.dialog_short_charge_traffic_balance)
            // Back or an outside tap closes the dialog without calling onClickCharge or
            // onClickConfirm, so the caller may get neither callback.
            dialogRef.element!!.setCancelable(true)

            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            dialogRef.element!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialogRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvTitle = dialogRef.element!!.findViewById<TextView>(R.id.tv_title) //title
            val btnCharge = dialogRef.element!!.findViewById<Button>(R.id.btn_charge)
            val btnConfirm = dialogRef.element!!.findViewById<Button>(R.id.btn_confirm)

            // isIcCard picks the title resource: ic_traffic_card_charge for true,
            // mobile_traffic_card_charge for false.
            if (isIcCard == true) { //ic카드
                tvTitle.setText(R.string.ic_traffic_card_charge)
            } else {//모바일 카드
                tvTitle.setText(R.string.mobile_traffic_card_charge)
            }

            // Both buttons report before dismissing.
            btnCharge.setOnClickListener {
                callback.onClickCharge()
                dialogRef.element!!.dismiss()
            }

            btnConfirm.setOnClickListener {
                callback.onClickConfirm()
                dialogRef.element!!.dismiss()
            }

            // Skipped when the activity is unavailable; the Dialog is returned regardless.
            if (CommonUtil.isActivityAvailable(activity)) {
                dialogRef.element!!.show()
            }
            return dialogRef.element!!
        }

        fun showTBoxSort(
            activity: Activity,
            sortType: Int,
            callback: DialogTBoxSortOrderClick
        ): Dialog {
            //T BOX 정렬 다이알로그
            var log = "Dialogs showTBoxSort"
            // Bottom sort sheet whose matching row is coloured and checked; any sortType other
            // than CouponBoxViewModel.TIME_ISSUE_DATE highlights the expire row.
            LogUtil.d(log)
            val dialogRef = Ref.ObjectRef<Dialog?>()
            dialogRef.element = Dialog(activity)

            dialogRef.element!!.setContentView(R.layout.dialog_tbox_sort)
            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            dialogRef.element!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialogRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogRef.element!!.window!!.setGravity(Gravity.BOTTOM)

            val ivClose = dialogRef.element!!.findViewById<ImageView>(R.id.iv_close)

            val framelayoutIssue =
                dialogRef.element!!.findViewById<FrameLayout>(R.id.framelayout_issue)
            val framelayoutExpire =
                dialogRef.element!!.findViewById<FrameLayout>(R.id.framelayout_expire)

            val tvIssue = dialogRef.element!!.findViewById<TextView>(R.id.tv_issue)
            val tvExpire = dialogRef.element!!.findViewById<TextView>(R.id.tv_expire)

            val ivIssue = dialogRef.element!!.findViewById<ImageView>(R.id.iv_issue)
            val ivExpire = dialogRef.element!!.findViewById<ImageView>(R.id.iv_expire)
            val couponBoxViewModelObj = CouponBoxViewModel
            if (sortType == couponBoxViewModelObj.TIME_ISSUE_DATE) { //발행일정렬
                tvIssue.setTextColor(ContextCompat.getColor(activity, R.color.color_266dff))
                ivIssue.visibility = View.VISIBLE
            } else { //마감일정렬
                tvExpire.setTextColor(ContextCompat.getColor(activity, R.color.color_266dff))
                ivExpire.visibility = View.VISIBLE
            }

            // Rows report CouponBoxViewModel's TIME_ constants and then close.
            framelayoutIssue.setOnClickListener {
                callback.onClick(couponBoxViewModelObj.TIME_ISSUE_DATE)
                dialogRef.element!!.dismiss()
            }

            framelayoutExpire.setOnClickListener {
                callback.onClick(couponBoxViewModelObj.TIME_EXPIRE_DATE)
                dialogRef.element!!.dismiss()
            }

            ivClose.setOnClickListener {
                dialogRef.element!!.dismiss()
            }

            dialogRef.element!!.show()
            return dialogRef.element!!
        }

        fun showTerminationService(
            activity: Activity,
            callback: DialogClick
        ) {
            var log = "Dialogs showTerminationService"
            // Service termination confirm sheet: close and cancel dismiss, confirm calls onClick
            // before dismissing.
            LogUtil.d(log)
            val dialogRef = Ref.ObjectRef<Dialog?>()
            dialogRef.element = Dialog(activity)
            dialogRef.element!!.setContentView(R.layout.dialog_termination_service) //서비스해지 다이알로그
            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            dialogRef.element!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialogRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogRef.element!!.window!!.setGravity(Gravity.BOTTOM)

            val ivClose = dialogRef.element!!.findViewById<ImageView>(R.id.iv_close)
            val btnCancel = dialogRef.element!!.findViewById<Button>(R.id.btn_cancel)
            val btnConfirm = dialogRef.element!!.findViewById<Button>(R.id.btn_confirm)

            ivClose.setOnClickListener {
                dialogRef.element!!.dismiss()
            }

            btnCancel.setOnClickListener {
                dialogRef.element!!.dismiss()
            }

            btnConfirm.setOnClickListener {
                callback.onClick()
                dialogRef.element!!.dismiss()
            }

            dialogRef.element!!.show()
        }

        fun showTrafficPaymentReceipt(
            activity: Activity,
            amount: String,
            time: String,
            approvalNo: String,
            retType: String
        ) {
            // Receipt popup: title chosen by retType, amount shown negative with ￦ and grouped
            // digits, time reformatted, approval number as given; the close icon or the back key
            // closes it.
            LogUtil.e("Dialogs showTrafficPaymentReceipt")
            LogUtil.i("showTrafficPaymentReceipt $amount $time $approvalNo")

            val dialog = Ref.ObjectRef<Dialog?>()
            dialog.element = Dialog(activity)

            dialog.element!!.setContentView(R.layout.dialog_traffic_payment_receipt)
            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            dialog.element!!.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.element!!.window!!.setBackgroundDrawable(ColorDrawable(0))

            val tvTitle = dialog.element!!.findViewById<TextView>(R.id.tv_title)
            val tvAmount = dialog.element!!.findViewById<TextView>(R.id.tv_amount)
            val tvTradeDate = dialog.element!!.findViewById<TextView>(R.id.tv_trade_time)
            val tvReceiptNumber = dialog.element!!.findViewById<TextView>(R.id.tv_trade_number)
            val ivClose = dialog.element!!.findViewById<ImageView>(R.id.iv_close)

            // Every "T" becomes two spaces, then the last four characters are cut:
            // "AT12:34:56.789" becomes "A  12:34:56.789" and then "A  12:34:56". A result shorter
            // than four characters makes substring throw before the dialog appears.
            val newTime = time.replace("T", "  ", false)
            val trimmedTime = newTime.substring(0, newTime.length - 4)

            // Only the exact string "70" selects charge_mobile_traffic_card; every other value,
            // even " 70" with a space, uses traffic_card_charge.
            if (retType == "70") {
                tvTitle.setText(R.string.charge_mobile_traffic_card)
            }
            else {
                tvTitle.setText(R.string.traffic_card_charge)
            }

            // The amount is prefixed with "-￦", so "5000" shows as -￦5,000; it must be numeric for
            // makeStringComma.
            tvAmount.text = "-￦" + makeStringComma(amount)
            tvTradeDate.text = trimmedTime
            tvReceiptNumber.text = approvalNo

            ivClose.setOnClickListener { dismissTrafficPaymentReceipt(dialog, it) }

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
            // Centered two-button popup without an icon: close and cancel dismiss through the
            // helpers, confirm dismisses then reports.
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

            ivClose.setOnClickListener { dismissTwoButton(dialog, it) }
            btnCancel.setOnClickListener { dismissTwoButtonOther(dialog, it) }
            btnConfirm.setOnClickListener {
                dialog.element!!.dismiss()
                callback.onClick()
            }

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
            // Overload with two callbacks: close and the left button both dismiss then call
            // callback, the right button dismisses then calls callback2. isCancelable false
            // disables back dismissal; true keeps the default, where back closes without calling
            // either.
            val dialog = Ref.ObjectRef<Dialog?>()
            dialog.element = Dialog(activity)

            dialog.element!!.setContentView(R.layout.dialog_two_button)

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

            ivClose.setOnClickListener {
                dialog.element!!.dismiss()
                callback.onClick()
            }
            btnCancel.setOnClickListener {
                dialog.element!!.dismiss()
                callback.onClick()
            }
            btnConfirm.setOnClickListener {
                dialog.element!!.dismiss()
                callback2.onClick()
            }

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
            // Icon version of the two-callback overload, on the two-button icon layout, with
            // isShowIcon forcing the icon visible.
            val dialog = Ref.ObjectRef<Dialog?>()
            dialog.element = Dialog(activity)

            dialog.element!!.setContentView(R.layout.dialog_icon_popup_two_button)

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

            if (isShowIcon) {
                ivIcon.visibility = View.VISIBLE
            }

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

            // Close goes through showIconTwoButtonFirst, which dismisses before calling callback.
            ivClose.setOnClickListener { showIconTwoButtonFirst(dialog, callback, it) }
            // Cancel calls callback first and then dismisses, so the two routes to callback differ
            // in order.
            btnCancel.setOnClickListener { showIconTwoButtonSecond(callback, dialog, it) }
            // Confirm reports through callback2 before dismissing.
            btnConfirm.setOnClickListener { showIconTwoButtonThird(callback2, dialog, it) }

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
         * Bottom sheet confirming coupon use with the amount as ￦ plus grouped digits. Close and
         * cancel dismiss through helpers; use dismisses then reports. The shown Dialog is
         * returned.
         */
        fun showUseCoupon(activity: Activity, couponAmount: String, callback: DialogClick): Dialog {
            LogUtil.e("Dialogs showUseCoupon")

            val dialog = Ref.ObjectRef<Dialog?>()
            dialog.element = Dialog(activity)

            dialog.element!!.setContentView(R.layout.dialog_use_coupon)
            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            dialog.element!!.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.element!!.window!!.setBackgroundDrawable(ColorDrawable(0))
            dialog.element!!.window!!.setGravity(Gravity.BOTTOM)

            val ivClose = dialog.element!!.findViewById<ImageView>(R.id.iv_close)
            val tvAmount = dialog.element!!.findViewById<TextView>(R.id.tv_amount)
            val btnCancel = dialog.element!!.findViewById<Button>(R.id.btn_cancel)
            val btnUse = dialog.element!!.findViewById<Button>(R.id.btn_use)

            tvAmount.text = "￦" + makeStringComma(couponAmount)

            ivClose.setOnClickListener { dismissUseCoupon(dialog, it) }
            btnCancel.setOnClickListener { dismissUseCouponOther(dialog, it) }
            btnUse.setOnClickListener {
                dialog.element!!.dismiss()
                callback.onClick()
            }

            dialog.element!!.show()

            return dialog.element!!
        }

        /**
         * Bottom sheet that bolds a fixed phrase in the layout's subtitle and shows issueDate,
         * split into year, month and day, through two string resources with the date coloured.
         * Only the close icon exists.
         */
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

            ivClose.setOnClickListener { dismissVoucherIntroduce(dialog, it) }

            try {
                val textSubTitle = tvSubTitle.text.toString().trim()
                val textSpannable1 = SpannableString(textSubTitle)
                val textTemp = "Trip.PASS"
                // Searches the subtitle for the textTemp literal; if it is absent, startPos is -1
                // and setSpan throws, so the subtitle stays plain.
                val startPos = textSubTitle.indexOf(textTemp, 0, false)
                textSpannable1.setSpan(StyleSpan(Typeface.BOLD), startPos, startPos + textTemp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvSubTitle.text = textSpannable1

            }
            catch (e: Exception) {
                LogUtil.e(e.localizedMessage)
            }

            try {

                // issueDate needs at least ten characters with the parts at 0-3, 5-6 and 8-9, so
                // "1234-56-78" gives "1234", "56" and "78"; the separators are skipped unchecked.
                // A shorter value throws and the catch leaves the layout's date text.
                val year = issueDate.substring(0,4)
                val month = issueDate.substring(5,7)
                val day = issueDate.substring(8,10)

                // The parts fill t_box_online_voucher_introduce3_sub, whose result is then
                // inserted into t_box_online_voucher_introduce3.
                val shownDate = activity.getString(R.string.t_box_online_voucher_introduce3_sub, year,month,day)
                val dateText = activity.getString(R.string.t_box_online_voucher_introduce3, shownDate)
                tvDate.text = dateText

                // The span is located in the trimmed text that was just set, so startPos and
                // shownDate.length index the same string the spannable wraps.
                val textDate = tvDate.text.toString().trim()
                val textSpannable1 = SpannableString(textDate)
                val startPos = textDate.indexOf(shownDate, 0, false)
                textSpannable1.setSpan(ForegroundColorSpan(Color.parseColor("#266dff")), startPos, startPos + shownDate.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvDate.text = textSpannable1

            } catch (e: Exception) {
                LogUtil.e(e.localizedMessage)
            }

            dialog.element!!.show()
        }

        /**
         * Dismiss-only helpers follow: each closes the Dialog in its Ref and calls nothing else,
         * so a null element throws NullPointerException.
         */
        fun dismissAccountSimpleRemittance(
            dialogAccountSimpleRemittance: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogAccountSimpleRemittance.element!!.dismiss()
        }

        fun dismissAccountTraffic(dialogAccountTraffic: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogAccountTraffic.element!!.dismiss()
        }

        fun dismissAccountTrafficOther(
            dialogAccountTrafficOther: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogAccountTrafficOther.element!!.dismiss()
        }

        fun dismissAlreadyIpkumInfo(
            dialogAlreadyIpkumInfo: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogAlreadyIpkumInfo.element!!.dismiss()
        }

        fun dismissAlreadyIpkumInfoOther(
            dialogAlreadyIpkumInfoOther: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogAlreadyIpkumInfoOther.element!!.dismiss()
        }

        fun dismissBarcode(dialogBarcode: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogBarcode.element!!.dismiss()
        }

        fun dismissBioLoginButton(dialogBioLoginButton: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogBioLoginButton.element!!.dismiss()
        }

        /**
         * Moves the calendar adapter one month back; the RecyclerView must carry a
         * LordCalendarAdapter or the cast throws.
         */
        fun changeCalendarToPrevMonth(rvCalendar: RecyclerView, clickedView: View) {
            (rvCalendar.adapter as LordCalendarAdapter).changeToPrevMonth()
        }

        /**
         * Forward counterpart, with the same adapter requirement.
         */
        fun changeCalendarToNextMonth(rvCalendar: RecyclerView, clickedView: View) {
            (rvCalendar.adapter as LordCalendarAdapter).changeToNextMonth()
        }

        fun dismissCalendar(dialogCalendar: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogCalendar.element!!.dismiss()
        }

        fun dismissCalendarOther(
            dialogCalendarOther: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogCalendarOther.element!!.dismiss()
        }

        fun dismissChangeMobileCardPassword(
            dialogChangeMobileCardPassword: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogChangeMobileCardPassword.element!!.dismiss()
        }

        fun dismissChangeTrafficCardType(
            dialogChangeTrafficCardType: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogChangeTrafficCardType.element!!.dismiss()
        }

        fun dismissCompletePayment(dialogCompletePayment: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogCompletePayment.element!!.dismiss()
        }

        fun dismissCvc(dialogCvc: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogCvc.element!!.dismiss()
        }

        fun dismissDepositInformation(
            dialogDepositInformation: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogDepositInformation.element!!.dismiss()
        }

        fun dismissDepositInformationNew(
            dialogDepositInformation: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogDepositInformation.element!!.dismiss()
        }

        fun dismissDeveloperMode(dialogDeveloperMode: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogDeveloperMode.element!!.dismiss()
        }

        /**
         * Sends the trimmed text and leaves the dialog open; closing is a separate step.
         */
        fun submitDeveloperMode(listener: DialogDeveloperModeClick, et: EditText, clickedView: View) {
            listener.onClick(et.text.toString().trim())
        }

        fun dismissFindPassword(dialogFindPassword: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogFindPassword.element!!.dismiss()
        }

        fun dismissForeignPaymentInfo(
            dialogForeignPaymentInfo: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogForeignPaymentInfo.element!!.dismiss()
        }

        fun dismissIconPopupTwoButton(
            dialogIconPopupTwoButton: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogIconPopupTwoButton.element!!.dismiss()
        }

        fun dismissIconPopupTwoButtonMenuVer2(
            dialogIconPopupTwoButtonMenuVer2: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogIconPopupTwoButtonMenuVer2.element!!.dismiss()
        }
        fun dismissIconTwoButton(dialogIconTwoButton: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogIconTwoButton.element!!.dismiss()
        }

        fun dismissIconTwoButtonOther(
            dialogIconTwoButtonOther: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogIconTwoButtonOther.element!!.dismiss()
        }

        fun dismissKrwAndExchange(dialogKrwAndExchange: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogKrwAndExchange.element!!.dismiss()
        }

        fun dismissLanguage(dialogLanguage: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogLanguage.element!!.dismiss()
        }

        fun dismissMaxChangeTripPay(
            dialogMaxChangeTripPay: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogMaxChangeTripPay.element!!.dismiss()
        }

        fun dismissMobileTaxRefundExport(
            dialogMobileTaxRefundExport: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogMobileTaxRefundExport.element!!.dismiss()
        }

        fun dismissNationCode(dialogNationCode: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogNationCode.element!!.dismiss()
        }

        fun dismissPayment(dialogPayment: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogPayment.element!!.dismiss()
        }

        fun dismissPaymentOther(dialogPaymentOther: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogPaymentOther.element!!.dismiss()
        }

        fun dismissPaymentForUnion(
            dialogPaymentForUnion: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogPaymentForUnion.element!!.dismiss()
        }

        fun dismissPaymentForUnionOther(
            dialogPaymentForUnionOther: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogPaymentForUnionOther.element!!.dismiss()
        }

        /**
         * Forwards to onClickLanguage; showPermission's language row reaches it.
         */
        fun permissionLanguageClick(listener: DialogPermissionClick, clickedView: View) {
            listener.onClickLanguage()
        }

        /**
         * Forwards to onClickClose without dismissing.
         */
        fun permissionCloseClick(listener: DialogPermissionClick, clickedView: View) {
            listener.onClickClose()
        }

        /**
         * Forwards to onClickConfirm without dismissing.
         */
        fun permissionConfirmClick(listener: DialogPermissionClick, clickedView: View) {
            listener.onClickConfirm()
        }

        /**
         * Flips the checkbox, the same toggle showPopup performs inline for its label.
         */
        fun toggleCheckBox(chkBox: CheckBox, clickedView: View) {
            chkBox.isChecked = !chkBox.isChecked
        }

        fun dismissQr(dialogQr: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogQr.element!!.dismiss()
        }

        fun dismissQueryCoupon(dialogQueryCoupon: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogQueryCoupon.element!!.dismiss()
        }

        fun dismissQuerySort(dialogQuerySort: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogQuerySort.element!!.dismiss()
        }

        /**
         * Preset helpers pass a month count with the start and end fields to
         * CommonUtil.setMonthAgo; this one passes 1, the next ones 3, 6 and 12.
         */
        fun setQueryTimeOneMonthAgo(
            tvStartDate: Ref.ObjectRef<TextView>,
            tvEndDate: Ref.ObjectRef<TextView>,
            clickedView: View
        ) {
            CommonUtil.setMonthAgo(tvStartDate.element, tvEndDate.element, 1)
        }

        fun setQueryTimeThreeMonthsAgo(
            tvStartDate: Ref.ObjectRef<TextView>,
            tvEndDate: Ref.ObjectRef<TextView>,
            clickedView: View
        ) {
            CommonUtil.setMonthAgo(tvStartDate.element, tvEndDate.element, 3)
        }

        fun setQueryTimeSixMonthsAgo(
            tvStartDate: Ref.ObjectRef<TextView>,
            tvEndDate: Ref.ObjectRef<TextView>,
            clickedView: View
        ) {
            CommonUtil.setMonthAgo(tvStartDate.element, tvEndDate.element, 6)
        }

        fun setQueryTimeTwelveMonthsAgo(
            tvStartDate: Ref.ObjectRef<TextView>,
            tvEndDate: Ref.ObjectRef<TextView>,
            clickedView: View
        ) {
            CommonUtil.setMonthAgo(tvStartDate.element, tvEndDate.element, 12)
        }

        fun dismissQueryTime(dialogQueryTime: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogQueryTime.element!!.dismiss()
        }

        fun dismissReRegist(dialogReRegist: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogReRegist.element!!.dismiss()
        }

        fun dismissReRegistOther(dialogReRegistOther: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogReRegistOther.element!!.dismiss()
        }

        fun dismissRefund(dialogRefund: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogRefund.element!!.dismiss()
        }

        fun dismissRefundOther(dialogRefundOther: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogRefundOther.element!!.dismiss()
        }

        fun dismissSelectBank(dialogSelectBank: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogSelectBank.element!!.dismiss()
        }

        fun dismissSelectChangeTripPay(
            dialogSelectChangeTripPay: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogSelectChangeTripPay.element!!.dismiss()
        }

        fun dismissSelectPaymentAndArea(
            dialogSelectPaymentAndArea: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogSelectPaymentAndArea.element!!.dismiss()
        }

        fun dismissSelectPaymentCard(
            dialogSelectPaymentCard: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogSelectPaymentCard.element!!.dismiss()
        }

        fun dismissSelectPaymentCardOther(
            dialogSelectPaymentCardOther: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogSelectPaymentCardOther.element!!.dismiss()
        }

        fun dismissSelectPresentReceiver(
            dialogSelectPresentReceiver: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogSelectPresentReceiver.element!!.dismiss()
        }

        fun dismissSendPresent(dialogSendPresent: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogSendPresent.element!!.dismiss()
        }

        fun dismissSendPresentOther(
            dialogSendPresentOther: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogSendPresentOther.element!!.dismiss()
        }

        fun dismissTBoxSort(dialogTBoxSort: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogTBoxSort.element!!.dismiss()
        }

        fun dismissTerminationService(
            dialogTerminationService: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogTerminationService.element!!.dismiss()
        }

        fun dismissTerminationServiceOther(
            dialogTerminationService: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogTerminationService.element!!.dismiss()
        }

        /**
         * Close handler of showTrafficPaymentReceipt.
         */
        fun dismissTrafficPaymentReceipt(
            dialogTrafficPaymentReceipt: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogTrafficPaymentReceipt.element!!.dismiss()
        }

        /**
         * showTwoButton's close icon uses this, and its cancel button uses dismissTwoButtonOther.
         */
        fun dismissTwoButton(dialogTwoButton: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogTwoButton.element!!.dismiss()
        }

        fun dismissTwoButtonOther(dialogTwoButtonOther: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogTwoButtonOther.element!!.dismiss()
        }

        /**
         * showUseCoupon wires close to this and cancel to the Other variant.
         */
        fun dismissUseCoupon(dialogUseCoupon: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogUseCoupon.element!!.dismiss()
        }

        fun dismissUseCouponOther(dialogUseCouponOther: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogUseCouponOther.element!!.dismiss()
        }

        /**
         * Close handler of showVoucherIntroduce.
         */
        fun dismissVoucherIntroduce(
            dialogVoucherIntroduce: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogVoucherIntroduce.element!!.dismiss()
        }
    }
}
