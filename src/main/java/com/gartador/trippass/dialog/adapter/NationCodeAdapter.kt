/*
 * Shows a list of international dialing codes, where each row has a flag image and the code
 * followed by a country name. The language of the name follows the stored country code, which is
 * read once when the adapter is built. Rows are bound from the items list by position. A click on
 * a row goes to the listener given through setOnItemClickListener, which must be set before any
 * row can be clicked.
 */
package com.gartador.trippass.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.RowNationCodeBinding
import com.gartador.trippass.util.InternationalPhone

class NationCodeAdapter(
        var context : Context,
        var items : ArrayList<InternationalPhone.Companion.InternationalPhoneModelItem>,
        var selectedCode : String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Holds only the binding of the row created most recently, since each onCreateViewHolder call
     * overwrites it; binding code reads the holder's own binding instead.
     */
    private lateinit var binding: RowNationCodeBinding
    private lateinit var listener : OnItemClickListener

    /**
     * Read once when the adapter is constructed, so a later change to the stored value only shows
     * in a new adapter; "USA" is used when nothing is stored.
     */
    var lang      = SharedPreferencesOnKeystore.getString(Const.SHARED_COUNTRY_CODE, "USA")

    inner class ReceiverViewHolder(val binding: RowNationCodeBinding) : RecyclerView.ViewHolder(binding.root) {
        //item 레이아웃 변수 사용
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ReceiverViewHolder)
        {
            val model = items[position]
            holder.binding.ivNation.setImageResource(model.flag)
            // Only KOR, JPN, CHN and TWN get a localized name. Every other value, including VNM,
            // MNG and THA, uses nameUsa, so under "VNM" a row shows code, a space, then nameUsa.
            when(lang)
            {
                "KOR" ->
                    holder.binding.tvNation.text = model.code + " " + model.nameKor
                "JPN" ->
                    holder.binding.tvNation.text = model.code + " " + model.nameJpn
                "CHN" ->
                    holder.binding.tvNation.text = model.code + " " + model.nameChn
                "TWN" ->
                    holder.binding.tvNation.text = model.code + " " + model.nameTwn
                "VNM" ->
                    holder.binding.tvNation.text = model.code + " " + model.nameUsa
                "MNG" ->
                    holder.binding.tvNation.text = model.code + " " + model.nameUsa
                "THA" ->
                    holder.binding.tvNation.text = model.code + " " + model.nameUsa
                else ->
                    holder.binding.tvNation.text = model.code + " " + model.nameUsa
            }

            holder.itemView.setOnClickListener { //리사이클러뷰 클릭시
                // The position passed is the one captured at bind time; listener is lateinit, so a
                // click before setOnItemClickListener throws.
                listener.onItemClick(it, position)
            }
        }
    }

    //item 레이아웃을 inflate 해서 뷰홀더 생성
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowNationCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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
