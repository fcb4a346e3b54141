package com.gartador.trippass.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.gartador.trippass.R
import com.gartador.trippass.base.CalendarDialogClick
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogCouponBoxClick
import com.gartador.trippass.base.DialogMultiPopupClick
import com.gartador.trippass.base.DialogPopupClick
import com.gartador.trippass.base.DialogQrMenuClick
import com.gartador.trippass.base.DialogQueryDateClick
import com.gartador.trippass.base.DialogSelectCardClick
import com.gartador.trippass.base.DialogSortOrderClick
import com.gartador.trippass.const_.Const
import kotlin.jvm.internal.Ref

class Dialogs {
    /**
     * Companion-object functions are called as Dialogs.showX(...) without an instance. Each one
     * handles a single click inside a dialog built elsewhere, with state passed in through Ref
     * holders.
     */
    companion object {
        //카드 비밀번호 다이얼로그
        fun showMobileCardPasswordDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            // The dialog holder must be filled before this click can fire, because a null element
            // throws here. The dialog is dismissed before the callback runs, so the callback can
            // open another dialog without this one still being shown.
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //카드 비밀번호 변경 안내 다이얼로그
        fun showMobileCardPasswordChangeInfoDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //모바일 택스 리펀드 다이얼로그
        fun showMobileTaxRefundExportDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //온라인 결제 다이얼로그
        fun showOnlinePaymentDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //결제 다이얼로그
        fun showPaymentDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //결제 다이얼로그 (유니온용)
        fun showPaymentForUnionDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //공지사항 팝업 다이얼로그
        fun showPopupDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogPopupClick, chkNoOpenThePopUp: CheckBox, it: View) {
            dialog.element!!.dismiss()
            // The checkbox state is read at click time, after the dismiss, so the caller gets
            // whatever was ticked when the button was pressed.
            callback.onClick(chkNoOpenThePopUp.isChecked)
        }

        //멀티 팝업 다이얼로그 1
        fun showPopupMultiConfirmTrue(multiDialog: Ref.ObjectRef<Dialog>, callback: DialogMultiPopupClick, it: View) {
            // This holder is non-null by type, so no null check is made. It must still hold the
            // shown dialog for the dismiss to close it.
            multiDialog.element.dismiss()
            callback.onClickConfirm(true)
        }

        //멀티 팝업 다이얼로그 2
        fun showPopupMultiConfirmFalse(multiDialog: Ref.ObjectRef<Dialog>, callback: DialogMultiPopupClick, it: View) {
            multiDialog.element.dismiss()
            callback.onClickConfirm(false)
        }

        //멀티 팝업 다이얼로그 3
        fun showPopupMultiDetail(multiDialog: Ref.ObjectRef<Dialog>, callback: DialogMultiPopupClick, webUrl: String, it: View) {
            multiDialog.element.dismiss()
            callback.onClickDetail(webUrl)
        }

        //멀티 세로 슬라이드 팝업 다이얼로그 1
        fun showPopupMultiVerSlideConfirmTrue(multiDialog: Ref.ObjectRef<Dialog>, callback: DialogMultiPopupClick, it: View) {
            multiDialog.element.dismiss()
            callback.onClickConfirm(true)
        }

        //멀티 세로 슬라이드 팝업 다이얼로그 2
        fun showPopupMultiVerSlideConfirmFalse(multiDialog: Ref.ObjectRef<Dialog>, callback: DialogMultiPopupClick, it: View) {
            multiDialog.element.dismiss()
            callback.onClickConfirm(false)
        }

        //qr 다이얼로그
        fun showQrDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //qr 메뉴 다이얼로그 1
        fun showQrUsePlaceClick(dialog: Ref.ObjectRef<Dialog?>, callback: DialogQrMenuClick, it: View) {
            dialog.element!!.dismiss()
            callback.onClickUsePlace()
        }

        //qr 메뉴 다이얼로그 2
        fun showQrOnlinePaymentClick(dialog: Ref.ObjectRef<Dialog?>, callback: DialogQrMenuClick, it: View) {
            dialog.element!!.dismiss()
            callback.onClickOnlinePayment()
        }

