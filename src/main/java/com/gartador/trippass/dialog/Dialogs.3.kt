package com.gartador.trippass.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.gartador.trippass.R
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogSelectCardClick
import com.gartador.trippass.base.DialogShortChargeTrafficBalanceClick
import com.gartador.trippass.base.DialogTBoxSortOrderClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.ui.mypage.viewmodel.CouponBoxViewModel
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.DecimalFormat

class Dialogs {

    companion object {

        /**
         * 결제국가 및 지역 선택
         */
        fun showSelectPaymentAndArea(activity: Activity, selectPaymentAndArea:Int, callback: DialogSelectCardClick) {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_select_paymentandarea)

            dialog.window!!.setGravity(Gravity.CENTER)

            // The window spans the full display width with a transparent background, so the
            // layout's own background and margins define the visible card.
            val width = CommonUtil.getDisplayWidth(activity)
            dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            val llKorea: LinearLayout = dialog.findViewById(R.id.ll_korea)
            val llChina: LinearLayout = dialog.findViewById(R.id.ll_china)
            val llJapan: LinearLayout = dialog.findViewById(R.id.ll_japan)
            val llSingapore: LinearLayout = dialog.findViewById(R.id.ll_singapore)
            val ivKoreaCurrent: ImageView = dialog.findViewById(R.id.iv_korea_current)
            val ivChinaCurrent: ImageView = dialog.findViewById(R.id.iv_china_current)
            val ivChina2Current: ImageView = dialog.findViewById(R.id.iv_china_current_2)
            val ivJapanCurrent: ImageView = dialog.findViewById(R.id.iv_japan_current)
            val ivSingaporeCurrent: ImageView = dialog.findViewById(R.id.iv_singapore_current)

            // The callback fires only from a row click, and every row assigns `selected` before
            // calling it, so the values set in this `when` never reach the callback. An input
            // matching no branch leaves every marker at its layout default.
            var selected = Const.PAYMENT_NATION_KOREA
            when {
                selectPaymentAndArea==Const.PAYMENT_NATION_KOREA -> {
                    ivKoreaCurrent.visibility = View.VISIBLE
                    ivChinaCurrent.visibility = View.GONE
                    ivChina2Current.visibility = View.GONE
                    ivJapanCurrent.visibility = View.GONE
                    ivSingaporeCurrent.visibility = View.GONE
                }
                selectPaymentAndArea==Const.PAYMENT_NATION_CHINA -> {
                    selected = Const.PAYMENT_CARD_UNIONPAY
                    ivKoreaCurrent.visibility = View.GONE
                    ivChinaCurrent.visibility = View.VISIBLE
                    ivChina2Current.visibility = View.GONE
                    ivJapanCurrent.visibility = View.GONE
                    ivSingaporeCurrent.visibility = View.GONE
                }
                selectPaymentAndArea==Const.PAYMENT_NATION_HONGKONG -> {
                    selected = Const.PAYMENT_CARD_LIQUIDPAY
                    ivKoreaCurrent.visibility = View.GONE
                    ivChinaCurrent.visibility = View.GONE
                    ivChina2Current.visibility = View.VISIBLE
                    ivJapanCurrent.visibility = View.GONE
                    ivSingaporeCurrent.visibility = View.GONE
                }
                selectPaymentAndArea==Const.PAYMENT_NATION_JAPAN -> {
                    ivKoreaCurrent.visibility = View.GONE
                    ivChinaCurrent.visibility = View.GONE
                    ivChina2Current.visibility = View.GONE
                    ivJapanCurrent.visibility = View.VISIBLE
                    ivSingaporeCurrent.visibility = View.GONE
                }
                selectPaymentAndArea==Const.PAYMENT_NATION_SINGAPORE -> {
                    ivKoreaCurrent.visibility = View.GONE
                    ivChinaCurrent.visibility = View.GONE
                    ivChina2Current.visibility = View.GONE
                    ivJapanCurrent.visibility = View.GONE
                    ivSingaporeCurrent.visibility = View.VISIBLE
                }
            }

            // Each row reports its nation and closes at once, so the marker change shows only
            // until dismiss. The Hong Kong marker (iv_china_current_2) has no row listener here,
            // so it can be shown as current but is never returned.
            llKorea.setOnClickListener {
                selected = Const.PAYMENT_NATION_KOREA
                ivKoreaCurrent.visibility = View.VISIBLE
                ivChinaCurrent.visibility = View.GONE
                ivChina2Current.visibility = View.GONE
                ivJapanCurrent.visibility = View.GONE
                ivSingaporeCurrent.visibility = View.GONE
                callback.onClick(selected)
                dialog.dismiss()
            }

            llChina.setOnClickListener {
                selected = Const.PAYMENT_NATION_CHINA
                ivKoreaCurrent.visibility = View.GONE
                ivChinaCurrent.visibility = View.VISIBLE
                ivChina2Current.visibility = View.GONE
                ivJapanCurrent.visibility = View.GONE
                ivSingaporeCurrent.visibility = View.GONE
                callback.onClick(selected)
                dialog.dismiss()
            }

            llJapan.setOnClickListener {
                selected = Const.PAYMENT_NATION_JAPAN
                ivKoreaCurrent.visibility = View.GONE
                ivChinaCurrent.visibility = View.GONE
                ivChina2Current.visibility = View.GONE
                ivJapanCurrent.visibility = View.VISIBLE
                ivSingaporeCurrent.visibility = View.GONE
                callback.onClick(selected)
                dialog.dismiss()
            }

            llSingapore.setOnClickListener {
                selected = Const.PAYMENT_NATION_SINGAPORE
                ivKoreaCurrent.visibility = View.GONE
                ivChinaCurrent.visibility = View.GONE
                ivChina2Current.visibility = View.GONE
                ivJapanCurrent.visibility = View.GONE
                ivSingaporeCurrent.visibility = View.VISIBLE
                callback.onClick(selected)
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * 체크카드 브랜드 선택하기
         */
        fun showSelectPaymentCard(activity: Activity, checkPayCard:Int, callback: DialogSelectCardClick) {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_select_payment_card)

            dialog.window!!.setGravity(Gravity.CENTER)

            val width = CommonUtil.getDisplayWidth(activity)
            dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            val llPayBook: LinearLayout = dialog.findViewById(R.id.ll_paybook)
            val llUnionPay: LinearLayout = dialog.findViewById(R.id.ll_unionpay)
            val llLiquidPay: LinearLayout = dialog.findViewById(R.id.ll_liquidpay)
            val ivPayBookCurrent: ImageView = dialog.findViewById(R.id.iv_paybook_current)
            val ivUnionPayCurrent: ImageView = dialog.findViewById(R.id.iv_unionpay_current)
            val ivLiquidPayCurrent: ImageView = dialog.findViewById(R.id.iv_liquidpay_current)
            val tvOk: TextView = dialog.findViewById(R.id.tv_ok)

            // Rows only move the marker; the choice is reported once, from tv_ok. An unknown
            // checkPayCard leaves `selected` at PAYBOOK, so OK without a row tap returns PAYBOOK
            // while no marker was set.
            var selected = Const.PAYMENT_CARD_PAYBOOK

            when {
                checkPayCard==Const.PAYMENT_CARD_PAYBOOK -> {
                    ivPayBookCurrent.visibility = View.VISIBLE
                    ivUnionPayCurrent.visibility = View.GONE
                    ivLiquidPayCurrent.visibility = View.GONE
                }
                checkPayCard==Const.PAYMENT_CARD_UNIONPAY -> {
                    selected = Const.PAYMENT_CARD_UNIONPAY
                    ivPayBookCurrent.visibility = View.GONE
                    ivUnionPayCurrent.visibility = View.VISIBLE
                    ivLiquidPayCurrent.visibility = View.GONE
                }
                checkPayCard==Const.PAYMENT_CARD_LIQUIDPAY -> {
                    selected = Const.PAYMENT_CARD_LIQUIDPAY
                    ivPayBookCurrent.visibility = View.GONE
                    ivUnionPayCurrent.visibility = View.GONE
                    ivLiquidPayCurrent.visibility = View.VISIBLE
                }
            }

            llPayBook.setOnClickListener {
                selected = Const.PAYMENT_CARD_PAYBOOK
                ivPayBookCurrent.visibility = View.VISIBLE
                ivUnionPayCurrent.visibility = View.GONE
                ivLiquidPayCurrent.visibility = View.GONE
            }

            llUnionPay.setOnClickListener {
                selected = Const.PAYMENT_CARD_UNIONPAY
                ivPayBookCurrent.visibility = View.GONE
                ivUnionPayCurrent.visibility = View.VISIBLE
                ivLiquidPayCurrent.visibility = View.GONE
            }

            llLiquidPay.setOnClickListener {
                selected = Const.PAYMENT_CARD_LIQUIDPAY
                ivPayBookCurrent.visibility = View.GONE
                ivUnionPayCurrent.visibility = View.GONE
                ivLiquidPayCurrent.visibility = View.VISIBLE
            }

            // Closing by back or outside touch reports nothing; only OK delivers `selected`.
            tvOk.setOnClickListener {
                callback.onClick(selected)
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * Sending a Gift
         */
        fun showSendPresent(activity: Activity,callback: DialogClick) {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_one_button)
            val window: Window? = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val width = CommonUtil.getDisplayWidth(activity)
            dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setGravity(Gravity.CENTER)
            val bt = dialog.findViewById(R.id.bt_onebt_ok) as Button
            bt.setOnClickListener {
                dialog.dismiss()
                callback.onClick()
            }

            dialog.show()
        }


        /**
         * 전체 메뉴 및 서비스 해지
         */
        fun showTerminationService(activity: Activity, callback: DialogClick) {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_termination_service)

            dialog.window!!.setGravity(Gravity.CENTER)

            val width = CommonUtil.getDisplayWidth(activity)
            dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            val btnCancel: Button = dialog.findViewById(R.id.btn_cancel)
            val btnOk: Button = dialog.findViewById(R.id.btn_ok)

            // Cancel only closes; the callback runs solely on OK.
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }

            btnOk.setOnClickListener {
                dialog.dismiss()
                callback.onClick()
            }

            dialog.show()
        }

