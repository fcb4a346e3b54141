/*
 * Renders trade records as home-screen rows, one TradeListModel per row. onCreateViewHolder
 * inflates a row binding and wraps it in HomeTradeListViewHolder. onBindViewHolder then formats
 * the record's timestamp, balance and amount, and picks the icon, amount colour, strikethrough and
 * label by transType; in some branches saleType, retType or stopChck decides between the normal
 * and the struck-through look. Amounts pass through makeStringComma for thousands grouping. Row
 * taps go to the OnItemClickListener given through setOnItemClickListener, which has to be set
 * before any row is tapped.
 */
package com.gartador.trippass.ui.home.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.R
import com.gartador.trippass.databinding.RowHomeTradeListBinding
import com.gartador.trippass.ui.mypage.model.TradeListModel
import java.text.DecimalFormat

/**
 * The context is used for string and colour lookups. The list is held by reference and read at
 * bind time, so changes to it show only after the adapter is notified.
 */
class HomeTradeListAdapter(ctx: Context, list: ArrayList<TradeListModel>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder call, so it refers only to the most recently inflated
     * row; binding work goes through each holder's own binding.
     */
    lateinit var binding: RowHomeTradeListBinding
    private lateinit var listener: OnItemClickListener

    var context = ctx
    var items = list

    /**
     * Keeps the row binding so onBindViewHolder can reach the row's views directly.
     */
    inner class HomeTradeListViewHolder(val binding: RowHomeTradeListBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Groups an integer string by thousands, so "1234567" becomes "1,234,567". Empty input gives
     * an empty string. Input that is not a whole number in Long range makes toLong throw
     * NumberFormatException.
     */
    fun makeStringComma(str: String): String {
        if (str.isEmpty()) {
            return ""
        }

        val longValue = str.toLong()
        val formatter = DecimalFormat("###,###")
        val formatStr = formatter.format(longValue)
        // DecimalFormat uses the default locale's grouping separator; swapping dots for commas
        // keeps comma grouping where that separator is a dot.
        return formatStr.replace(".", ",")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is HomeTradeListViewHolder -> {
                val item = items[position]
                var date = item.sysDate
                date = date.replace("T", " ")
                date = date.replace("-",".")
                // Drops the first two and the last seven characters of the reshaped string, so
                // sysDate shorter than nine characters makes substring throw.
                date = date.substring(2, date.length - 7)
                holder.binding.tvDate.text = date
                // cardValance goes through makeStringComma, so it must be empty or a whole number.
                holder.binding.tvBalance.text = "${context.getString(R.string.balance)} ￦${makeStringComma(item.cardValance)}"

                // Each branch sets icon, amount text, colour and strikethrough together, because
                // rows are recycled and any property left unset would keep the previous row's
                // value.
                if (item.transType == "38") { // 충전
                    // Within transType 38, saleType 0, 1 or 101 shows the plain blue amount; every
                    // other saleType shows the grey, struck-through cancel look.
                    if (item.saleType == "0" || item.saleType == "1" || item.saleType == "101") {
                        holder.binding.ivIcon.setImageResource(R.drawable.trade_charge)
                        holder.binding.tvAmount.text = "￦${makeStringComma(item.transMoney)}"
                        holder.binding.tvAmount.setTextColor(context.getColor(R.color.color_1490ef))
                        // And-ing with the inverted flag clears only strikethrough and leaves
                        // other paint flags intact; it is needed because a recycled holder may
                        // still carry strikethrough from a cancel branch.
                        holder.binding.tvAmount.paintFlags = holder.binding.tvAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() // 가로선
                        holder.binding.tvStore.setText(R.string.charge)
                    } else {
                        holder.binding.ivIcon.setImageResource(R.drawable.trade_charge_cancel)
                        holder.binding.tvAmount.text = "￦${makeStringComma(item.transMoney)}"
                        holder.binding.tvAmount.setTextColor(context.getColor(R.color.color_c6cbd0))
                        // Or-ing adds strikethrough without touching other paint flags.
                        holder.binding.tvAmount.paintFlags = holder.binding.tvAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG // 가로선
                        holder.binding.tvStore.setText(R.string.cancel_charge)
                    }
                } else if (item.transType == "61" || item.transType == "3") {
                    if (item.saleType == "1" || item.saleType == "4" || item.saleType == "101") {
                        holder.binding.ivIcon.setImageResource(R.drawable.trade_payment)
                        holder.binding.tvAmount.text = "-￦${makeStringComma(item.transMoney)}"
                        holder.binding.tvAmount.setTextColor(context.getColor(R.color.color_26282c))
                        holder.binding.tvAmount.paintFlags = holder.binding.tvAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() // 가로선
                    } else {
                        holder.binding.ivIcon.setImageResource(R.drawable.trade_payment_cancel)
                        holder.binding.tvAmount.text = "-￦${makeStringComma(item.transMoney)}"
                        holder.binding.tvAmount.setTextColor(context.getColor(R.color.color_c6cbd0))
                        holder.binding.tvAmount.paintFlags = holder.binding.tvAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG // 가로선
                    }
                    holder.binding.tvStore.text = item.storeName

                    // Append the payment method (QR, last 4 card digits, or card name) to the date
                    if (item.cardname.equals("QR", ignoreCase = true)) {
                        // Matches QR in any letter case and shows a localized label instead of the
                        // raw name.
                        holder.binding.tvDate.text = "$date | ${context.getString(R.string.qr_payment)}"
                    } else if (item.cardname.length == 16) {
                        // Only a name of exactly 16 characters is cut to characters 12 to 15; any
                        // other length is shown whole.
                        holder.binding.tvDate.text = "$date | ${item.cardname.substring(12, 16)}"
                    } else {
                        holder.binding.tvDate.text = "$date | ${item.cardname}"
                    }
                } else if (item.transType == "28") { // 선물하기
                    holder.binding.ivIcon.setImageResource(R.drawable.trade_send_present)
                    holder.binding.tvAmount.text = "-￦${makeStringComma(item.transMoney)}"
                    holder.binding.tvAmount.setTextColor(context.getColor(R.color.color_26282c))
                    holder.binding.tvAmount.paintFlags = holder.binding.tvAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() // 가로선
                    holder.binding.tvStore.setText(R.string.give_present)
                } else if (item.transType == "29") { // 선물받기
                    holder.binding.ivIcon.setImageResource(R.drawable.trade_receive_present)
                    holder.binding.tvAmount.text = "￦${makeStringComma(item.transMoney)}"
                    holder.binding.tvAmount.setTextColor(context.getColor(R.color.color_1490ef))
                    holder.binding.tvAmount.paintFlags = holder.binding.tvAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() // 가로선
                    holder.binding.tvStore.setText(R.string.receive_present)
                } else if (item.transType == "40") { // 환불거래
                    holder.binding.ivIcon.setImageResource(R.drawable.trade_refund)
                    holder.binding.tvAmount.text = "-￦${makeStringComma(item.transMoney)}"
                    holder.binding.tvAmount.setTextColor(context.getColor(R.color.color_26282c))
                    holder.binding.tvAmount.paintFlags = holder.binding.tvAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() // 가로선
                    holder.binding.tvStore.setText(R.string.order_refund)
                } else if (item.transType == "1" && (item.retType == "70" || item.retType == "71")) { // 교통카드 충전
                    holder.binding.ivIcon.setImageResource(R.drawable.trade_payment)
                    holder.binding.tvAmount.text = "-￦${makeStringComma(item.transMoney)}"
                    holder.binding.tvAmount.setTextColor(context.getColor(R.color.color_26282c))
                    holder.binding.tvAmount.paintFlags = holder.binding.tvAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() // 가로선
                    holder.binding.tvStore.setText(R.string.traffic_card_charge)
                } else if (item.transType == "66") {
                    holder.binding.ivIcon.setImageResource(R.drawable.trade_charge)
                    holder.binding.tvAmount.text = "￦${makeStringComma(item.transMoney)}"
                    holder.binding.tvAmount.setTextColor(context.getColor(R.color.color_26282c))
                    holder.binding.tvAmount.paintFlags = holder.binding.tvAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() // 가로선
                    holder.binding.tvStore.text = item.transTypeName
                } else if (item.transType == "1" && (item.retType == "18" || item.retType == "-1")) {
                    // stopChck "0" shows a normal payment; any other value, including empty, shows
                    // the cancelled look.
                    if (item.stopChck == "0") {
                        holder.binding.ivIcon.setImageResource(R.drawable.trade_payment)
                        holder.binding.tvAmount.text = "-￦${makeStringComma(item.transMoney)}"
                        holder.binding.tvAmount.setTextColor(context.getColor(R.color.color_26282c))
                        holder.binding.tvAmount.paintFlags = holder.binding.tvAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() // 가로선
                    } else {
                        holder.binding.ivIcon.setImageResource(R.drawable.trade_payment_cancel)
                        holder.binding.tvAmount.text = "-￦${makeStringComma(item.transMoney)}"
                        holder.binding.tvAmount.setTextColor(context.getColor(R.color.color_c6cbd0))
                        holder.binding.tvAmount.paintFlags = holder.binding.tvAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG // 가로선
                    }
                    holder.binding.tvStore.text = item.storeName
                } else {
                    // Fallback for every unmatched transType: charge icon, unsigned amount and the
                    // item's transTypeName as label.
                    holder.binding.ivIcon.setImageResource(R.drawable.trade_charge)
                    holder.binding.tvAmount.text = "￦${makeStringComma(item.transMoney)}"
                    holder.binding.tvAmount.setTextColor(context.getColor(R.color.color_26282c))
                    holder.binding.tvAmount.paintFlags = holder.binding.tvAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv() // 가로선
                    holder.binding.tvStore.text = item.transTypeName
                }

                // Hides the divider under the last row only; the else branch restores it because a
                // recycled holder may come from a former last row.
                if (position == items.size-1) {
                    holder.binding.viewUnderline.visibility = View.GONE
                } else {
                    holder.binding.viewUnderline.visibility = View.VISIBLE
                }

                // Passes the position captured at bind time. listener is lateinit, so a tap before
                // setOnItemClickListener throws UninitializedPropertyAccessException.
                holder.itemView.setOnClickListener {
                    listener.onItemClick(it, position)
                }
            }
            else -> {}
        }
    }

    override
    /**
     * viewType is ignored because there is a single row layout; attachToParent is false because
     * RecyclerView adds the view itself.
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // ViewBinding Inflate
        binding = RowHomeTradeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeTradeListViewHolder(binding)
    }

    override
    fun getItemCount(): Int {
        return items.size
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