        //취득구분
        fun showQueryCouponTypeFirst(inputType: Ref.IntRef, tvInputType01: TextView, tvInputType02: TextView, tvInputType03: TextView, mActivity: Activity, it: View) {
            // The type code 0, 1 or 2 matches tvInputType01, 02 or 03. After any of the three
            // handlers, only the matching view has the select background and the 171c61 text
            // colour, and the other two are reset to unselect and aab0b8.
            inputType.element = 0
            tvInputType01.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)
            tvInputType02.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
            tvInputType03.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)

            tvInputType01.setTextColor(mActivity.getColor(R.color.color_171c61))
            tvInputType02.setTextColor(mActivity.getColor(R.color.color_aab0b8))
            tvInputType03.setTextColor(mActivity.getColor(R.color.color_aab0b8))
        }

        //취득구분
        fun showQueryCouponTypeSecond(inputType: Ref.IntRef, tvInputType01: TextView, tvInputType02: TextView, tvInputType03: TextView, mActivity: Activity, it: View) {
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
            inputType.element = 2

            tvInputType01.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
            tvInputType02.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
            tvInputType03.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)

            tvInputType01.setTextColor(mActivity.getColor(R.color.color_aab0b8))
            tvInputType02.setTextColor(mActivity.getColor(R.color.color_aab0b8))
            tvInputType03.setTextColor(mActivity.getColor(R.color.color_171c61))
        }

        /**
         * The time code works the same way with two options: 0 selects tvInputTime01 and 1 selects
         * tvInputTime02.
         */
        fun showQueryCouponTimeFirst(inputTime: Ref.IntRef, tvInputTime01: TextView, tvInputTime02: TextView, mActivity: Activity, it: View) {
            inputTime.element = 0
            tvInputTime01.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)
            tvInputTime02.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)

            tvInputTime01.setTextColor(mActivity.getColor(R.color.color_171c61))
            tvInputTime02.setTextColor(mActivity.getColor(R.color.color_aab0b8))
        }

        fun showQueryCouponTimeSecond(inputTime: Ref.IntRef, tvInputTime01: TextView, tvInputTime02: TextView, mActivity: Activity, it: View) {
            inputTime.element = 1

            tvInputTime01.setBackgroundResource(R.drawable.shape_couponbox_search_item_unselect)
            tvInputTime02.setBackgroundResource(R.drawable.shape_couponbox_search_item_select)

            tvInputTime01.setTextColor(mActivity.getColor(R.color.color_aab0b8))
            tvInputTime02.setTextColor(mActivity.getColor(R.color.color_171c61))
        }

        fun showQueryCouponConfirm(dialog: Ref.ObjectRef<Dialog?>, callback: DialogCouponBoxClick, inputType: Ref.IntRef, inputTime: Ref.IntRef, it: View) {
            dialog.element!!.dismiss()
            // The current values of both holders are reported, so untouched filters pass whatever
            // the caller stored in them initially.
            callback.onClick(inputType.element, inputTime.element)
        }

        //결제내역 정렬기준
        fun showQuerySortZero(dialog: Ref.ObjectRef<Dialog?>, callback: DialogSortOrderClick, it: View) {
            dialog.element!!.dismiss()
            // The sort order is sent as a string code, "0" here and "1" in the next handler.
            callback.onClick("0")
        }

        //결제내역 정렬기준
        fun showQuerySortOne(dialog: Ref.ObjectRef<Dialog?>, callback: DialogSortOrderClick, it: View) {
            dialog.element!!.dismiss()
            callback.onClick("1")
        }

        fun showQueryTimeStart(mActivity: Activity, tvStartDate: Ref.ObjectRef<TextView>, it: View) {
            // The current start text, trimmed, is handed to the calendar as its starting value.
            // The picked date is written straight into the same TextView, so confirming later
            // reads it from there.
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

        fun showQueryTimeEnd(mActivity: Activity, tvEndDate: Ref.ObjectRef<TextView>, it: View) {
            // This mirrors the start-date handler for the end-date TextView.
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
         * Both dates are taken from the TextViews at confirm time and trimmed, so surrounding
         * spaces never reach the callback.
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
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //실물 카드 정보
        fun showRealCardInfoClick(callback: DialogClick, dialog: Ref.ObjectRef<Dialog?>, it: View) {
            // Unlike most handlers in this file, the callback runs before the dismiss, so it
            // executes while this dialog is still showing.
            callback.onClick()
            dialog.element!!.dismiss()
        }

        //리펀드 다이얼로그
        fun showRefundDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //트립페이 변경 선택 다이얼로그
        fun showSelectChangeTripPayDismiss(dialog: Ref.ObjectRef<Dialog?>, callback: DialogClick, it: View) {
            dialog.element!!.dismiss()
            callback.onClick()
        }

        //결제 국가 선택 다이얼로그
        fun showSelectPaymentAndAreaKorea(selected: Ref.IntRef, ivKoreaCurrent: Ref.ObjectRef<ImageView>, ivChinaCurrent: Ref.ObjectRef<ImageView>, ivChina2Current: Ref.ObjectRef<ImageView>, ivJapanCurrent: Ref.ObjectRef<ImageView>, ivSingaporeCurrent: Ref.ObjectRef<ImageView>, callback: DialogSelectCardClick, dialog: Ref.ObjectRef<Dialog?>, it: View) {
            // The selection is written back through the shared IntRef so the caller sees it.
            // Exactly one current-marker ends up VISIBLE. GONE, not INVISIBLE, also frees the
            // layout space of the others.
            selected.element = Const.PAYMENT_NATION_KOREA
            ivKoreaCurrent.element.visibility = View.VISIBLE
            ivChinaCurrent.element.visibility = View.GONE
            ivChina2Current.element.visibility = View.GONE
            ivJapanCurrent.element.visibility = View.GONE
            ivSingaporeCurrent.element.visibility = View.GONE
            // The callback gets the new nation before the dismiss. The China and China2 handlers
            // below follow the same order and marker rule.
            callback.onClick(selected.element)
            dialog.element!!.dismiss()
        }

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

    }
}
