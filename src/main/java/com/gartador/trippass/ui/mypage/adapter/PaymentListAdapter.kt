/*
 * Shows payment history rows in a RecyclerView, one per PaymentListModel in the list given.
 * onCreateViewHolder inflates a RowPaymentListBinding into a PaymentListViewHolder.
 * onBindViewHolder sets a cancel or payment label from payChk, fills the used and remaining
 * amounts through makeStringComma, and shows a shortened SysDate. The lateinit listener must be
 * set through setOnItemClickListener before any row is tapped.
 */
package com.gartador.trippass.ui.mypage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartador.trippass.R
import com.gartador.trippass.databinding.RowPaymentListBinding
import com.gartador.trippass.ui.mypage.model.PaymentListModel

import java.text.DecimalFormat
import java.util.ArrayList

class PaymentListAdapter(ctx: Context, list: ArrayList<PaymentListModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var binding: RowPaymentListBinding
    lateinit var listener: OnItemClickListener
    var items: ArrayList<PaymentListModel> = list


    // 금액을 "," 포맷으로 변환해주는 함수
    fun makeStringComma(str: String): String {
        // Empty text gives an empty string, and any other text must parse with toLong or
        // NumberFormatException is thrown. For example, "50000" formats as "50,000" under a
        // comma-grouping locale.
        if (str.length == 0) return ""
        var value = str.toLong()
        val formatter = DecimalFormat("###,###")
        return formatter.format(value)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is PaymentListViewHolder) {
            var item = items.get(position)

            // Only payChk "1" gives the cancel style and label, and every other value gives the
            // payment style.
            if(item.payChk.equals("1")){
                holder.binding.tvType.setBackgroundResource(R.drawable.shape_payment_list_cancel)
                holder.binding.tvType.setText(R.string.cancel)
                holder.binding.tvUsedMoney.setText("￦"+makeStringComma(item.payCupon))
            }else{
                holder.binding.tvType.setBackgroundResource(R.drawable.shape_payment_list_payment)
                holder.binding.tvType.setText(R.string.payment)
                holder.binding.tvUsedMoney.setText("￦"+makeStringComma(item.payCupon))
            }
            holder.binding.tvType.isSelected = true


            // The "T" is replaced by two spaces and the last four characters are dropped, and a
            // date string shorter than four characters makes substring throw.
            var date = item.SysDate
            date = date.replace("T","  ")
            date = date.substring(0,date.length-4)
            holder.binding.tvDate.setText(date)
            holder.binding.tvRemainingMoney.setText("￦"+makeStringComma(item.cardValance)) // 변경된 잔액

            // 아이템 클릭 이벤트 전달할 때 클릭된 아이템도 함께 전달하기 위한 itemPosition
            holder.itemView.setOnClickListener { view ->
                listener.onItemClick(view, position)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each call replaces this field with the newest row, so binding code uses the holder's own
        // binding instead.
        binding = RowPaymentListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentListViewHolder(binding)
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


    inner class PaymentListViewHolder(val binding: RowPaymentListBinding) : RecyclerView.ViewHolder(binding.root)
}
