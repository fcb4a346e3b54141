/*
 * Shows a list of card transactions grouped under date headers, for a RecyclerView. Each
 * TradeListModel carries its own viewType, which getItemViewType passes on. onCreateViewHolder
 * uses that type to inflate a header, footer or body row, and onBindViewHolder fills the row. For
 * body rows, fixed string comparisons on transType, saleType, retType and stopChck choose the
 * icon, label, sign, colour and strikethrough. Amounts are formatted by makeStringComma. A click
 * listener must be registered before any body row is tapped.
 */
package com.gartador.trippass.ui.mypage.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.gartador.trippass.R
import com.gartador.trippass.databinding.RowTradeListBinding
import com.gartador.trippass.databinding.RowTradeListFooterBinding
import com.gartador.trippass.databinding.RowTradeListHeaderBinding
import com.gartador.trippass.ui.mypage.model.TradeListModel

import java.text.DecimalFormat

/**
 * The list passed in is kept as the same reference, not copied. Later changes the caller makes to
 * it show up here only after the caller sends the matching notify call.
 */
class TradeListAdapter(context: Context, items: ArrayList<TradeListModel>):RecyclerView.Adapter<ViewHolder>() {
    private var items = ArrayList<TradeListModel>()
    /**
     * Each of these is reassigned every time onCreateViewHolder inflates a row of that kind, so it
     * only holds the latest one. Every holder keeps its own binding, and binding always reads from
     * the holder.
     */
    private lateinit var binding: RowTradeListBinding
    private lateinit var bindingHeader: RowTradeListHeaderBinding
    private lateinit var bindingFooter: RowTradeListFooterBinding

    var context = context

    /**
     * These values must match the viewType stored in each TradeListModel. Any type other than 1 or
     * 2 is inflated as a body row.
     */
    companion object{
        val VIEW_BODY = 0
        val VIEW_HEADER = 1
        val VIEW_FOOTER = 2
    }


    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
    /**
     * This is lateinit, so tapping a body row before setOnItemClickListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnItemClickListener

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }



    /**
     * Groups digits in threes, so "1234567" becomes "1,234,567". The replace turns a period
     * grouping mark from the locale into a comma. An empty string returns "" before parsing, and
     * non-numeric text makes toLong throw NumberFormatException.
     */
    fun makeStringComma(str: String): String {
        if (str.isEmpty()) return ""
        val myFormatter = DecimalFormat("###,###")
        return myFormatter.format(str.toLong()).replace(".", ",")
    }
    init {
        this.items = items
    }

    inner class TradeListHeaderViewHolder(bindingHeader: RowTradeListHeaderBinding) : RecyclerView.ViewHolder(bindingHeader.root){
        val bindingHeader = bindingHeader
    }
    inner class TradeListFooterViewHolder(bindingFooter: RowTradeListFooterBinding) : RecyclerView.ViewHolder(bindingFooter.root){
        val bindingFooter = bindingFooter
    }
    inner class TradeListViewHolder(binding: RowTradeListBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding

    }

