/*
 * Binds a list of TrafficListModel records into RowTrafficBinding rows, choosing icon, label and
 * amount color from each record's trt code. The amount and the pre-balance have the "원" suffix
 * stripped and are regrouped with commas by makeStringComma. A row click passes the bound position
 * to an OnItemClickListener that the owner registers through setOnItemClickListener before any row
 * is tapped. items is public and read directly by getItemCount and onBindViewHolder, so a caller
 * that changes it has to notify the adapter itself.
 */
package com.gartador.trippass.ui.traffic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.gartador.trippass.R
import com.gartador.trippass.databinding.RowTrafficBinding
import com.gartador.trippass.ui.traffic.model.TrafficListModel

import java.text.DecimalFormat

class TrafficAdapter internal constructor(ctx: Context,
                                          list: ArrayList<TrafficListModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val USE = 0
        const val CHARGE = 1
    }

    private var context: Context = ctx
    var items: ArrayList<TrafficListModel> = list
    /**
     * Lateinit, so a click before setOnItemClickListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnItemClickListener
    /**
     * Holds only the most recently inflated binding; binding code uses each holder's own binding
     * instead.
     */
    private lateinit var binding: RowTrafficBinding

    /**
     * Parses str as a Long and groups thousands, so "1234567" becomes "1,234,567"; empty input
     * returns "" and non-numeric input throws NumberFormatException.
     */
    fun makeStringComma(str: String): String {
        if (str.isEmpty()) return ""
        // The grouping separator follows the default locale, and replacing "." with "," gives
        // commas in locales that group with periods.
        return DecimalFormat("###,###").format(str.toLong())
            .replace(".", ",")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding =
            RowTrafficBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrafficViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TrafficViewHolder) {
            val list = items[position]

            if (list.trDvCd.equals("01") || list.trDvCd.equals("02") || list.trDvCd.equals("03") || list.trDvCd.equals("04") || list.trDvCd.equals("19") || list.trDvCd.equals("20") || list.trDvCd.equals("21") || list.trDvCd.equals("A6")) {
            }

            // Codes 01 use, 02 charge, 03 refund, 04 charge cancel and 40 pay cancel; outgoing
            // kinds get the minus icon and color_f14a76, incoming ones the plus icon and
            // color_266dff. Any other code sets none of these views, so a recycled holder keeps
            // its previous row's icons, label and color.
            if (list.trt.equals("01")) {
                Glide.with(context).load(R.drawable.traffic_list_use).into(holder.binding.ivIcon)
                Glide.with(context).load(R.drawable.traffic_list_minus).into(holder.binding.ivIconAmount)
                holder.binding.tvType.text = context.getString(R.string.payment2)
                holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_f14a76))
            } else if (list.trt.equals("02")) {
                Glide.with(context).load(R.drawable.traffic_list_charge).into(holder.binding.ivIcon)
                Glide.with(context).load(R.drawable.traffic_list_plus).into(holder.binding.ivIconAmount)
                holder.binding.tvType.text = context.getString(R.string.charge)
                holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_266dff))
            } else if (list.trt.equals("03")) {
                Glide.with(context).load(R.drawable.traffic_list_refund).into(holder.binding.ivIcon)
                Glide.with(context).load(R.drawable.traffic_list_minus).into(holder.binding.ivIconAmount)
                holder.binding.tvType.text = context.getString(R.string.refund)
                holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_f14a76))
            } else if (list.trt.equals("04")) {
                Glide.with(context).load(R.drawable.traffic_list_charge_cancel).into(holder.binding.ivIcon)
                Glide.with(context).load(R.drawable.traffic_list_plus).into(holder.binding.ivIconAmount)
                holder.binding.tvType.text = context.getString(R.string.cancel_charge)
                holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_266dff))
            } else if (list.trt.equals("40")) {
                Glide.with(context).load(R.drawable.traffic_list_use_cancel).into(holder.binding.ivIcon)
                Glide.with(context).load(R.drawable.traffic_list_plus).into(holder.binding.ivIconAmount)
                holder.binding.tvType.text = context.getString(R.string.pay_cancel)
                holder.binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_266dff))
            }

            holder.binding.tvDate.text = list.trDtti
            // For example "12000원" becomes "12000" and then "12,000".
            holder.binding.tvAmount.text = makeStringComma(list.trAmt.replace("원", ""))
            holder.binding.tvBalance.text = "${context.getString(R.string.balance)} ￦${makeStringComma(list.balPre.replace("원", ""))}"

            // The position is captured at bind time and handed to the registered listener.
            holder.itemView.setOnClickListener { view ->
                listener.onItemClick(view, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class TrafficViewHolder(val binding: RowTrafficBinding) :
        RecyclerView.ViewHolder(binding.root)
}
