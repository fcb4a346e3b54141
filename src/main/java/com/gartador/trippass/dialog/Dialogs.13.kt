package com.gartador.trippass.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.R
import com.gartador.trippass.apimodel.CheckPresentReceiverArr_Data
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogReceiverClick
import com.gartador.trippass.base.DialogSelectCardClick
import com.gartador.trippass.base.DialogShortChargeTrafficBalanceClick
import com.gartador.trippass.base.DialogTBoxSortOrderClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.custom.RecyclerDecorationHeight
import com.gartador.trippass.dialog.adapter.ReceiverAdapter
import com.gartador.trippass.ui.mypage.viewmodel.CouponBoxViewModel
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import kotlin.jvm.internal.Ref
import java.util.ArrayList

// Builds and shows dialogs from an activity and wires their buttons.
class Dialogs {
    companion object {

        /**
         * Shows a bottom payment-card picker preselected with selectCardType. The chosen type
         * reaches callback.onSelectPayCard only when Save is pressed.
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
            // instance through logRef.element.
            val logRef = Ref.ObjectRef<Dialog?>()
            logRef.element = Dialog(activity)

            logRef.element!!.setContentView(R.layout.dialog_select_payment_card) //카드선택 다이알로그
            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            // Full display width plus bottom gravity makes the dialog span the screen edge to edge
            // at the bottom.
            logRef.element!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)

            // A transparent window background lets the layout's own background and shape show
            // instead of the default dialog frame.
            logRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            logRef.element!!.window!!.setGravity(Gravity.BOTTOM)
            val ivClose = logRef.element!!.findViewById<ImageView>(R.id.iv_close)

            val linearPaybook = logRef.element!!.findViewById<LinearLayout>(R.id.linear_paybook)
            val linearUnionpay = logRef.element!!.findViewById<LinearLayout>(R.id.linear_unionpay)

            val linearLiquidpay = logRef.element!!.findViewById<LinearLayout>(R.id.linear_liquidpay)

            val ivPaybookCurrent = logRef.element!!.findViewById<View>(R.id.iv_paybook_current)

            val ivUnionpayCurrent = logRef.element!!.findViewById<View>(R.id.iv_unionpay_current)

            val ivLiquidpayCurrent =
                logRef.element!!.findViewById<View>(R.id.iv_liquidpay_current)

            val btnCancel = logRef.element!!.findViewById<Button>(R.id.btn_cancel)

            val btnSave = logRef.element!!.findViewById<Button>(R.id.btn_save)
            // The paybook row is hidden, so its click listener below runs only if the row is made
            // visible again.
            linearPaybook.visibility =
                View.GONE
            // Save sends this value even if no row was tapped. A selectCardType that matches none
            // of the three constants is passed back unchanged, with no check icon shown.
            val selectedCardTypeRef = Ref.IntRef()
            selectedCardTypeRef.element = selectCardType
            val constObj = Const
            // Only one check icon is visible at a time. Each branch and each row listener sets all
            // three, so the icon always matches selectedCardTypeRef.
            if (selectCardType == constObj.PAYMENT_CARD_PAYBOOK) { //페이북
                selectedCardTypeRef.element = selectCardType
                (ivPaybookCurrent as ImageView).visibility = View.VISIBLE
                (ivUnionpayCurrent as ImageView).visibility = View.GONE
                (ivLiquidpayCurrent as ImageView).visibility = View.GONE
            } else if (selectCardType == constObj.PAYMENT_CARD_UNIONPAY) { //카드일때
                selectedCardTypeRef.element = selectCardType
                (ivPaybookCurrent as ImageView).visibility = View.GONE
                (ivUnionpayCurrent as ImageView).visibility = View.VISIBLE
                (ivLiquidpayCurrent as ImageView).visibility = View.GONE
            } else if (selectCardType == constObj.PAYMENT_CARD_LIQUIDPAY) {//리퀴드페이
                selectedCardTypeRef.element = selectCardType
                (ivPaybookCurrent as ImageView).visibility = View.GONE
                (ivUnionpayCurrent as ImageView).visibility = View.GONE
                (ivLiquidpayCurrent as ImageView).visibility = View.VISIBLE
            }

            linearPaybook.setOnClickListener { //페이북 카드선택
                selectedCardTypeRef.element = constObj.PAYMENT_CARD_PAYBOOK
                (ivPaybookCurrent as ImageView).visibility = View.VISIBLE

                (ivUnionpayCurrent as ImageView).visibility = View.GONE
                (ivLiquidpayCurrent as ImageView).visibility = View.GONE
            }
            linearUnionpay.setOnClickListener { //신용카드 선택
                selectedCardTypeRef.element = constObj.PAYMENT_CARD_UNIONPAY
                (ivPaybookCurrent as ImageView).visibility = View.GONE

                (ivUnionpayCurrent as ImageView).visibility = View.VISIBLE
                (ivLiquidpayCurrent as ImageView).visibility = View.GONE
            }
            linearLiquidpay.setOnClickListener { //리퀴드페이
                selectedCardTypeRef.element = constObj.PAYMENT_CARD_LIQUIDPAY

                (ivPaybookCurrent as ImageView).visibility = View.GONE
                (ivUnionpayCurrent as ImageView).visibility = View.GONE
                (ivLiquidpayCurrent as ImageView).visibility = View.VISIBLE
            }

            ivClose.setOnClickListener {
                logRef.element!!.dismiss()
            }

            btnCancel.setOnClickListener {
                logRef.element!!.dismiss()
            }

            // The callback runs before dismiss. Close and Cancel dismiss without calling it, so
            // the caller's card type changes only on Save.
            btnSave.setOnClickListener {
                callback.onSelectPayCard(selectedCardTypeRef.element)
                logRef.element!!.dismiss()
            }
            logRef.element!!.show()
            // Returned so the caller can dismiss it later, for example when the screen is torn
            // down.
            return logRef.element!!
        }

        /**
         * Shows a centered list of receivers. Tapping one passes that item to
         * callback.onReceiverClick and closes the dialog, while the close icon dismisses without a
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
            val logRef = Ref.ObjectRef<Dialog?>()
            logRef.element = Dialog(activity)

            logRef.element!!.setContentView(R.layout.dialog_select_present_receiver) //수신자 선택 다이알로그
            // Leaves 48dp of the display width unused, 24dp each side at the default centered
            // gravity. For example, a 1080px-wide screen at density 3 gives 1080 - 144 = 936px.
            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            logRef.element!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            logRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val recyclerview = logRef.element!!.findViewById<RecyclerView>(R.id.recycler)
            val ivClose = logRef.element!!.findViewById<ImageView>(R.id.iv_close)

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
                    // position indexes the same list the adapter was built from, so it stays in
                    // range as long as that list is not changed while the dialog is open.
                    callback.onReceiverClick(array[position])
                    logRef.element!!.dismiss()
                }
            }

            (recyclerview.adapter as ReceiverAdapter).setOnItemClickListener(
                listener
            )

            ivClose.setOnClickListener {
                logRef.element!!.dismiss()
            }
            logRef.element!!.show()
        }

        /**
         * Bottom confirm dialog for sending. Only the confirm button calls callback.onClick.
         */
        fun showSendPresent(
            activity: Activity,
            callback: DialogClick
        ) {
            //전송하시겠습니까 다이알로그
            var log = "Dialogs showSendPresent"
            LogUtil.d(log)
            val logRef = Ref.ObjectRef<Dialog?>()
            logRef.element = Dialog(activity)

            logRef.element!!.setContentView(R.layout.dialog_send_present)
            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            logRef.element!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            logRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            logRef.element!!.window!!.setGravity(Gravity.BOTTOM)

            val ivClose = logRef.element!!.findViewById<ImageView>(R.id.iv_close)
            val btnCancel = logRef.element!!.findViewById<Button>(R.id.btn_cancel)
            val btnConfirm = logRef.element!!.findViewById<Button>(R.id.btn_confirm)

            ivClose.setOnClickListener {
                logRef.element!!.dismiss()
            }

            btnCancel.setOnClickListener {
                logRef.element!!.dismiss()
            }

            btnConfirm.setOnClickListener {
                callback.onClick()
                logRef.element!!.dismiss()
            }

            logRef.element!!.show()
        }

        /**
         * Balance-shortage dialog whose title depends on isIcCard. Charge calls onCharge and
         * confirm calls onCancel, and both dismiss.
         */
        fun showShortChargeTrafficBalance(
            activity: Activity,
            isIcCard: Boolean,
            callback: DialogShortChargeTrafficBalanceClick
        ): Dialog {
            //교통카드 잔액 부족  다이알로그
            var log = "Dialogs showShortChargeTrafficBalance"
            LogUtil.d(log)
            val logRef = Ref.ObjectRef<Dialog?>()
            logRef.element = Dialog(activity)

            logRef.element!!.setContentView(R.layout.dialog_short_charge_traffic_balance)
            // Back or an outside tap closes the dialog without calling onCharge or onCancel, so
            // the caller may get neither callback.
            logRef.element!!.setCancelable(true)

            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            logRef.element!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            logRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvTitle = logRef.element!!.findViewById<TextView>(R.id.tv_title) //title
            val btnCharge = logRef.element!!.findViewById<Button>(R.id.btn_charge)
            val btnConfirm = logRef.element!!.findViewById<Button>(R.id.btn_confirm)

            if (isIcCard == true) { //ic카드
                tvTitle.setText(R.string.ic_traffic_card_charge)
            } else {//모바일 카드
                tvTitle.setText(R.string.mobile_traffic_card_charge)
            }

            btnCharge.setOnClickListener {
                callback.onCharge()
                logRef.element!!.dismiss()
            }

            // The confirm button reports onCancel, not a confirm event.
            btnConfirm.setOnClickListener {
                callback.onCancel()
                logRef.element!!.dismiss()
            }

            // The dialog is shown only while the activity is still available. The unshown dialog
            // is still returned so the caller always gets a non-null instance.
            if (CommonUtil.isActivityAvailable(activity)) {
                logRef.element!!.show()
            }
            return logRef.element!!
        }

        /**
         * Bottom sort picker that marks the current sortType. Choosing either option reports it
         * through the callback.
         */
        fun showTBoxSort(
            activity: Activity,
            sortType: Int,
            callback: DialogTBoxSortOrderClick
        ): Dialog {
            //T BOX 정렬 다이알로그
            var log = "Dialogs showTBoxSort"
            LogUtil.d(log)
            val logRef = Ref.ObjectRef<Dialog?>()
            logRef.element = Dialog(activity)

            logRef.element!!.setContentView(R.layout.dialog_tbox_sort)
            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            logRef.element!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            logRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            logRef.element!!.window!!.setGravity(Gravity.BOTTOM)

            val ivClose = logRef.element!!.findViewById<ImageView>(R.id.iv_close)

            val framelayoutIssue =
                logRef.element!!.findViewById<FrameLayout>(R.id.framelayout_issue)
            val framelayoutExpire =
                logRef.element!!.findViewById<FrameLayout>(R.id.framelayout_expire)

            val tvIssue = logRef.element!!.findViewById<TextView>(R.id.tv_issue)
            val tvExpire = logRef.element!!.findViewById<TextView>(R.id.tv_expire)

            val ivIssue = logRef.element!!.findViewById<ImageView>(R.id.iv_issue)
            val ivExpire = logRef.element!!.findViewById<ImageView>(R.id.iv_expire)
            val couponBoxViewModelObj = CouponBoxViewModel
            // Any sortType other than TIME_ISSUE_DATE highlights the expire option. Only one
            // option is marked.
            if (sortType == couponBoxViewModelObj.TIME_ISSUE_DATE) { //발행일정렬
                tvIssue.setTextColor(ContextCompat.getColor(activity, R.color.color_266dff))
                ivIssue.visibility = View.VISIBLE
            } else { //마감일정렬
                tvExpire.setTextColor(ContextCompat.getColor(activity, R.color.color_266dff))
                ivExpire.visibility = View.VISIBLE
            }

            // Tapping an option always calls the callback and closes the dialog, even when that
            // option is already the current sort.
            framelayoutIssue.setOnClickListener {
                callback.onIssueDate()
                logRef.element!!.dismiss()
            }

            framelayoutExpire.setOnClickListener {
                callback.onExpireDate()
                logRef.element!!.dismiss()
            }

            ivClose.setOnClickListener {
                logRef.element!!.dismiss()
            }

            logRef.element!!.show()
            return logRef.element!!
        }

        /**
         * Bottom confirm dialog for service termination. Only the confirm button calls
         * callback.onClick, and close or cancel just dismiss.
         */
        fun showTerminationService(
            activity: Activity,
            callback: DialogClick
        ) {
            var log = "Dialogs showTerminationService"
            LogUtil.d(log)
            val logRef = Ref.ObjectRef<Dialog?>()
            logRef.element = Dialog(activity)
            logRef.element!!.setContentView(R.layout.dialog_termination_service) //서비스해지 다이알로그
            val dialogWidth = CommonUtil.getDisplayWidth(activity)
            logRef.element!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            logRef.element!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            logRef.element!!.window!!.setGravity(Gravity.BOTTOM)

            val ivClose = logRef.element!!.findViewById<ImageView>(R.id.iv_close)
            val btnCancel = logRef.element!!.findViewById<Button>(R.id.btn_cancel)
            val btnConfirm = logRef.element!!.findViewById<Button>(R.id.btn_confirm)

            ivClose.setOnClickListener {
                logRef.element!!.dismiss()
            }

            btnCancel.setOnClickListener {
                logRef.element!!.dismiss()
            }

            // The callback runs before dismiss, so it still sees the dialog showing.
            btnConfirm.setOnClickListener {
                callback.onClick()
                logRef.element!!.dismiss()
            }

            logRef.element!!.show()
        }

    }
}
