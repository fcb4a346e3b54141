/*
 * Shows push notification rows in a RecyclerView, where each item's model viewType picks one of
 * two row layouts. Content rows get a background for read or unread, an icon chosen from the
 * pushType code, a title, a body and a relative or absolute time. Rows of the other type are
 * inflated but never filled with data. Taps on content rows go to the OnItemClickListener passed
 * to setOnItemClickListener, which must be called before the first tap because listener is
 * lateinit.
 */
package com.gartador.trippass.ui.temp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.R
import com.gartador.trippass.databinding.RowPushBeforeBinding
import com.gartador.trippass.databinding.RowPushBinding
import com.gartador.trippass.ui.temp.model.PushModel
import com.gartador.trippass.util.LogUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * items is read by index both for the view type and for the bound data, so getItemViewType and
 * onBindViewHolder use the same entry for a given position.
 */
class PushAdapter(var context: Context, var items: ArrayList<PushModel>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var binding: RowPushBinding
    private lateinit var bindingBefore: RowPushBeforeBinding
    private lateinit var listener: OnItemClickListener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only VIEW_CONTENT gets the content layout; any other viewType value falls through to the
        // before layout, not just VIEW_BEFORE.
        return if(viewType == VIEW_CONTENT){
            binding = RowPushBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PushViewHolder(binding)
        }
        else{
            bindingBefore = RowPushBeforeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PushBeforeViewHolder(bindingBefore)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int) {
        // Before rows get no data here, so they show only what their layout defines.
        if(holder is PushViewHolder){
            val item = items[position]

            // The background is set in both branches so a recycled row does not keep the read
            // state of its previous item.
            if(item.isRead){
                holder.binding.linearlayoutBg.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            } else {
                holder.binding.linearlayoutBg.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f7f8fb))
            }

            LogUtil.e("item.pushType[${item.pushType}]")

            // Every branch sets both the image and the visibility, since a recycled holder may
            // still show the icon from another row; unlisted types hide the icon.
            if(item.pushType == "1008"){
                // 충전
                holder.binding.ivIcon.setImageResource(R.drawable.icon_push_charge)
                holder.binding.ivIcon.visibility = View.VISIBLE
            } else if(item.pushType == "1002" || item.pushType == "5001"){
                // 결제
                holder.binding.ivIcon.setImageResource(R.drawable.icon_push_payment)
                holder.binding.ivIcon.visibility = View.VISIBLE
            } else if(item.pushType == "5004" || item.pushType == "1007"){
                // 결제 취소
                holder.binding.ivIcon.setImageResource(R.drawable.icon_push_payment_cancel)
                holder.binding.ivIcon.visibility = View.VISIBLE
            } else if(item.pushType == "1004"){
                // 선물
                holder.binding.ivIcon.setImageResource(R.drawable.icon_push_present)
                holder.binding.ivIcon.visibility = View.VISIBLE
            }
            else {
                holder.binding.ivIcon.setImageResource(R.drawable.icon_push_charge)
                holder.binding.ivIcon.visibility = View.GONE
            }
            holder.binding.tvTitle.text = item.title
            holder.binding.tvBody.text = item.body

            // 시간 설정
            val date = Date(item.time)
            // SimpleDateFormat built this way uses the device's default locale and time zone.
            val formatter = SimpleDateFormat("yyyy.MM.dd HH:mm")
            val strDate = formatter.format(date)

            // 비교기준 날짜
            val currentTime = System.currentTimeMillis()
            // The conversions truncate, so a gap of 90 minutes gives hourAgo 1 and minutesAgo 90.
            var diffMills = currentTime - item.time
            val hourAgo = TimeUnit.MILLISECONDS.toHours(diffMills)
            val minutesAgo = TimeUnit.MILLISECONDS.toMinutes(diffMills)

            // The order of checks matters: 25 hours shows the full date, exactly 24 hours shows
            // "24" hours, 90 minutes shows "1" hour, 20 minutes shows "20" minutes, and 3 minutes
            // or a future time shows the now text.
            if(item.time + TimeUnit.DAYS.toMillis(1) < currentTime) holder.binding.tvDate.text = strDate // 1일이 지났을 경우 시간표시
            else if(hourAgo > 0) holder.binding.tvDate.text = context.getString(R.string.before_hour, hourAgo.toString()) // n시간 전
            else if(minutesAgo <= 5) holder.binding.tvDate.text = context.getString(R.string.now) // 지금
            else holder.binding.tvDate.text = context.getString(R.string.before_minute, minutesAgo.toString()) // n분 전

            holder.itemView.setOnClickListener {
                // The position passed on is the one this row was bound at.
                listener.onItemClick(it, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each PushModel picks its own layout through its viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    companion object{
        val VIEW_CONTENT = 0
        val VIEW_BEFORE = 1
    }

    inner class PushViewHolder(val binding: RowPushBinding): RecyclerView.ViewHolder(binding.root){

    }

    inner class PushBeforeViewHolder(val binding: RowPushBeforeBinding): RecyclerView.ViewHolder(binding.root){

    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
