package com.gartador.trippass.dialog

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.format.DateFormat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gartador.trippass.R
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogCouponBoxClick
import com.gartador.trippass.base.DialogQrMenuClick
import com.gartador.trippass.base.DialogQueryDateClick
import com.gartador.trippass.base.DialogSortOrderClick
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil
import java.util.Calendar
import java.util.Date

class Dialogs {
    companion object {

        /**
         * Shows `content` as a QR code under `title`. Confirm runs onPassClick and then closes the
         * dialog; the close icon only closes it.
         */
        fun showQr(
            activity: Activity,
            title: String,
            content: String,
            callback: DialogClick
        ) {
            LogUtil.Companion.i("Dialogs", "Dialogs showQr")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_qr)
            // The width is the display width minus 48dp, so the centred dialog keeps a margin on
            // both sides. For example, a 1080px display at density 3 gives 1080 - 144 = 936px.
            dialog.window!!.setLayout(
                CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A transparent window background lets the layout's own background be the only visible
            // frame.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val ivQr = dialog.findViewById<ImageView>(R.id.iv_qr)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)
            val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
            tvTitle.text = title
            val bitmap = generateBitmapBigQRCode(activity, content)
            ivQr.setImageBitmap(bitmap)
            // The callback runs before dismiss, so it still sees the dialog as showing.
            btnConfirm.setOnClickListener { view ->
                callback?.onPassClick()
                dialog.dismiss()
            }
            ivClose.setOnClickListener { view -> dialog.dismiss() }
            dialog.show()
        }

        /**
         * A small popup menu that reports 0 for the use-place row and 1 for the online-payment
         * row, then closes.
         */
        fun showQrUsePlace(
            activity: Activity,
            callback: DialogQrMenuClick
        ) {
            LogUtil.Companion.i("Dialogs", "Dialogs showQrUsePlace")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_qr_use_place)
            dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With TOP|RIGHT gravity, lp.y is measured down from the top edge and lp.x in from the
            // right edge, not from the left.
            dialog.window!!.setGravity(Gravity.TOP or Gravity.RIGHT)
            val lp = dialog.getWindow()!!.getAttributes()
            lp.y = CommonUtil.dpToPx(activity, 366f)//上边距
            lp.x = CommonUtil.dpToPx(activity, 20f)//右边距
            dialog.getWindow()!!.setAttributes(lp)
            dialog.getWindow()!!.setDimAmount(0.1f)//背景透明
            val linearlayoutUsePlace = dialog.findViewById<LinearLayout>(R.id.linearlayout_use_place)
            val linearlayoutOnlinePayment = dialog.findViewById<LinearLayout>(R.id.linearlayout_online_payment)
            linearlayoutUsePlace.setOnClickListener { view ->
                callback?.onMenuClick(0)
                dialog.dismiss()
            }
            linearlayoutOnlinePayment.setOnClickListener { view ->
                callback?.onMenuClick(1)
                dialog.dismiss()
            }
            dialog.show()
        }

        /**
         * The type selection is 0, 1 or 2 and the time selection is 0 or 1. The values chosen here
         * are returned only when the user taps confirm. The close icon discards any change.
         */
        fun showQueryCoupon(
            activity: Activity,
            inputType: Int,
            inputTime: Int,
            callback: DialogCouponBoxClick
        ) {
            LogUtil.Companion.i("Dialogs", "Dialogs showQueryCoupon")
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
            // These shadow the parameters as vars so the click listeners below can change them and
            // confirm can read the latest choice.
            var inputType = inputType
            var inputTime = inputTime
            // A type outside 0..2 highlights no option. It is still passed back unchanged unless
            // the user taps an option.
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
            // Any value other than 0 highlights the expire-date option. The original value is
            // still returned unless one of the time options is tapped.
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
            // Reports the current pair even if the user changed nothing, so the caller gets back
            // the values it passed in.
            btnConfirm.setOnClickListener { view ->
                callback?.onSortOrderClick(inputType, inputTime)
                dialog.dismiss()
            }
            dialog.show()
        }

