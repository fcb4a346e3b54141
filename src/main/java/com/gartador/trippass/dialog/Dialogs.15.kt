package com.gartador.trippass.dialog

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.base.DialogDeveloperModeClick
import com.gartador.trippass.base.DialogPermissionClick
import com.gartador.trippass.util.CommonUtil
import kotlin.jvm.internal.Ref

/**
 * Holds the click handlers for the app's dialogs. Every method takes the clicked view last and
 * never reads it, so a click lambda can pass its view straight through.
 */
class Dialogs {

    companion object {

        /**
         * These are plain vals read through the companion object. Callers compare against them, so
         * the three values must stay distinct.
         */
        val ICON_INFO = 3
        val ICON_SUCCESS = 4
        val ICON_ERROR = 5

        fun dismissAccountSimpleRemittance(
            dialogAccountSimpleRemittance: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            // The holder is read when the click happens, not when the listener is built, so it may
            // be filled after the listener is attached. If element is still null at click time,
            // the !! throws NullPointerException. Every dismiss method below follows this same
            // pattern.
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
         * The adapter must be a LordCalendarAdapter. Any other adapter type throws
         * ClassCastException, and a null adapter throws NullPointerException because the cast
         * target is non-null.
         */
        fun changeCalendarToPrevMonth(rvCalendar: RecyclerView, clickedView: View) {
            (rvCalendar.adapter as LordCalendarAdapter).changeToPrevMonth()
        }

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

        /**
         * Has the same body as dismissDepositInformation, and both close whichever dialog their
         * holder contains.
         */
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
         * Leading and trailing whitespace is dropped before the listener runs, so a field holding
         * only spaces arrives as an empty string. The dialog is not closed here; that is left to
         * the listener or to dismissDeveloperMode.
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
         * The permission handlers only forward the click. None of them closes a dialog, so closing
         * is left to the listener.
         */
        fun permissionLanguageClick(listener: DialogPermissionClick, clickedView: View) {
            listener.onClickLanguage()
        }

        fun permissionCloseClick(listener: DialogPermissionClick, clickedView: View) {
            listener.onClickClose()
        }

        fun permissionConfirmClick(listener: DialogPermissionClick, clickedView: View) {
            listener.onClickConfirm()
        }

        /**
         * Setting isChecked runs any OnCheckedChangeListener on the box, so toggling from another
         * view gives the same reaction as tapping the box itself.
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

        fun setQueryTimeOneMonthAgo(
            tvStartDate: Ref.ObjectRef<TextView>,
            tvEndDate: Ref.ObjectRef<TextView>,
            clickedView: View
        ) {
            // Both TextViews are taken from their holders at click time, and the holders' type
            // forbids null. The last argument is the span in months: 1 here, then 3, 6 and 12 in
            // the three methods below.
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

        fun dismissTrafficPaymentReceipt(
            dialogTrafficPaymentReceipt: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogTrafficPaymentReceipt.element!!.dismiss()
        }

        fun dismissTwoButton(dialogTwoButton: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogTwoButton.element!!.dismiss()
        }

        fun dismissTwoButtonOther(dialogTwoButtonOther: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogTwoButtonOther.element!!.dismiss()
        }

        fun dismissUseCoupon(dialogUseCoupon: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogUseCoupon.element!!.dismiss()
        }

        fun dismissUseCouponOther(dialogUseCouponOther: Ref.ObjectRef<Dialog?>, clickedView: View) {
            dialogUseCouponOther.element!!.dismiss()
        }

        fun dismissVoucherIntroduce(
            dialogVoucherIntroduce: Ref.ObjectRef<Dialog?>,
            clickedView: View
        ) {
            dialogVoucherIntroduce.element!!.dismiss()
        }

    }
}
