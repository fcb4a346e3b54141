/*
 * Shows charge history rows in a RecyclerView, one row per ChargeListModel in the list passed in.
 * onCreateViewHolder inflates a RowChargeListBinding into a ChargeListViewHolder. onBindViewHolder
 * fills that row from the item at its position: a type label picked from transType and stopChk,
 * amounts formatted by makeStringComma, and a shortened date. setOnItemClickListener must be
 * called before any row is tapped, because the click handler reads the lateinit listener.
 */
package com.gartador.trippass.ui.mypage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartador.trippass.R
import com.gartador.trippass.databinding.RowChargeListBinding
import com.gartador.trippass.ui.mypage.model.ChargeListModel
import com.gartador.trippass.util.LogUtil

import java.text.DecimalFormat
import java.util.ArrayList

class ChargeListAdapter(ctx: Context, list: ArrayList<ChargeListModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    lateinit var binding: RowChargeListBinding
    lateinit var listener: OnItemClickListener
    /**
     * This is the caller's list itself, not a copy, so the caller's later changes to it show up
     * here.
     */
    var items: ArrayList<ChargeListModel>
    var context: Context
    init {
        context = ctx
        items = list
    }

    // 금액을 "," 포맷으로 변환해주는 함수
    fun makeStringComma(str: String): String {
        // Empty text gives an empty string, and any other text must parse as a whole number or
        // toLong throws NumberFormatException.
        if (str.length == 0) return ""
        var value = str.toLong()
        // The pattern groups digits in threes, so "1234567" becomes "1,234,567" where the locale's
        // grouping separator is a comma.
        val formatter = DecimalFormat("###,###")
        return formatter.format(value)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ChargeListViewHolder) {
            var item = items.get(position)
            var transTypeName = item.transTypeName
            var transTypeCode = item.transType
            LogUtil.e("transTypeCode[" + transTypeCode +"]")
            val PAYMENT : String
            // Code "90" depends on stopChk, with "0" giving the charge label and "1" the cancel
            // label. Codes "11" and "12" share one label. A code that matches no branch keeps the
            // label and background left on the recycled view by its previous binding.
            if(transTypeCode == "90" && item.stopChk.equals("0")){
                PAYMENT = context.getString(R.string.charge)
                holder.binding.tvType.setBackgroundResource(R.drawable.shape_payment_list_payment)
                holder.binding.tvType.setText(R.string.charge)
            }
            else if(transTypeCode == "90" && item.stopChk.equals("1")){
                holder.binding.tvType.setBackgroundResource(R.drawable.shape_payment_list_cancel)
                holder.binding.tvType.setText(R.string.cancel)
            }
            else if(transTypeCode == "11"){
                holder.binding.tvType.setBackgroundResource(R.drawable.shape_payment_list_reward)
                holder.binding.tvType.setText(R.string.order_presend)
            }
            else if(transTypeCode == "12"){
                holder.binding.tvType.setBackgroundResource(R.drawable.shape_payment_list_reward)
                holder.binding.tvType.setText(R.string.order_presend)
            }
            else if(transTypeCode == "9"){
                holder.binding.tvType.setBackgroundResource(R.drawable.shape_payment_list_refund)
                holder.binding.tvType.setText(R.string.order_refund)
            }
            holder.binding.tvType.isSelected = true

            if(item.stopChk == "0"){
                holder.binding.tvCost.setText("￦"+makeStringComma(item.transMoney))
            }else{
                holder.binding.tvCost.setText("￦"+makeStringComma(item.transMoney))
            }

            // The "T" becomes two spaces and the last four characters are cut off, and text
            // shorter than four characters makes substring throw.
            var date = item.transSysDate
            date = date.replace("T","  ")
            date = date.substring(0,date.length-4)
            holder.binding.tvDate.setText(date)
            holder.binding.tvValance.setText("￦"+makeStringComma(item.couponBalance)) // 변경된 잔액

            // The position passed on is the one captured when this row was bound.
            holder.itemView.setOnClickListener { view ->
                listener.onItemClick(view, position)
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The field is overwritten by each new row, and bound rows are reached only through their
        // holder's own binding.
        binding = RowChargeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChargeListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }
    // 콜백 함수 전달을 위한 setter
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    // (클릭된 뷰, 클릭된 아이템의 위치)  파라미터를 가지는 리스너 인터페이스
    public interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class ChargeListViewHolder(val binding: RowChargeListBinding) : RecyclerView.ViewHolder(binding.root)
}
