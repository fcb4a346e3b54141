/*
 * Lists receivers, one row each, showing the receiver's name followed by the phone number in
 * parentheses. Rows are bound from the items list by position, and a click on a row is passed with
 * its position to the listener set through setOnItemClickListener, which has to be set before the
 * first click.
 */
package com.gartador.trippass.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartador.trippass.apimodel.CheckPresentReceiverArr_Data
import com.gartador.trippass.databinding.RowReceiverBinding

class ReceiverAdapter(
        var context : Context,
        var items : ArrayList<CheckPresentReceiverArr_Data>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the latest row; binding
     * code reads the holder's binding instead.
     */
    private lateinit var binding: RowReceiverBinding
    private lateinit var listener : OnItemClickListener

    inner class ReceiverViewHolder(val binding: RowReceiverBinding) : RecyclerView.ViewHolder(binding.root)
    {
        //item 레이아웃 변수 사용
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ReceiverViewHolder)
        {
            val data = items[position]
            // With receiverName "A" and receiverPhoneNo "0100", the row reads "A(0100)".
            holder.binding.tvReceiver.text = data.receiverName + "(" + data.receiverPhoneNo + ")"

            holder.itemView.setOnClickListener { //리사이클러뷰 클릭시
                // Listener is lateinit, so a click before setOnItemClickListener throws; the
                // position is the one captured when the row was bound.
                listener.onItemClick(it, position)
            }
        }
    }

    //item 레이아웃을 inflate 해서 뷰홀더 생성
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowReceiverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReceiverViewHolder(binding)
    }

    //아이템 개수 반환
    override fun getItemCount(): Int {
        return items.size
    }

    //Listener 설정
    interface OnItemClickListener{
        fun onItemClick(v: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

}
