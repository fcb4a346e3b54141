/*
 * Binds a list of CardModel entries to a RecyclerView as either reward rows or selectable voucher
 * rows. getItemViewType reads each item's viewType, onCreateViewHolder inflates the matching row
 * binding, and onBindViewHolder fills that holder from the item at its position. Voucher row taps
 * go to the listener stored by setOnItemClickListener, which is lateinit and so must be set before
 * any voucher row is tapped. The adapter keeps the caller's list object itself, so later edits to
 * it appear once the adapter is notified.
 */
package com.gartador.trippass.ui.wallet.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.R
import com.gartador.trippass.databinding.RowCardRewardBinding
import com.gartador.trippass.databinding.RowCardVoucherBinding
import com.gartador.trippass.dialog.Dialogs
import com.gartador.trippass.ui.wallet.model.CardModel
import com.gartador.trippass.util.NumberUtil

class CardAdapter(act: Activity, list: ArrayList<CardModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used for string and color lookups and as the context for the voucher intro dialog.
     */
    var activity: Activity = act
    var items: ArrayList<CardModel> = list

    /**
     * Reading either listener before its setter runs throws UninitializedPropertyAccessException.
     */
    lateinit var listener: OnItemClickListener
    lateinit var selectListener: OnItemSelectListener
    /**
     * These fields hold only the most recently inflated bindings; each bound row uses the binding
     * stored in its own holder.
     */
    lateinit var bindingReward: RowCardRewardBinding
    lateinit var bindingVoucher: RowCardVoucherBinding

    companion object {
        /**
         * An item whose viewType is 0 gets a reward row; every other value gets a voucher row in
         * onCreateViewHolder.
         */
        val VIEW_REWARD = 0
        val VIEW_VOUCHER = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType==VIEW_REWARD){
            // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
            bindingReward = RowCardRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CardRewardViewHolder(bindingReward)
        }else{
            bindingVoucher = RowCardVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CardVoucherViewHolder(bindingVoucher)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the holder class, which onCreateViewHolder picked from the item's viewType.
        if(viewHolder is CardRewardViewHolder){
            val item: CardModel = items[position]

            // Dates are shown with every hyphen replaced by a dot.
            viewHolder.bindingReward.tvIssueDate.setText(item.rgDate.replace("-", "."))
            viewHolder.bindingReward.tvExpireDate.setText(activity.getString(R.string.t_box_expire_date) + " : " + item.endDate.replace("-", "."))
            // The amount is formatted by NumberUtil.getCommaNumberStr after a fixed currency-sign
            // prefix.
            viewHolder.bindingReward.tvMoney.setText("\uFFE6"+NumberUtil.getCommaNumberStr(item.money))

            // An empty rewardType is styled like "Payment" and is also displayed as "Payment"
            // below, so the two cases look identical; any other type gets the second color and
            // background.
            if(item.rewardType == "Payment" || item.rewardType == ""){
                viewHolder.bindingReward.tvType.setTextColor(ContextCompat.getColor(activity, R.color.color_3466cb))
                viewHolder.bindingReward.tvType.setBackgroundResource(R.drawable.shape_reward_type_event)
            }else{
                viewHolder.bindingReward.tvType.setTextColor(ContextCompat.getColor(activity, R.color.color_dd6f31))
                viewHolder.bindingReward.tvType.setBackgroundResource(R.drawable.shape_reward_type_payment)
            }

            if(item.rewardType == "") viewHolder.bindingReward.tvType.setText("Payment") else viewHolder.bindingReward.tvType.setText(item.rewardType)
            // An empty rewardName is shown as "TripPay".
            if(item.rewardName == "") viewHolder.bindingReward.tvName.setText("TripPay") else viewHolder.bindingReward.tvName.setText(item.rewardName)

        }else if(viewHolder is CardVoucherViewHolder){
            val item: CardModel = items[position]
            // Always the online-voucher label; nothing below reassigns it.
            var type = activity.getString(R.string.t_box_online_voucher)

            viewHolder.bindingVoucher.tvIssueDate.setText(activity.getString(R.string.t_box_issue_date) + " : " + item.rgDate.replace("-", "."))
            viewHolder.bindingVoucher.tvExpireDate.setText(activity.getString(R.string.t_box_expire_date) + " : " + item.endDate.replace("-", "."))
            viewHolder.bindingVoucher.tvMoney.setText("\uFFE6"+NumberUtil.getCommaNumberStr(item.money))

            // Both branches set the same views, so a recycled row never keeps the selected or
            // unselected look of the item it showed before.
            if (item.check) {
                viewHolder.bindingVoucher.linearlayoutBody.setBackgroundResource(R.drawable.shape_tbox_voucher_body_select)
                viewHolder.bindingVoucher.linearlayoutLogo.setBackgroundResource(R.drawable.shape_tbox_voucher_logo_select)
                viewHolder.bindingVoucher.ivSelect.setImageResource(R.drawable.tbox_check)
                viewHolder.bindingVoucher.ivIntroduce.setImageResource(R.drawable.tbox_introduce)
                viewHolder.bindingVoucher.ivIssueDate.setImageResource(R.drawable.tbox_issue_date)
                viewHolder.bindingVoucher.ivExpireDate.setImageResource(R.drawable.tbox_expire_date)
                viewHolder.bindingVoucher.tvType.setTextColor(ContextCompat.getColor(activity, R.color.color_266dff))
                viewHolder.bindingVoucher.tvMoney.setTextColor(ContextCompat.getColor(activity, R.color.color_266dff))
                viewHolder.bindingVoucher.tvIssueDate.setTextColor(ContextCompat.getColor(activity, R.color.color_266dff))
                viewHolder.bindingVoucher.tvExpireDate.setTextColor(ContextCompat.getColor(activity, R.color.color_266dff))
                viewHolder.bindingVoucher.tvIntroduce.setTextColor(ContextCompat.getColor(activity, R.color.color_266dff))
            } else {
                viewHolder.bindingVoucher.linearlayoutBody.setBackgroundResource(R.drawable.shape_tbox_voucher_body_unselect)
                viewHolder.bindingVoucher.linearlayoutLogo.setBackgroundResource(R.drawable.shape_tbox_voucher_logo_unselect)
                viewHolder.bindingVoucher.ivSelect.setImageResource(R.drawable.tbox_uncheck)
                viewHolder.bindingVoucher.ivIntroduce.setImageResource(R.drawable.tbox_introduce_unselect)
                viewHolder.bindingVoucher.ivIssueDate.setImageResource(R.drawable.tbox_issue_date_unselect)
                viewHolder.bindingVoucher.ivExpireDate.setImageResource(R.drawable.tbox_expire_date_unselect)
                viewHolder.bindingVoucher.tvType.setTextColor(ContextCompat.getColor(activity, R.color.color_8c949e))
                viewHolder.bindingVoucher.tvMoney.setTextColor(ContextCompat.getColor(activity, R.color.color_8c949e))
                viewHolder.bindingVoucher.tvIssueDate.setTextColor(ContextCompat.getColor(activity, R.color.color_8c949e))
                viewHolder.bindingVoucher.tvExpireDate.setTextColor(ContextCompat.getColor(activity, R.color.color_8c949e))
                viewHolder.bindingVoucher.tvIntroduce.setTextColor(ContextCompat.getColor(activity, R.color.color_8c949e))
            }

            viewHolder.bindingVoucher.tvType.setText(type)

            // Set again on every bind, and reports the position passed to this bind.
            viewHolder.itemView.setOnClickListener { view -> listener.onItemClick(view, position) }
            // Opens the voucher intro dialog, passing the item's rgDate.
            viewHolder.bindingVoucher.linearlayoutIntroduce.setOnClickListener { view -> Dialogs.showVoucherIntroduce(activity, item.rgDate) }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Chooses the row layout for each item; the VIEW_REWARD note above gives the mapping.
        return items[position].viewType
    }
    /**
     * Each holder keeps its own row binding, which onBindViewHolder uses instead of the adapter
     * fields.
     */
    inner class CardRewardViewHolder(val bindingReward: RowCardRewardBinding) : RecyclerView.ViewHolder(bindingReward.getRoot())
    inner class CardVoucherViewHolder(val bindingVoucher: RowCardVoucherBinding) : RecyclerView.ViewHolder(bindingVoucher.getRoot())
    interface OnItemClickListener { fun onItemClick(view: View, position: Int) }
    interface OnItemSelectListener { fun onItemSelect(view: View, position: Int) }
    /**
     * Only stores the listener; voucher row clicks call it from the handler set in
     * onBindViewHolder.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) { this.listener = listener }
    fun setOnItemSelectListener(listener: OnItemSelectListener) { this.selectListener = listener }
}
