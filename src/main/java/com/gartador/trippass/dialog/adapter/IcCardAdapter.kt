/*
 * Lists plastic IC cards, each row showing a card image loaded by Glide, a type and area label, a
 * masked number or the card's own name, and a lock overlay for stopped cards. onBindViewHolder
 * reads each PlasticCard and calls convertCardNo when no name is set. Row taps go to the listener
 * given through setOnItemClickListener, which must be set before the first tap because it is
 * lateinit.
 */
package com.gartador.trippass.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartador.trippass.R
import com.gartador.trippass.apimodel.PlasticCard
import com.gartador.trippass.databinding.RowIcCardPlasticListBinding
import com.gartador.trippass.util.LogUtil

class IcCardAdapter(ctx: Context, list: ArrayList<PlasticCard>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: RowIcCardPlasticListBinding
    private var items: ArrayList<PlasticCard>
    private lateinit var listener: OnItemClickListener

    private var context: Context

    init {
        items = list
        context = ctx
    }

    inner class PlasticCardListViewHolder(val bindingCard: RowIcCardPlasticListBinding) :
        RecyclerView.ViewHolder(bindingCard.root)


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
        binding = RowIcCardPlasticListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PlasticCardListViewHolder(binding)
    }

    /**
     * Masks a card number down to its first and last four characters, and an empty string yields
     * an empty string. It expects at least 16 characters: for example, 1234567812345678 becomes
     * 1234 **** **** 5678.
     */
    fun convertCardNo(cardNo: String): String {
        // Only the length is logged; the full card number stays out of the log
        LogUtil.e("convertCardNo[" + cardNo.length + "]")
        if (cardNo == "") {
            return ""
        }
        val firstFour = cardNo.substring(0, 4)
        val lastFour = cardNo.substring(12, 16)
        val show = firstFour + " " + "****" + " " + "****" + " " + lastFour
        return show
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PlasticCardListViewHolder) {
            val data = items[position]

            // Type code 11 is labeled BC and domestic, and 14 is labeled UnionPay and foreign; any
            // other code leaves both labels as they are.
            if (data.cardType == "11") {
                holder.bindingCard.tvCardType.text = "BC"
                holder.bindingCard.tvCardArea.setText(R.string.domestic)
            } else if (data.cardType == "14") {
                holder.bindingCard.tvCardType.text = "UnionPay"
                holder.bindingCard.tvCardArea.setText(R.string.foreign)
            }

            Glide.with(context).load(data.imagePath).into(holder.bindingCard.ivCard)

            if (data.cardName == "") {
                // Dashes are stripped first so the fixed offsets in convertCardNo fall on digits:
                // for example, 1234-5678-1234-5678 becomes 1234567812345678.
                holder.bindingCard.tvCardNo.text = convertCardNo(data.cardNo.replace("-", ""))
            } else {
                holder.bindingCard.tvCardNo.text = data.cardName
            }

            // Any stopType other than 0 shows the lock overlay.
            if (data.stopType != "0") {
                holder.bindingCard.framelayoutLock.visibility = View.VISIBLE
            } else {
                holder.bindingCard.framelayoutLock.visibility = View.GONE
            }

            holder.itemView.setOnClickListener {
                listener.onItemClick(it, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
