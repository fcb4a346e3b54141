/*
 * Shows a list of selectable areas, each row with a flag image, an area name and a check mark. The
 * caller owns the list and each item's check flag, and the adapter only reads them when a row is
 * bound. Taps are passed to an OnItemClickListener with the row's view and position, so the caller
 * decides how to change items and refresh.
 */
package com.gartador.trippass.ui.wallet.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartador.trippass.databinding.RowAreaBinding
import com.gartador.trippass.ui.wallet.model.SelectAreaModel

class AreaAdapter(ctx: Context, list: ArrayList<SelectAreaModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context = ctx
    /**
     * This holds the caller's list itself, not a copy.
     */
    var items: ArrayList<SelectAreaModel> = list
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
    /**
     * This must be set through setOnItemClickListener before any row is tapped, because the click
     * handler reads it unchecked and an unset lateinit throws.
     */
    private lateinit var listener: OnItemClickListener
    /**
     * This is reassigned on every inflation, so it only refers to the last row created; each
     * holder keeps its own binding.
     */
    lateinit var binding : RowAreaBinding

    inner class AreaViewHolder(val binding: RowAreaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = RowAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return AreaViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    // Checked rows get a grey background and a visible check mark
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AreaViewHolder) {
            val data = items.get(position)
            holder.binding.ivFlag.setImageResource(data.flag)
            holder.binding.tvArea.text = data.area
            // Both branches set the background and the check mark, because recycled holders would
            // otherwise keep the previous row's state.
            if(data.check) {
                holder.binding.linearBg.setBackgroundColor(Color.parseColor("#f7f7f7"))
                holder.binding.ivCheck.visibility = View.VISIBLE
            } else {
                holder.binding.linearBg.setBackgroundColor(Color.parseColor("#ffffff"))
                holder.binding.ivCheck.visibility = View.GONE
            }

            // The position is captured when the row is bound, so after items change the rows must
            // be rebound for taps to report current positions.
            holder.itemView.setOnClickListener {
                listener.onItemClick(it, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


}
