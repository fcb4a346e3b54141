/*
 * Shows issued reward entries as read-only rows, each with a date, an amount in won and an
 * issue-type label. Data flows one way: the caller's list is read row by row on bind, and no
 * clicks are handled. Display text comes from the model fields, NumberUtil for the amount and
 * string resources for the type.
 */
package com.gartador.trippass.ui.wallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartador.trippass.R
import com.gartador.trippass.databinding.RowRewardBinding
import com.gartador.trippass.ui.wallet.model.CardModel
import com.gartador.trippass.util.NumberUtil

class RewardAdapter(ctx: Context, list: ArrayList<CardModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context = ctx
    /**
     * This is the caller's list reference, so changes to that list appear only after the adapter
     * is notified and rows rebind.
     */
    var items: ArrayList<CardModel> = list
    lateinit var binding : RowRewardBinding

    inner class CardViewHolder(val binding: RowRewardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        /**
         * This is overwritten on each inflation, so it only refers to the most recently created
         * row; binding uses the holder's own copy.
         */
        binding = RowRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CardViewHolder(binding)
    }


    // Maps the issue type code to its display label
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CardViewHolder) {
            val data = items.get(position)

            holder.binding.tvDate.text = data.rgDate
            // The won sign is put before whatever NumberUtil.getCommaNumberStr returns for the
            // money value.
            holder.binding.tvMoney.text = "￦" + NumberUtil.getCommaNumberStr(data.money)
            // The codes are matched as exact strings, so a value such as "05" or " 5" does not
            // match "5" and gets the etc label.
            val str = if (data.type.equals("5")) {
                context.getString(R.string.gift_issue_type_card)
            } else if (data.type.equals("7")) {
                context.getString(R.string.gift_issue_type_cash)
            } else if (data.type.equals("95")) {
                context.getString(R.string.gift_issue_type_reward)
            } else if (data.type.equals("97")) {
                context.getString(R.string.gift_issue_type_present)
            } else {
                // This catches every code other than 5, 7, 95 and 97.
                context.getString(R.string.gift_issue_type_etc)
            }
            holder.binding.tvType.text = str

        }
    }



    override fun getItemCount(): Int {
        return items.size
    }


}
