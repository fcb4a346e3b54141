/*
 * Binds IcTrafficRecentlyListModel records into RowTrafficIcBinding rows, choosing icon, label and
 * amount color by matching each record's type text against three fixed strings. Amount and balance
 * only lose the "원" suffix and are otherwise shown as they arrive, and rows have no click
 * handling.
 */
package com.gartador.trippass.ui.traffic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.gartador.trippass.R
import com.gartador.trippass.databinding.RowTrafficIcBinding
import com.gartador.trippass.ui.traffic.model.IcTrafficRecentlyListModel

class TrafficIcAdapter internal constructor(ctx: Context, list: ArrayList<IcTrafficRecentlyListModel>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context = ctx
    var items: ArrayList<IcTrafficRecentlyListModel> = list
    /**
     * Keeps only the most recently inflated binding; onBindViewHolder uses the holder's own
     * binding.
     */
    private lateinit var binding: RowTrafficIcBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowTrafficIcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrafficViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TrafficViewHolder) {
            val list = items.get(position)

            // Each known type sets both icons, the label and the color: the first shows as a
            // charge in color_266dff, the second as a balance move and the third as a payment,
            // both in color_f14a76.
            if (list.type == "충전") {
                Glide.with(context).load(R.drawable.traffic_list_charge).into(holder.binding.ivIcon)
                Glide.with(context).load(R.drawable.traffic_list_plus).into(holder.binding.ivIconAmount)
                holder.binding.tvType.text = context.getString(R.string.charge)
                holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_266dff))
            } else if (list.type == "환불") {
                Glide.with(context).load(R.drawable.traffic_list_balance_move).into(holder.binding.ivIcon)
                Glide.with(context).load(R.drawable.traffic_list_minus).into(holder.binding.ivIconAmount)
                holder.binding.tvType.text = context.getString(R.string.balance_move)
                holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_f14a76))
            } else if (list.type == "지불") {
                Glide.with(context).load(R.drawable.traffic_list_use).into(holder.binding.ivIcon)
                Glide.with(context).load(R.drawable.traffic_list_minus).into(holder.binding.ivIconAmount)
                holder.binding.tvType.text = context.getString(R.string.payment2)
                holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_f14a76))
            } else {
                Glide.with(context).load(R.drawable.traffic_list_plus).into(holder.binding.ivIcon)
                Glide.with(context).load(R.drawable.traffic_list_use).into(holder.binding.ivIconAmount)
                holder.binding.tvType.text = list.type
                holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_266dff))
            }

            // Unlike TrafficAdapter there is no comma regrouping here, so "12000원" shows as
            // "12000".
            holder.binding.tvAmount.text = list.amount.replace("원", "")
            // The balance gets the localized balance label and a ￦ prefix.
            holder.binding.tvBalance.text = "${context.getString(R.string.balance)} ￦${list.balance.replace("원", "")}"
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class TrafficViewHolder(val binding: RowTrafficIcBinding) :
        RecyclerView.ViewHolder(binding.root)
}