        /**
         * 쿠폰사용
         */
        fun showUseCoupon(activity: Activity, callback: DialogClick) {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_use_coupon)
            val window = dialog.window
            val wlp = window!!.attributes
            // Width is set through window attributes as MATCH_PARENT rather than with setLayout
            // and the measured display width used elsewhere.
            wlp.gravity = Gravity.CENTER_VERTICAL
            wlp.width = LinearLayout.LayoutParams.MATCH_PARENT
            window.attributes = wlp
            // The ARGB value puts a 0x99 (about 60%) black scrim behind the content, in place of
            // the transparent background the other dialogs use.
            window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#99000000")))

            val btnNo = dialog.findViewById(R.id.btn_no) as Button
            // btn_no is the only control wired, so the callback fires from it; any other way out
            // closes without calling back.
            btnNo.setOnClickListener {
                callback.onClick()
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * 쿠폰정렬
         */
        fun showTBoxSort(activity: Activity, callback: DialogTBoxSortOrderClick) {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_tbox_sort)
            // Anchored to the bottom, unlike the centred dialogs. Each option dismisses and passes
            // a CouponBoxViewModel sort key.
            dialog.window!!.setGravity(Gravity.BOTTOM)
            val width = CommonUtil.getDisplayWidth(activity)
            dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

            val tvTBoxSortRecently = dialog.findViewById(R.id.tv_tbox_sort_recently) as TextView
            tvTBoxSortRecently.setOnClickListener {
                dialog.dismiss()
                callback.onClick(CouponBoxViewModel.TIME_ISSUE_DATE)
            }

            val tvTBoxSortExpire = dialog.findViewById(R.id.tv_icancard_sort_expire) as TextView
            tvTBoxSortExpire.setOnClickListener {
                dialog.dismiss()
                callback.onClick(CouponBoxViewModel.TIME_EXPIRE_DATE)
            }

            dialog.show()
        }


