/*
 * Creates and shows dialogs for IC card handling: a bottom lock confirmation, a two-page card
 * manager, and centered icon popups with one or two buttons. Each companion function follows the
 * same steps: inflate a layout, size and position the window, bind text and click handlers, then
 * show it. The manager dialog runs a ViewPager2 that ignores swipes, so adapter callbacks alone
 * move between page 0 and page 1. A captured position variable tells the lock, release and setting
 * callbacks which card they act on. The returned Dialog objects let callers dismiss them later.
 */
package com.gartador.trippass.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gartador.trippass.R
import com.gartador.trippass.apimodel.PlasticCard
import com.gartador.trippass.base.DialogClick
import com.gartador.trippass.base.DialogIcCardManageClick
import com.gartador.trippass.custom.CustomLinearLayout
import com.gartador.trippass.custom.CustomSpeedLayoutManager
import com.gartador.trippass.dialog.adapter.IcCardViewPagerAdapter
import com.gartador.trippass.util.CommonUtil
import com.gartador.trippass.util.LogUtil

/**
 * Holds no state; every entry point is a companion function, so callers never need an instance.
 */
class DialogIcCardManage(context: Context) {
    companion object {
        /**
         * Anchored to the bottom at full display width. The close icon only dismisses. The lock
         * button dismisses first and then runs the callback. Nothing is returned, so the caller
         * cannot dismiss this dialog itself.
         */
        fun showIcCardLock(activity: Activity, callback: DialogClick) {
            LogUtil.e("Dialogs showIcCardLock")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_ic_card_lock)
            val screenWidth = CommonUtil.getDisplayWidth(activity)
            dialog.window!!.setLayout(screenWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDialogGravity(dialog, Gravity.BOTTOM)
            val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
            val tvExplain1 = dialog.findViewById<TextView>(R.id.tv_explain1)
            val tvExplain2 = dialog.findViewById<TextView>(R.id.tv_explain2)
            val tvExplain3 = dialog.findViewById<TextView>(R.id.tv_explain3)
            val btnLock = dialog.findViewById<Button>(R.id.btn_lock)
            // Each ordinary space becomes U+00A0, so the TextView cannot break a line at those
            // spaces.
            tvExplain1.text = activity.getString(R.string.trippay_ic_do_lock1).replace(" ", "\u00A0")
            tvExplain2.text = activity.getString(R.string.trippay_ic_do_lock2).replace(" ", "\u00A0")
            tvExplain3.text = activity.getString(R.string.trippay_ic_do_lock3).replace(" ", "\u00A0")
            ivClose.setOnClickListener {
                dialog.dismiss()
            }
            btnLock.setOnClickListener {
                dialog.dismiss()
                callback.onClick()
            }
            dialog.show()
        }

        /**
         * startPosition must be a valid index into list whenever startPage is 1. Any startPage
         * other than 1 leaves the pager on page 0.
         */
        fun showIcCardManage(activity: Activity, list: ArrayList<PlasticCard>, startPosition: Int, startPage: Int, callback: DialogIcCardManageClick): Dialog {
            // This mutable local is captured by the listener below. onItemClick updates it, and
            // onLock, onRelease and onSetting report its current value.
            var position = startPosition
            LogUtil.e("Dialogs showIcCardManage")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_ic_card_manage)
            dialog.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDialogGravity(dialog, Gravity.BOTTOM)
            val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
            val linearLayoutCustom = dialog.findViewById<CustomLinearLayout>(R.id.linearlayout_custom)
            val viewPager = dialog.findViewById<ViewPager2>(R.id.viewpage)
            // Caps the content at 66% of the display height. For example, a 2400 px display gives
            // a maximum of 1584 px.
            linearLayoutCustom.maxHeight = (CommonUtil.getDisplayHeight(activity) * 0.66).toInt()

            // ViewPager 내부 RecyclerView 설정
            val recyclerView = viewPager.getChildAt(0) as RecyclerView
            val customLayoutManager = CustomSpeedLayoutManager(activity, 400) // 원하는 속도 설정
            // Animated setCurrentItem calls scroll through this replaced layout manager.
            recyclerView.layoutManager = customLayoutManager
            // With swipes off, only the setCurrentItem calls in this function change pages.
            viewPager.isUserInputEnabled = false
            val adapter = IcCardViewPagerAdapter(activity, list)
            viewPager.adapter = adapter
            if (startPage == 1){
                viewPager.setCurrentItem(1, true)
                val handler = Handler(Looper.getMainLooper())
                // The 100 ms delay gives the second page time to bind before settingsPageHolder's views are
                // read; reading them sooner may find the page not yet laid out.
                handler.postDelayed({
                    // Throws IndexOutOfBoundsException if startPosition is outside list.
                    val card = list[position]
                    // A stopType of exactly "0" shows t_off; any other value, including an empty
                    // string, shows t_on.
                    if (card.stopType == "0"){
                        val pagerAdapter = viewPager.adapter as IcCardViewPagerAdapter
                        val ivLock = pagerAdapter.settingsPageHolder.itemView.findViewById<ImageView>(R.id.iv_lock)
                        ivLock.setImageResource(R.drawable.t_off)
                    }else{
                        val pagerAdapter = viewPager.adapter as IcCardViewPagerAdapter
                        val ivLock = pagerAdapter.settingsPageHolder.itemView.findViewById<ImageView>(R.id.iv_lock)
                        ivLock.setImageResource(R.drawable.t_on)
                    }
                    // In this startup path the window is resized to 280 dp only after the delay,
                    // whereas onItemClick resizes it right away.
                    dialog.getWindow()!!.setLayout(MATCH_PARENT, CommonUtil.dpToPx(activity, 280f))
                }, 100)
            }
            // Every page-changing or closing action in the pager is routed through this listener.
            adapter.setOnItemClickListener(object : IcCardViewPagerAdapter.OnItemClickListener {
                // onAdd and onBuy both dismiss before notifying the caller, so the callback runs
                // with the dialog already closed.
                override fun onAdd() {
                    dialog.dismiss()
                    callback.onClickAdd()
                }
                override fun onBack() {
                    LogUtil.e("onBack")
                    // Returns to page 0 and restores the wrap-content height that page 1's fixed
                    // 280 dp replaced.
                    viewPager.setCurrentItem(0, true)
                    dialog.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
                }

                override fun onBuy() {
                    dialog.dismiss()
                    callback.onClickBuy()
                }

                // The caller is notified first, then position is updated, so lock, release and
                // setting report this card. For example, tapping index 2 makes a later onLock call
                // onClickLock(2).
                override fun onItemClick(index: Int) {
                    callback.onClick(index)
                    position = index
                    viewPager.setCurrentItem(1, true)
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        // Reads the captured index rather than position, so the icon matches the
                        // tapped card even if position changes within the 100 ms.
                        val card = list[index]
                        if (card.stopType == "0"){
                            val pagerAdapter = viewPager.adapter as IcCardViewPagerAdapter
                            val ivLock = pagerAdapter.settingsPageHolder.itemView.findViewById<ImageView>(R.id.iv_lock)
                            ivLock.setImageResource(R.drawable.t_off)
                        }else{
                            val pagerAdapter = viewPager.adapter as IcCardViewPagerAdapter
                            val ivLock = pagerAdapter.settingsPageHolder.itemView.findViewById<ImageView>(R.id.iv_lock)
                            ivLock.setImageResource(R.drawable.t_on)
                        }
                    }, 100)
                    dialog.getWindow()!!.setLayout(MATCH_PARENT, CommonUtil.dpToPx(activity, 280f))
                }

                // onLock, onRelease and onSetting only forward position; they leave the dialog
                // open and the page unchanged.
                override fun onLock() {
                    LogUtil.e("onLock $position")
                    callback.onClickLock(position)
                }

                override fun onRelease() {
                    LogUtil.e("onRelease $position")
                    callback.onClickRelease(position)
                }

                override fun onSetting() {
                    LogUtil.e("onSetting $position")
                    callback.onClickSetting(position)
                }
            })
            // Closing dismisses without calling any callback.
            ivClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
            return dialog
        }

        /**
         * Centered by default, because no gravity is set. When cancelable is false, back presses
         * do not close the dialog.
         */
        fun showIconPopup(activity: Activity, cancelable: Boolean, iconType: Int, title: String, body: String, confirm: String, callback: DialogClick): Dialog {
            LogUtil.e("Dialogs showIconPopup")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_icon_popup)
            dialog.setCancelable(cancelable)
            // Narrows the window by CommonUtil.dpToPx(activity, 48f). If that returns 144, a 1080
            // px display gives a width of 936.
            val width = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            dialog.window!!.setLayout(width, WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val ivIcon = dialog.findViewById<ImageView>(R.id.iv_icon)
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvBody = dialog.findViewById<TextView>(R.id.tv_body)
            val btnConfirm = dialog.findViewById<Button>(R.id.btn_confirm)
            // Any iconType other than the three known constants falls back to the info icon.
            when (iconType) {
                Dialogs.ICON_INFO -> ivIcon.setImageResource(R.drawable.dialog_info)
                Dialogs.ICON_SUCCESS -> ivIcon.setImageResource(R.drawable.dialog_success)
                Dialogs.ICON_ERROR -> ivIcon.setImageResource(R.drawable.dialog_error)
                else -> ivIcon.setImageResource(R.drawable.dialog_info)
            }
            tvTitle.text = title
            tvBody.text = body
            btnConfirm.text = confirm
            // Unlike the lock dialog, the callback runs before dismiss.
            btnConfirm.setOnClickListener {
                callback.onClick()
                dialog.dismiss()
            }
            // Shown only while the activity is available; the dialog is still returned, possibly
            // never shown.
            if (CommonUtil.isActivityAvailable(activity)) {
                dialog.show()
            }
            return dialog
        }

        /**
         * Same sizing and icon rules as showIconPopup. Only the right button triggers the
         * callback.
         */
        fun showIconPopupTwoButton(activity: Activity, cancelable: Boolean, iconId: Int, title: String, body: String, leftButton: String, rightButton: String, callback: DialogClick): Dialog {
            LogUtil.e("Dialogs showIconPopupTwoButton")
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_icon_popup_two_button)
            dialog.setCancelable(cancelable)
            val width = CommonUtil.getDisplayWidth(activity) - CommonUtil.dpToPx(activity, 48f)
            dialog.window!!.setLayout(width, WRAP_CONTENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val ivIcon = dialog.findViewById<ImageView>(R.id.iv_icon)
            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
            val tvBody = dialog.findViewById<TextView>(R.id.tv_body)
            val btnCan = dialog.findViewById<Button>(R.id.btn_cancel)
            val btnCon = dialog.findViewById<Button>(R.id.btn_confirm)
            when (iconId) {
                Dialogs.ICON_INFO -> ivIcon.setImageResource(R.drawable.dialog_info)
                Dialogs.ICON_SUCCESS -> ivIcon.setImageResource(R.drawable.dialog_success)
                Dialogs.ICON_ERROR -> ivIcon.setImageResource(R.drawable.dialog_error)
                else -> ivIcon.setImageResource(R.drawable.dialog_info)
            }
            tvTitle.text = title
            tvBody.text = body
            btnCan.text = leftButton
            btnCon.text = rightButton
            // The left button dismisses silently, so the caller gets no cancel notification.
            btnCan.setOnClickListener {
                dialog.dismiss()
            }
            btnCon.setOnClickListener {
                callback.onClick()
                dialog.dismiss()
            }
            if (CommonUtil.isActivityAvailable(activity)) {
                dialog.show()
            }
            return dialog
        }

        /**
         * Shared by the bottom-anchored dialogs. The !! throws NullPointerException if the dialog
         * has no window.
         */
        private fun setDialogGravity(dialog: Dialog, gravity: Int) {
            val window = dialog.window
            window!!.setGravity(gravity)
        }
    }
}
