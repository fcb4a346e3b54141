/*
 * Shows tax refund records as RecyclerView rows, picking a status label and colour from each
 * record's refund type and state and formatting its amounts with comma separators. The
 * constructor's context and list are kept, and onBindViewHolder reads the item at each position.
 * Row taps go to the listener along with the position, so listener must be assigned before any row
 * is tapped.
 */
package com.gartador.trippass.ui.tax.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.gartador.trippass.R
import com.gartador.trippass.databinding.RowTaxrefundBinding
import com.gartador.trippass.ui.tax.model.TaxRefundModel

import java.text.DecimalFormat
import java.util.ArrayList

class TaxRefundAdapter(ctx: Context, list: ArrayList<TaxRefundModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Supplies the string and colour resources that are read while binding.
     */
    lateinit var context: Context
    var items: ArrayList<TaxRefundModel> = ArrayList()
    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException, which here happens on the first row tap.
     */
    lateinit var listener : OnItemClickListener
    /**
     * Overwritten on every onCreateViewHolder, while each holder keeps its own binding for use in
     * binding rows.
     */
    lateinit var binding: RowTaxrefundBinding

    init {
        this.context = ctx
        this.items = list
    }

    companion object {
        const val PAYMENT = 0
        const val CANCEL = 1
        const val REFUND = 2
        const val GIFT = 3
    }

    // Formats a numeric string with thousands separators, always using ','
    fun makeStringComma(str:String) : String {
        // Empty input returns "" instead of failing in toLong, but other non-numeric text still
        // throws NumberFormatException.
        if (str.isEmpty()) {
            return ""
        }

        // Groups digits in threes, so "1234567" becomes "1,234,567". The replace turns a locale's
        // dot grouping separator into a comma.
        val df = DecimalFormat("###,###")
        return df.format(str.toLong()).replace(".", ",");
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = RowTaxrefundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaxRefundViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is TaxRefundViewHolder) {
            val item = items[position]

            // Stays empty when the type matches neither compared string, so the row then shows no
            // status text.
            var stateTxt = ""
            if(item.TaxRefundType=="즉시환급"){
                stateTxt = context.getString(R.string.order_immediatley)
                holder.binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.color_266dff));
                holder.binding.tvRefund.setTextColor(ContextCompat.getColor(context, R.color.color_266dff));
            } else if(item.TaxRefundType=="사후환급") {
                // State "C" gives the completed label, and any other state gives the pending
                // label, each with its own colour.
                stateTxt = if(item.state=="C") {
                    holder.binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.color_26282c));
                    holder.binding.tvRefund.setTextColor(ContextCompat.getColor(context, R.color.color_26282c));
                    context.getString(R.string.refund_complete_taxrefund)
                } else {
                    holder.binding.tvState.setTextColor(ContextCompat.getColor(context, R.color.color_00d4ea));
                    holder.binding.tvRefund.setTextColor(ContextCompat.getColor(context, R.color.color_00d4ea));
                    context.getString(R.string.order_future)
                }
            }

            holder.binding.tvState.text = stateTxt
            holder.binding.tvDate.text = item.SysDate
            // The sale price gets the won sign prefix, while the refund price is shown without
            // one.
            holder.binding.tvUsedMoney.text = "￦" + makeStringComma(item.salePrice)
            holder.binding.tvRefund.text = makeStringComma(item.refundPrice)

            // The listener receives the position captured when this row was bound.
            holder.itemView.setOnClickListener {
                listener.onItemClick(it, position)
            }
        }
    }

    inner class TaxRefundViewHolder(val binding: RowTaxrefundBinding) : RecyclerView.ViewHolder(binding.root)



    /**
     * Implemented by the caller and assigned to listener to receive row taps.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
