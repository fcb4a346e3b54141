package com.gartador.trippass.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.github.chrisbanes.photoview.PhotoView
import com.gartador.trippass.MyApp
import com.gartador.trippass.R
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogMultiPopupClick
import com.gartador.trippass.base.DialogPermissionClick
import com.gartador.trippass.base.DialogPopupClick
import com.gartador.trippass.const_.Const
import com.gartador.trippass.custom.CircleIndicator
import com.gartador.trippass.custom.CustomRoundedCornersTransformation
import com.gartador.trippass.ui.home.adapter.PopupAdapter
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil

/**
 * Stateless helpers that each build, wire and show a new Dialog per call. Returned dialogs let
 * callers dismiss them later.
 */
class Dialogs {
    companion object {

        /**
         * A small menu anchored near the top-right. Tapping its body forwards the view to the
         * callback and then closes the menu.
         */
        fun showOnlinePayment(activity: Activity, callback: DialogClick) {
            LogUtil.e("Dialogs showOnlinePayment")

            lateinit var dialog: Dialog

            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_online_payment_menu)

            dialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With TOP|RIGHT gravity, x is measured in from the right edge and y down from the
            // top. The menu therefore sits 20dp from the right and 366dp below the top.
            dialog.window!!.setGravity(Gravity.TOP or Gravity.RIGHT)

            val layoutParams = dialog.window!!.attributes
            layoutParams.y = CommonUtil.dpToPx(activity, 366f)
            layoutParams.x = CommonUtil.dpToPx(activity, 20f)

            dialog.window!!.attributes = layoutParams
            // Only a light dim, so the screen behind stays visible around the small menu.
            dialog.window!!.setDimAmount(0.1f)

            dialog.findViewById<LinearLayout>(R.id.linearlayout_body).setOnClickListener {
                callback.onClick(it)
                dialog.dismiss()
            }

            dialog.show()
        }
        /**
         * A full-width bottom sheet that confirms a payment with the given amounts and store.
         */
        fun showPayment(activity: Activity, currency: String, currencyAmount: String, won: String, remainningBalance: String, store: String, callback: DialogClick) {
            LogUtil.e("Dialogs showPayment")

            lateinit var dialog : Dialog

            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_payment)

            dialog.window!!.setLayout(CommonUtil.getDisplayWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setGravity(Gravity.BOTTOM)

            var iv_close : ImageView? = dialog.findViewById(R.id.iv_close)

            var tv_currency : TextView? = dialog.findViewById(R.id.tv_currency)
            var tv_currency_amount : TextView? = dialog.findViewById(R.id.tv_currency_amount)
            var tv_won : TextView? = dialog.findViewById(R.id.tv_won)
            var tv_remainning_balance : TextView? = dialog.findViewById(R.id.tv_remainning_balance)
            var tv_store : TextView? = dialog.findViewById(R.id.tv_store)

            var btn_cancel: Button? = dialog.findViewById(R.id.btn_cancel)
            var btn_payment: Button? = dialog.findViewById(R.id.btn_payment)

            // The !! operators throw if the layout lacks any of these ids.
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

            // Only the payment button reaches the callback. Close and cancel just dismiss, so the
            // caller hears nothing when the user backs out.
            btn_payment!!.setOnClickListener(View.OnClickListener {
                callback.onClick(it)
                dialog.dismiss()
            })

            dialog.show()
        }

