/*
 * Shows notices as a list, one row per NoticeModel, with title and date displayed as given.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder fills it from items by
 * position. A tap calls the OnItemClickListener set through setOnItemClickListener, which has to
 * be set before any row is tapped.
 */
package com.gartador.trippass.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.databinding.RowNoticeAllBinding
import com.gartador.trippass.ui.home.model.NoticeModel

class NoticeAllAdapter(ctx: Context, list: ArrayList<NoticeModel>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten with each newly inflated row; binding work uses the holder's own binding
     * instead.
     */
    lateinit var binding: RowNoticeAllBinding
    private lateinit var listener: OnItemClickListener

    var context = ctx
    var items = list

    inner class NoticeAllViewHolder(val binding: RowNoticeAllBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is NoticeAllViewHolder -> {
                val item = items[position]
                holder.binding.tvTitle.text = item.title
                holder.binding.tvDate.text = item.date

                // Reports the position bound at this time; listener is lateinit, so tapping before
                // it is set throws.
                holder.itemView.setOnClickListener {
                    listener.onItemClick(it, position)
                }
            }
            else -> {}
        }
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // ViewBinding Inflate
        binding = RowNoticeAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoticeAllViewHolder(binding)
    }

    override
    fun getItemCount(): Int {
        return items.size
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
