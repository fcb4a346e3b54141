/*
 * Shows a list of remittance banks, one row per entry, with an icon loaded by Glide from its
 * iconURL and the bank name as text. The caller supplies the list and must register an
 * OnItemClickListener through setOnItemClickListener before any row is tapped, because the
 * listener is lateinit. A tap reports the tapped view and its adapter position.
 */
package com.gartador.trippass.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartador.trippass.apimodel.CheckRemittanceBankArr_Data
import com.gartador.trippass.databinding.RowBankBinding

class BankAdapter(ctx: Context, list: ArrayList<CheckRemittanceBankArr_Data>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the most recently inflated row; each ReceiverViewHolder keeps its own binding,
     * and onBindViewHolder uses that one.
     */
    private lateinit var binding: RowBankBinding
    private var items: ArrayList<CheckRemittanceBankArr_Data>
    private lateinit var listener: OnItemClickListener
    private var context: Context

    init {
        items = list
        context = ctx
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        binding = RowBankBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ReceiverViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReceiverViewHolder) {
            val data = items[position]

            Glide.with(context).load(data.iconURL).into(holder.binding.ivIcon)
            holder.binding.tvBank.text = data.BankName

            // The position is captured when the row is bound, so the callback gets the index this
            // row had at that bind.
            holder.itemView.setOnClickListener {
                listener.onItemClick(it, position)
            }
        }
    }

    inner class ReceiverViewHolder(val binding: RowBankBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }
}
