/*
 * Shows account transaction rows in a RecyclerView. Each row gets plus or minus icons and an
 * amount color chosen by calcType, the date text with its "T" separator widened, and the remaining
 * balance. All amounts pass through makeStringComma for thousands grouping. Row clicks go to the
 * listener given to setOnItemClickListener, which must be set before any row is tapped because the
 * lateinit field is read inside the click lambda.
 */
package com.gartador.trippass.ui.mypage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartador.trippass.R
import com.gartador.trippass.databinding.RowAccountManageBinding
import com.gartador.trippass.ui.mypage.model.AccountListModel
import java.text.DecimalFormat

class AccountManageAdapter(val context: Context, val items: ArrayList<AccountListModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // region parameter
    lateinit var binding: RowAccountManageBinding

    lateinit var listener: OnItemClickListener
    // endregion

    // region define
    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class AccountManageViewHolder(val binding: RowAccountManageBinding) : RecyclerView.ViewHolder(binding.root)
    // endregion

    // region override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Each call inflates a fresh binding that its holder keeps. The shared field only
         * remembers the latest one, so binding always goes through holder.binding.
         */
        binding = RowAccountManageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountManageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AccountManageViewHolder) {
            val item = items[position]

            // Only the exact string "1" selects the plus icons and color_266dff. Any other value,
            // including an empty string, falls to the minus branch with color_f14a76.
            if (item.calcType == "1") {
                Glide.with(context).load(R.drawable.point_account_plus).into(holder.binding.ivIcon)
                Glide.with(context).load(R.drawable.point_account_plus_sub).into(holder.binding.ivIconSub)
                holder.binding.tvUsedMoney.text = "￦" + makeStringComma(item.transMoney)
                holder.binding.tvUsedMoney.setTextColor(ContextCompat.getColor(context, R.color.color_266dff))
            } else {
                Glide.with(context).load(R.drawable.point_account_minus).into(holder.binding.ivIcon)
                Glide.with(context).load(R.drawable.point_account_minus_sub).into(holder.binding.ivIconSub)
                holder.binding.tvUsedMoney.text = "￦" + makeStringComma(item.transMoney)
                holder.binding.tvUsedMoney.setTextColor(ContextCompat.getColor(context, R.color.color_f14a76))
            }
            // Every "T" becomes two spaces, so a date and a time joined by "T" show as two
            // separated parts.
            var strSysDate = item.sysDate.replace("T", "  ")
            holder.binding.tvDate.text = strSysDate
            holder.binding.tvRemainingMoney.text = "￦" + makeStringComma(item.accountValance)
            // The position is captured when the row is bound, so the listener receives that value
            // and not one looked up at click time.
            holder.itemView.setOnClickListener { v ->
                listener.onItemClick(v, position)
            }
        }
    }
    // endregion

    // region fun
    fun makeStringComma(str: String): String {
        // Empty input returns "" before toLong, which would throw on it. Non-numeric text still
        // throws.
        if (str.length == 0) return ""
        val df = DecimalFormat("###,###")
        return with(df) {
            // In a locale whose grouping separator is ".", "1234567" formats as "1.234.567", and
            // the replace turns it into "1,234,567".
            df.format(str.toLong()).replace(".", ",")
        }
    }
    // endregion
}