        /**
         * A `sort` of "0" marks the recent option as active, and any other string marks the past
         * option. Picking either reports "0" or "1" and closes. The dialog is returned so the
         * caller can dismiss it.
         */
        fun showQuerySort(
            activity: Activity,
            sort: String,
            callback: DialogSortOrderClick
        ): Dialog {
            LogUtil.Companion.i("Dialogs", "Dialogs showQuerySort")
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
                callback?.onSortOrderClick("0")
                dialog.dismiss()
            }
            framelayoutPast.setOnClickListener { view ->//最远日期
                callback?.onSortOrderClick("1")
                dialog.dismiss()
            }
            ivClose.setOnClickListener { view -> dialog.dismiss() }
            dialog.show()
            return dialog
        }

        /**
         * `startDate` and `endDate` are shown as given. Presets and pickers replace them with
         * strings in the device's short date format. Confirm passes back exactly the text shown,
         * or "" for a field that is blank after trimming.
         */
        fun showQueryTime(
            activity: Activity,
            startDate: String,
            endDate: String,
            callback: DialogQueryDateClick
        ): Dialog {
            LogUtil.Companion.i("Dialogs", "Dialogs showQueryTime")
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
            // These are looked up as View and cast to TextView at each use. The layout views must
            // be TextViews, or every cast throws ClassCastException.
            val tvStartDate = dialog.findViewById<View>(R.id.tv_start_date)
            val tvEndDate = dialog.findViewById<View>(R.id.tv_end_date)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)
            (tvStartDate as TextView).text = startDate
            (tvEndDate as TextView).text = endDate
            // Today only: start and end are both today's date.
            tv1.setOnClickListener { view -> (tvStartDate as TextView).text = ""
                (tvEndDate as TextView).text = ""
                val dateFormat = DateFormat.getDateFormat(tvStartDate.context)
                val inputStartDate = Date()
                (tvStartDate as TextView).text = dateFormat.format(inputStartDate)
                (tvEndDate as TextView).text = dateFormat.format(inputStartDate) }
            tv2.setOnClickListener { view -> (tvStartDate as TextView).text = ""
                (tvEndDate as TextView).text = ""
                val dateFormat = DateFormat.getDateFormat(tvStartDate.context)
                val inputStartDate = Date()
                val calendar1 = Calendar.getInstance()
                calendar1.setTime(inputStartDate)
                calendar1.add(Calendar.YEAR, -1)
                // Going back one year and then forward one day makes the range exactly one year,
                // counting both ends. If today is day 10 of a month, the start is day 11 of the
                // same month a year earlier.
                calendar1.add(Calendar.DAY_OF_YEAR, 1)
                (tvStartDate as TextView).text = dateFormat.format(calendar1.getTime())
                (tvEndDate as TextView).text = dateFormat.format(inputStartDate) }
            tv3.setOnClickListener { view -> (tvStartDate as TextView).text = ""
                (tvEndDate as TextView).text = ""
                val dateFormat = DateFormat.getDateFormat(tvStartDate.context)
                val inputStartDate = Date()
                val calendar1 = Calendar.getInstance()
                calendar1.setTime(inputStartDate)
                calendar1.add(Calendar.YEAR, -3)
                // Same pattern over three years: three years back plus one day.
                calendar1.add(Calendar.DAY_OF_YEAR, 1)
                (tvStartDate as TextView).text = dateFormat.format(calendar1.getTime())
                (tvEndDate as TextView).text = dateFormat.format(inputStartDate) }
            tv4.setOnClickListener { view ->
                (tvStartDate as TextView).text = ""
                (tvEndDate as TextView).text = ""
                val dateFormat = DateFormat.getDateFormat(tvStartDate.context)
                val inputStartDate = Date()
                val calendar1 = Calendar.getInstance()
                calendar1.setTime(inputStartDate)
                calendar1.add(Calendar.MONTH, -6)
                // Six months back plus one day. Calendar clamps month-end overflow, so from the
                // 31st a shorter target month lands on its last day before the extra day is added.
                calendar1.add(Calendar.DAY_OF_YEAR, 1)
                (tvStartDate as TextView).text = dateFormat.format(calendar1.getTime())
                (tvEndDate as TextView).text = dateFormat.format(inputStartDate)
            }
            // The picker always opens on today's date, whatever the field currently shows. Its
            // month is zero-based, the same as Calendar, so it is passed to set() without
            // adjustment.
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
            // Same as the start picker. The two fields are set independently, and nothing here
            // compares the start date with the end date.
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
            // The emptiness check ignores leading and trailing whitespace, but a non-blank value
            // is sent as shown, untrimmed. The strings are in the locale's date format, so the
            // receiver must parse them with the same format.
            btnConfirm.setOnClickListener { view ->
                callback?.onDateClick(
                    if ((tvStartDate as TextView).text != null && !(tvStartDate as TextView).text.trim { it <= ' ' }.isEmpty()
                    ) (tvStartDate as TextView).text.toString() else "",
                    if ((tvEndDate as TextView).text != null && !(tvEndDate as TextView).text.trim { it <= ' ' }.isEmpty()
                    ) (tvEndDate as TextView).text.toString() else ""
                )
                dialog.dismiss()
            }
            // Closing without confirm discards any dates picked here. The callback is not called.
            ivClose.setOnClickListener { view -> dialog.dismiss() }
            dialog.show()
            return dialog
        }

    }
}