    /**
     * The row type comes straight from the model, so headers and footers are ordinary entries in
     * items at their own positions.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }


    /**
     * Headers show only rgDate, and footers get no data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        if(holder is TradeListHeaderViewHolder){

            holder.bindingHeader.tvDate.text = item.rgDate
            return
        }else if(holder is TradeListFooterViewHolder){

            return
        }else if(holder is TradeListViewHolder) {
            // Holders are reused, so a strikethrough set by a cancelled row is cleared here first.
            // Without this, it would stay on the next row bound to the same holder.
            holder.binding.tvUsedMoney.setPaintFlags(holder.binding.tvUsedMoney.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
            holder.binding.tvType.isSelected = true

            // Keeps only the time part. With a value shaped like "YYYY-MM-DDThh:mm:ss.SSS",
            // replacing "T" with two spaces gives 24 chars, and dropping the last 4 gives 20.
            // substring(11) then gives " hh:mm:ss" with one leading space. A value shorter than 15
            // chars makes substring throw.
            var date = item.sysDate.replace("T", "  ")
            date = date.substring(0,date.length -4)
            var dateArr = date.substring(11, date.length)
            holder.binding.tvDate.text = dateArr


            // The branches are checked in order and the first match wins. Both branches for
            // transType "38" together cover every saleType: the listed ones show a charge, and all
            // others show a struck-through cancelled charge.
            if(item.transType.equals("38") && (item.saleType.equals("0")|| item.saleType.equals("1") || item.saleType.equals("101")) ){
                holder.binding.ivType.setImageResource(R.drawable.trade_charge)
                holder.binding.tvType.setText(R.string.charge)
                holder.binding.tvUsedMoney.setText("￦" + makeStringComma(item.transMoney))
                holder.binding.tvUsedMoney.setTextColor(context.getColor(R.color.color_266dff))
            }else if(item.transType.equals("38")&&!item.saleType.equals("0") && !item.saleType.equals("1") && !item.saleType.equals("101")){
                holder.binding.ivType.setImageResource(R.drawable.trade_charge_cancel)
                holder.binding.tvType.setText(R.string.cancel_charge)
                holder.binding.tvUsedMoney.setText("￦" + makeStringComma(item.transMoney))
                holder.binding.tvUsedMoney.setTextColor(context.getColor(R.color.color_c6cbd0))
                holder.binding.tvUsedMoney.setPaintFlags(holder.binding.tvUsedMoney.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            }else if(item.transType.equals("1") && (item.retType.equals("70") || item.retType.equals("71"))){
                holder.binding.ivType.setImageResource(R.drawable.trade_payment)
                holder.binding.tvType.setText(R.string.traffic_card_charge)
                holder.binding.tvUsedMoney.setText("-￦" + makeStringComma(item.transMoney))
                holder.binding.tvUsedMoney.setTextColor(context.getColor(R.color.color_26282c))
            }else if((item.transType.equals("61") ||item.transType.equals("3")) && (item.saleType.equals("1") || item.saleType.equals("4")|| item.saleType.equals("101")) ){
                holder.binding.ivType.setImageResource(R.drawable.trade_payment)
                holder.binding.tvType.setText(item.storeName)
                holder.binding.tvUsedMoney.setText("-￦" + makeStringComma(item.transMoney))
                holder.binding.tvUsedMoney.setTextColor(context.getColor(R.color.color_26282c))
                // "QR", in any case, shows the QR payment string. A 16-char card name shows only
                // chars 12 to 15, its last four. Any other length shows the full name.
                if(item.cardname.equals("QR", ignoreCase = true)){
                    holder.binding.tvDate.text = dateArr+" | "+context.getString(R.string.qr_payment)
                }else if(item.cardname.length == 16){
                    holder.binding.tvDate.text = dateArr+" | "+ item.cardname.substring(12,16)
                }else{
                    holder.binding.tvDate.text = dateArr+" | "+ item.cardname
                }
            }else if((item.transType.equals("61") ||item.transType.equals("3") ) && (item.saleType.equals("3") || item.saleType.equals("6")|| item.saleType.equals("102"))){
                holder.binding.ivType.setImageResource(R.drawable.trade_payment_cancel)
                holder.binding.tvType.setText(item.storeName)
                holder.binding.tvUsedMoney.setText("-￦" + makeStringComma(item.transMoney))
                holder.binding.tvUsedMoney.setTextColor(context.getColor(R.color.color_c6cbd0))
                holder.binding.tvUsedMoney.setPaintFlags(holder.binding.tvUsedMoney.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                if(item.cardname.equals("QR", ignoreCase = true)){
                    holder.binding.tvDate.text = dateArr+" | "+context.getString(R.string.qr_payment)
                }else if(item.cardname.length == 16){
                    holder.binding.tvDate.text = dateArr+" | "+ item.cardname.substring(12,16)
                }else{
                    holder.binding.tvDate.text = dateArr+" | "+ item.cardname
                }
            }else if(item.transType.equals("1") && item.retType.equals("18") && item.stopChck.equals("0")){
                holder.binding.ivType.setImageResource(R.drawable.trade_payment)
                holder.binding.tvType.setText(item.storeName)
                holder.binding.tvUsedMoney.setText("-￦" + makeStringComma(item.transMoney))
                holder.binding.tvUsedMoney.setTextColor(context.getColor(R.color.color_26282c))
            }else if(item.transType.equals("1") && item.retType.equals("-1") && item.stopChck.equals("1")){
                holder.binding.ivType.setImageResource(R.drawable.trade_payment_cancel)
                holder.binding.tvType.setText(item.storeName)
                holder.binding.tvUsedMoney.setText("-￦" + makeStringComma(item.transMoney))
                holder.binding.tvUsedMoney.setTextColor(context.getColor(R.color.color_c6cbd0))
                holder.binding.tvUsedMoney.setPaintFlags(holder.binding.tvUsedMoney.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            }else if(item.transType.equals("48") || item.transType.equals("56")){
                holder.binding.ivType.setImageResource(R.drawable.trade_payment)
                holder.binding.tvType.setText(R.string.order_payment)
                holder.binding.tvUsedMoney.setText("-￦" + makeStringComma(item.transMoney))
            }else if(item.transType.equals("40")){
                holder.binding.ivType.setImageResource(R.drawable.trade_refund)
                holder.binding.tvType.setText(R.string.order_refund)
                holder.binding.tvUsedMoney.setText("￦" + makeStringComma(item.transMoney))
                holder.binding.tvUsedMoney.setTextColor(context.getColor(R.color.color_266dff))
            }else if(item.transType.equals("28")){
                holder.binding.ivType.setImageResource(R.drawable.trade_send_present)
                holder.binding.tvType.setText(R.string.give_present)
                holder.binding.tvUsedMoney.setText("-￦" + makeStringComma(item.transMoney))
                holder.binding.tvUsedMoney.setTextColor(context.getColor(R.color.color_26282c))
            }else if(item.transType.equals("29")){
                holder.binding.ivType.setImageResource(R.drawable.trade_receive_present)
                holder.binding.tvType.setText(R.string.receive_present)
                holder.binding.tvUsedMoney.setText("￦" + makeStringComma(item.transMoney))
                holder.binding.tvUsedMoney.setTextColor(context.getColor(R.color.color_266dff))
            }else if(item.transType.equals("66")) {
                holder.binding.ivType.setImageResource(R.drawable.trade_charge)
                holder.binding.tvType.setText(item.transType)
                holder.binding.tvUsedMoney.setText("￦" + makeStringComma(item.transMoney))
                holder.binding.tvUsedMoney.setTextColor(context.getColor(R.color.color_26282c))
            }else{
                holder.binding.ivType.setImageResource(R.drawable.trade_charge)
                holder.binding.tvType.setText(item.transType)
                holder.binding.tvUsedMoney.setText("￦" + makeStringComma(item.transMoney))
                holder.binding.tvUsedMoney.setTextColor(context.getColor(R.color.color_26282c))
            }


            // The balance uses the same comma formatting, so an empty cardValance leaves only the
            // currency sign after the label.
            holder.binding.tvRemainingMoney.text = context.getString(R.string.balance) +" ￦" + makeStringComma(item.cardValance)
            // The lambda keeps the position from when the row was bound, not when it is clicked.
            holder.itemView.setOnClickListener { v -> listener.onItemClick(v, position) }
        }

    }



    /**
     * Only the header and footer types are checked. Every other value, including VIEW_BODY,
     * inflates a body row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if(viewType == VIEW_HEADER){
            bindingHeader = RowTradeListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TradeListHeaderViewHolder(bindingHeader)
        }else if(viewType == VIEW_FOOTER){
            bindingFooter = RowTradeListFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TradeListFooterViewHolder(bindingFooter)
        }else{
            binding = RowTradeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TradeListViewHolder(binding)

        }


    }




    /**
     * Headers and footers are counted too, since they are items in the same list.
     */
    override fun getItemCount(): Int {
        return items.size
    }



}
