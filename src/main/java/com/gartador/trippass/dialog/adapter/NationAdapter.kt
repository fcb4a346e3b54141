/*
 * Shows nation codes in a RecyclerView with single selection. Tapping a row reports its position
 * to a registered listener, clears every item's selected flag, sets the tapped item's flag and
 * redraws all rows, so only the selected row has a grey background. The selection is stored in the
 * items' own selected fields, which the adapter changes in place on the list it was given.
 */
package com.gartador.trippass.dialog.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartador.trippass.apimodel.NationCode_Data
import com.gartador.trippass.databinding.RowNationBinding

class NationAdapter(ctx: Context, list: ArrayList<NationCode_Data>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the most recently inflated row binding; each holder keeps its own, and binding reads
     * holder.binding.
     */
    private lateinit var binding: RowNationBinding
    /**
     * Must be set through setOnItemClickListener before any row is tapped, otherwise the click
     * handler throws an uninitialized-property exception.
     */
    private lateinit var listener: OnItemClickListener
    private var context: Context
    private var items: ArrayList<NationCode_Data> = list

    init {
        context = ctx
    }

    inner class NationViewHolder(val binding: RowNationBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NationViewHolder) {
            val data = items[position]
            // The background follows the selected flag, so after notifyDataSetChanged only the
            // flagged row is grey (#f7f7f7) and every other row is white.
            if(data.selected) {
                holder.binding.linearBg.setBackgroundColor(Color.parseColor("#f7f7f7"))
            } else {
                holder.binding.linearBg.setBackgroundColor(Color.parseColor("#ffffff"))
            }
            // Joins name and id with '|' and a trailing bar, e.g. name Korea and id 82 give
            // "Korea|82|".
            holder.binding.tvNation.text = data.name + "|" + data.id + "|"

            // item event listener
            holder.itemView.setOnClickListener {
                // Passes the position captured at bind time, and the listener runs before the
                // flags change, so it still sees the previous selection.
                listener.onItemClick(it, position)
                // 눌린 아이템은 선택되도록 한다.
                for(d in items) {
                    d.selected = false
                }
                data.selected = true
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowNationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NationViewHolder(binding)
    }

    // interface - onItemClick
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