        /**
         * Same as showPayment, without the won and remaining balance fields.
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
                callback.onClick(it)
                dialog.dismiss()
            })

            dialog.show()
        }

        fun showPermission(activity: Activity, callback: DialogPermissionClick): Dialog {
            LogUtil.e("Dialogs showPermission")

            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_permission)
            // Back presses and outside taps cannot close this dialog, and none of its listeners
            // dismiss it. The caller must dismiss it through the returned Dialog.
            dialog.setCancelable(false)
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))



            var tv_title: TextView = dialog.findViewById(R.id.tv_title)
            var tv_selected_language : TextView = dialog.findViewById(R.id.tv_selected_language)
            var linear_language : LinearLayout = dialog.findViewById(R.id.linear_language)
            var linear_close: LinearLayout = dialog.findViewById(R.id.linear_close)
            var btn_confirm: Button = dialog.findViewById(R.id.btn_confirm)

            tv_title!!.isSelected = true

            val COUNTY = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY, "US")
            // The stored country code picks the label. With no stored value it is treated as "US".
            // Any code not listed leaves the label as the layout defines it.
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



            linear_language!!.setOnClickListener(View.OnClickListener {
                // All three views share one callback, so the string tag is how the receiver tells
                // which one was tapped. Keep these tags in step with the receiver's checks.
                it.setTag("linear_language")
                callback.onClick(it)
            })

            linear_close!!.setOnClickListener(View.OnClickListener {
                it.setTag("linear_close")
                callback.onClick(it)
            })

            btn_confirm!!.setOnClickListener(View.OnClickListener {
                it.setTag("btn_confirm")
                callback.onClick(it)
            })

            // Showing a dialog on a destroyed activity fails with a bad window token. In that case
            // the dialog is still returned, but it is never shown.
            if (!activity.isDestroyed) {
                dialog.show()
            }

            return dialog
        }

        fun showPopup(activity: Activity, popupImage: String, callback: DialogPopupClick): Dialog {
            LogUtil.e("Dialogs showPopup")

            lateinit var dialog: Dialog
            dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_popup)

            // Screen width minus 48dp leaves a 24dp margin on each side. For example, a 1080px
            // screen at density 3 gives 1080 - 144 = 936px.
            val dialogWidth = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window!!.setLayout(dialogWidth, dialogHeight)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            var iv_popup : ImageView = dialog.findViewById<ImageView>(R.id.iv_popup)

            var check_no_show = dialog.findViewById<CheckBox>(R.id.check_no_show)
            var tv_no_show = dialog.findViewById<TextView>(R.id.tv_no_show)
            var btn_confirm = dialog.findViewById<Button>(R.id.btn_confirm)

            Glide.with(activity)
                .load(popupImage)
                .transform(MultiTransformation(CustomRoundedCornersTransformation(activity, CommonUtil.dpToPx(activity, 8f).toInt(), 0, CustomRoundedCornersTransformation.CornerType.TOP)))
                .into(iv_popup)

            tv_no_show.setOnClickListener(View.OnClickListener {
                // Tapping the label toggles the checkbox, so either one changes the choice.
                check_no_show.isChecked = (check_no_show.isChecked == false)
            })

            btn_confirm.setOnClickListener(View.OnClickListener {
                // The checked state is reported before the dialog closes. Back or outside taps
                // close it without any callback.
                callback.onClick(check_no_show.isChecked)

                dialog.dismiss()
            })

            dialog.show()


            return dialog
        }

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
            // The height is fixed at 450dp whatever the image size.
            val dialogHeight = CommonUtil.dpToPx(activity, 450f)
            multiDialog.window!!.setLayout(dialogWidth, dialogHeight)
            multiDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            multiDialog.window!!.setGravity(Gravity.BOTTOM)

            val iv_popup: PhotoView = multiDialog.findViewById(R.id.iv_popup)
            val tv_no_show: TextView = multiDialog.findViewById(R.id.tv_no_show)
            val tv_confirm: TextView = multiDialog.findViewById(R.id.tv_confirm)

            Glide.with(activity)
                .load(popupImage)
                .transform(MultiTransformation(CustomRoundedCornersTransformation(activity, CommonUtil.dpToPx(activity, 24f).toInt(), 0, CustomRoundedCornersTransformation.CornerType.TOP)))
                .into(iv_popup)

            // These dialogs dismiss before calling back, while the payment dialogs call back
            // first. The fixed codes tell the receiver which button closed it: 8 for no-show and 9
            // for confirm.
            tv_no_show.setOnClickListener {
                multiDialog.dismiss()
                callback.onClick(8)
            }

            tv_confirm.setOnClickListener {
                multiDialog.dismiss()
                callback.onClick(9)
            }

            // Tapping the image hands webUrl to the callback instead of a button code.
            iv_popup.setOnClickListener {
                multiDialog.dismiss()
                callback.onClick(webUrl)
            }

            multiDialog.show()
            return multiDialog
        }

        /**
         * A bottom sheet that pages through the multi popups held in MyApp.RESPONESDATA.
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

            // The pages and the dot count below both come from multi_popup_arr. They must stay on
            // the same list or the dots will not match the pages.
            viewpager_popup.adapter = PopupAdapter(activity, MyApp.RESPONESDATA.multi_popup_arr)
            viewpager_popup.orientation = ViewPager2.ORIENTATION_HORIZONTAL

            viewpager_popup.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    indicator.selectDot(position)
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // positionOffset runs from 0 to 1 during a drag, so the indicator slides
                    // between dots instead of jumping.
                    indicator.moveIndicator(position, positionOffset)
                }
            })

            indicator.createDotPanel(MyApp.RESPONESDATA.multi_popup_arr.size, R.drawable.shape_viewpager_popup_indicator_unselect, R.drawable.shape_viewpager_popup_indicator_select, 0)

            // Exactly one page hides the dots. INVISIBLE keeps their space, so the dialog height
            // does not change.
            if(MyApp.RESPONESDATA.multi_popup_arr.size == 1){
                linearlayout_indicator.visibility = View.INVISIBLE
            }


            tv_no_show.setOnClickListener {
                multiDialog.dismiss()
                callback.onClick(8)
            }

            tv_confirm.setOnClickListener {
                multiDialog.dismiss()
                callback.onClick(9)
            }

            multiDialog.show()
            return multiDialog
        }

    }
}