        /**
         * 2 Buttons
         */
        fun showTwoButton(activity: Activity, title: String, desc: String, pos: String, neg: String, callback: DialogClick) {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_two_button)
            val window: Window? = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT)


            val tvTitle: TextView = dialog.findViewById(R.id.tv_title)
            val tvDesc: TextView = dialog.findViewById(R.id.tv_desc)
            val btnPos: Button = dialog.findViewById(R.id.btn_pos)
            val btnNeg: Button = dialog.findViewById(R.id.btn_neg)

            tvTitle.text = title
            tvDesc.text = desc
            btnPos.text = pos
            btnNeg.text = neg

            // The negative button only closes; the callback runs after dismiss and only for the
            // positive button.
            btnNeg.setOnClickListener {
                dialog.dismiss()
            }

            btnPos.setOnClickListener {
                dialog.dismiss()
                callback?.onClick()
            }

            dialog.show()
        }

        /**
         * In this overload the first callback belongs to the negative button and callback2 to the
         * positive one, so the argument order at call sites decides which action runs.
         */
        fun showTwoButton(activity: Activity, title: String, desc: String, pos: String, neg: String, callback: DialogClick,callback2: DialogClick) {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_two_button)
            val window: Window? = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT)


            val tvTitle: TextView = dialog.findViewById(R.id.tv_title)
            val tvDesc: TextView = dialog.findViewById(R.id.tv_desc)
            val btnPos: Button = dialog.findViewById(R.id.btn_pos)
            val btnNeg: Button = dialog.findViewById(R.id.btn_neg)

            tvTitle.text = title
            tvDesc.text = desc
            btnPos.text = pos
            btnNeg.text = neg

            btnNeg.setOnClickListener {
                callback.onClick()
                dialog.dismiss()
            }

            btnPos.setOnClickListener {
                callback2?.onClick()
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * The layout must contain btn_pos and btn_neg; a missing id gives null, which fails the
         * non-null declaration when the dialog is built.
         */
        fun showTwoButton(activity: Activity, layout: Int,title: Int, desc: Int, pos: Int, neg: Int, callback: DialogClick) {
            val dialog = Dialog(activity)
            dialog.setContentView(layout)
            val window: Window? = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT)

            val btnPos: Button = dialog.findViewById(R.id.btn_pos)
            val btnNeg: Button = dialog.findViewById(R.id.btn_neg)

            btnPos.setOnClickListener {
                callback?.onClick()
                dialog.dismiss()
            }

            btnNeg.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }


        /**
         * Same as the string overload with R.layout.dialog_two_button, but the supplied layout
         * must define tv_title, tv_desc, btn_pos and btn_neg, or building fails on the missing
         * view.
         */
        fun showTwoButton(activity: Activity, layout: Int,title: String, desc: String, pos: String, neg: String, callback: DialogClick) {
            val dialog = Dialog(activity)
            dialog.setContentView(layout)
            val window: Window? = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT)


            val tvTitle: TextView = dialog.findViewById(R.id.tv_title)
            val tvDesc: TextView = dialog.findViewById(R.id.tv_desc)
            val btnPos: Button = dialog.findViewById(R.id.btn_pos)
            val btnNeg: Button = dialog.findViewById(R.id.btn_neg)

            tvTitle.text = title
            tvDesc.text = desc
            btnPos.text = pos
            btnNeg.text = neg

            btnPos.setOnClickListener {
                callback?.onClick()
                dialog.dismiss()
            }

            btnNeg.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * 교통이용권 충전 부족
         */
        fun showShortChargeTrafficBalance(activity: Activity, callback: DialogShortChargeTrafficBalanceClick) {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_no_traffic_balance)
            val window = dialog.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT)

            val tvCharge = dialog.findViewById(R.id.tv_charge) as TextView
            // Both actions call back before dismissing; a back press or outside touch closes with
            // neither callback.
            tvCharge.setOnClickListener {
                callback.onClickCharge()
                dialog.dismiss()
            }

            val tvExecuteNow = dialog.findViewById(R.id.tv_execute_now) as TextView
            tvExecuteNow.setOnClickListener {
                callback.onClickConfirm()
                dialog.dismiss()
            }

            dialog.show()
        }
        /**
         * QR코드생성
         */
        fun generateBitmapQRCode(activity: Activity,contents: String): Bitmap {
            LogUtil.d("generateBitmapQRCode contents[$contents]")
            // URLDecoder.decode throws IllegalArgumentException on a malformed '%' sequence, so
            // such contents abort QR generation here, before encoding is tried.
            LogUtil.d("generateBitmapQRCode decodeContents[${URLDecoder.decode(contents, "UTF-8")}]")
            LogUtil.d("generateBitmapQRCode encodeContents[${URLEncoder.encode(contents, "UTF-8")}]")

            // ZXing scales the QR grid by the largest whole multiple that fits and centres it, so
            // a white border can remain even with MARGIN 0. For example, a 29-module code in 400
            // px draws 13 px per module (377 px) with about 11 px left on each side.
            // WriterException, unchecked in Kotlin, reaches the caller when contents exceed QR
            // capacity.
            val bitMatrix = MultiFormatWriter().encode(
                    contents,
                    BarcodeFormat.QR_CODE, // 바코드 종류
                    CommonUtil.dpToPx(activity, 150f), // width, dp 단위로 지정
                    CommonUtil.dpToPx(activity, 150f), // height, dp 단위로 지정
                    mapOf(EncodeHintType.MARGIN to 0)
            )
            return BarcodeEncoder().createBitmap(bitMatrix)
        }

        /**
         * QR코드생성(큰창)
         */
        fun generateBitmapBigQRCode(activity: Activity,contents: String): Bitmap {
            // Same encoding at 170dp square, but without the logging and URL-decoding step, so a
            // malformed '%' sequence does not fail here.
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
            // ZXing's CODE_128 writer throws IllegalArgumentException for empty contents, more
            // than 80 characters, or characters it cannot encode. The width is a minimum: a code
            // wider than requested is drawn at its natural width.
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
            // @Throws matters only to Java callers. The bitmap is the display width less 80dp wide
            // and 80dp high; on a 1080 px display where 80dp is 240 px, it is 840 x 240.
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
            // Empty input returns an empty string rather than "0".
            if (str.isEmpty()) return ""
            // toLong accepts only an optional sign and digits, so "12.5", "1,000" or " 12" throw
            // NumberFormatException instead of being formatted.
            val imoney =  DecimalFormat("###,###").format(str.toLong())
            // DecimalFormat groups with the default locale's separator; turning '.' into ',' gives
            // "1234567" as "1,234,567" whichever of the two the locale uses.
            return imoney.replace(".",",")
        }

        /**
         * Amounts go through makeStringComma, so they must be whole-number strings or empty;
         * anything else throws before the dialog shows. Both close controls only dismiss, and
         * nothing is reported back.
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

            // An empty amount shows the won sign alone.
            tvMoney.text = "￦${makeStringComma(withdrawalMoney)}"
            tvFee.text = "￦${makeStringComma(fee)}"
            tvTradeDate.text = tradeDate
            tvTradeNo.text = tradeNo

            ivClose.setOnClickListener {
                dialog.dismiss()
            }

            btnConfirm.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }

    }
}
