package com.gartador.trippass.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.CheckRemittanceBankArr_Data
import com.gartador.trippass.base.DialogBankClick
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogSelectCardClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.custom.GridDecoration
import com.gartador.trippass.dialog.adapter.BankAdapter
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil

class Dialogs {
    companion object {

        /**
         * Bottom-sheet confirm dialog. Close and cancel only dismiss; confirm dismisses first and
         * then reports the clicked view, so the callback never sees this dialog still showing.
         */
        fun showReRegist(activity: Activity, callback: DialogClick) {
            LogUtil.d("Dialogs showReRegist")
            var dialog: Dialog? = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_re_regist)
            val width = CommonUtil.getDisplayWidth(activity)
            dialog!!.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            // The transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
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
                callback.onClick(it)
            }
            dialog!!.show()
        }

        /**
         * Returns the dialog so the caller can dismiss it itself. The close icon is the only
         * control, and it reports the click before dismissing.
         */
        fun showRealCardInfo(activity: Activity, callback: DialogClick): Dialog {
            LogUtil.d("Dialogs showRealCardInfo")
            var dialog: Dialog? = Dialog(activity)
            dialog!!.setContentView(R.layout.dialog_real_card_info)
            // Leaves 48dp of horizontal margin in total; with 1080px display width at density 3
            // the window is 1080 - 144 = 936px.
            val width = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            dialog!!.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val iv_close = dialog!!.findViewById<ImageView>(R.id.iv_close)
            iv_close.setOnClickListener {
                callback.onClick(it)
                dialog!!.dismiss()
            }

            dialog!!.show()
            return dialog!!
        }
        

        /**
         * Same flow as showReRegist: only confirm reaches the callback, and only after dismiss.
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
                callback.onClick(it)
            }
            dialog!!.show()
        }


        /**
         * Bank picker shown as a three-column grid. Closing with the icon never calls the
         * callback.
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

            // The adapter is built over the same list the click handler indexes, so a clicked
            // position maps straight to array[position].
            val adapter = BankAdapter(activity, array)
            recyclerView.adapter = adapter

            val gridLayoutManager = GridLayoutManager(activity, 3)
            recyclerView.layoutManager = gridLayoutManager;

            // The column count here must match the GridLayoutManager span count of 3, or the 8dp
            // spacing is applied to the wrong columns.
            val dividerItemDecoration = GridDecoration(
                3,
                CommonUtil.dpToPx(activity, 8F),
                CommonUtil.dpToPx(activity, 8F)
            )
            recyclerView.addItemDecoration(dividerItemDecoration)
            // Hands the chosen bank to the caller and closes the dialog
            (recyclerView.adapter as BankAdapter).setOnItemClickListener(
                object : BankAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        callback.onClick(array[position])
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
         * Returns the dialog even when it was not shown, so callers get a dialog that may never
         * have appeared.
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
                // The body is trimmed before spanning, so the displayed text loses leading and
                // trailing whitespace and span indexes count from the trimmed text.
                val sb = tv_body.text.toString()
                val content = sb.trim().toString()
                val text = SpannableString(content)
                // For content "Pay with A" and select "A", idx is 9 and endIdx 10. An empty select
                // gives a zero-length span at 0.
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
                callback.onClick(it)
            }
            // Skips show() when the activity is not available, since showing a dialog on a
            // finished activity fails.
            if(
                CommonUtil.isActivityAvailable(activity)
            ) {
                dialog!!.show()
            }
            return dialog!!
        }

        /**
         * Area picker. Tapping an area marks it and passes the area and the dialog to the callback
         * without dismissing, so the caller decides when to close; the close icon only dismisses.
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
            // The stored area defaults to 0 when unset. A value matching none of the constants
            // below leaves every check mark as the layout declares it.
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
            // Each row shows exactly one check mark, its own, and hides the other four before
            // reporting.
            linear_korean.setOnClickListener {
                selectIdx = Const.PAYMENT_NATION_KOREA
                iv_korea_current.visibility = View.VISIBLE
                iv_china_current.visibility = View.GONE
                iv_china2_current.visibility = View.GONE
                iv_japan_current.visibility = View.GONE
                iv_singapore_current.visibility = View.GONE
                callback.onClick(selectIdx, dialog)
            }
            linear_china.setOnClickListener {
                selectIdx = Const.PAYMENT_NATION_CHINA
                iv_korea_current.visibility = View.GONE
                iv_china_current.visibility = View.VISIBLE
                iv_china2_current.visibility = View.GONE
                iv_japan_current.visibility = View.GONE
                iv_singapore_current.visibility = View.GONE
                callback.onClick(selectIdx, dialog)

            }
            linear_china2.setOnClickListener {
                selectIdx = Const.PAYMENT_NATION_CHINA2
                iv_korea_current.visibility = View.GONE
                iv_china_current.visibility = View.GONE
                iv_china2_current.visibility = View.VISIBLE
                iv_japan_current.visibility = View.GONE
                iv_singapore_current.visibility = View.GONE
                callback.onClick(selectIdx, dialog)

            }
            linear_japan.setOnClickListener {
                selectIdx = Const.PAYMENT_NATION_JAPAN
                iv_korea_current.visibility = View.GONE
                iv_china_current.visibility = View.GONE
                iv_china2_current.visibility = View.GONE
                iv_japan_current.visibility = View.VISIBLE
                iv_singapore_current.visibility = View.GONE
                callback.onClick(selectIdx, dialog)

            }
            linear_singapore.setOnClickListener {
                selectIdx = Const.PAYMENT_NATION_SINGAPORE
                iv_korea_current.visibility = View.GONE
                iv_china_current.visibility = View.GONE
                iv_china2_current.visibility = View.GONE
                iv_japan_current.visibility = View.GONE
                iv_singapore_current.visibility = View.VISIBLE
                callback.onClick(selectIdx, dialog)

            }
            iv_close.setOnClickListener {
                dialog!!.dismiss()
            }
            dialog!!.show()
            return dialog!!
        }

    }
}
