/*
 * Lists terms titles in a RecyclerView. Tapping a row's menu layout opens WebUrlActivity from the
 * given activity. The launch carries the row's url, the TYPE_TERMS_TRIPPASS type and an empty
 * title, and it uses no transition animation.
 */
package com.gartador.trippass.ui.mypage.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.apimodel.TermsList_Data
import com.gartador.trippass.databinding.RowTermsMyBinding
import com.gartador.trippass.ui.home.WebUrlActivity

class TermsMyAdapter(val activity: Activity, val items: ArrayList<TermsList_Data>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // region parameter
    lateinit var binding: RowTermsMyBinding

    lateinit var selectListener: OnItemSelectListener
    // endregion

    // region define
    interface OnItemSelectListener {
        fun onItemSelect(v: View, position: Int)
    }

    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        this.selectListener = listener
    }

    inner class TermsViewHolder(val binding: RowTermsMyBinding) : RecyclerView.ViewHolder(binding.root)
    // endregion
    
    // region override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Each holder gets its own inflated binding. Bound views are always reached through
         * holder.binding, never through the shared field.
         */
        binding = RowTermsMyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TermsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TermsViewHolder) {
            val item = items[position]
            holder.binding.tvTitle.text = item.title
            // The item is captured at bind time, so a tap opens the url the row held when it was
            // last bound.
            holder.binding.linearlayoutMenu.setOnClickListener {
                // run makes the activity the receiver, so this, startActivity and
                // overridePendingTransition all refer to it rather than to the adapter.
                activity.run {
                    startActivity(Intent(this, WebUrlActivity::class.java).apply {
                        // The extras are passed under the keys "type", "title" and "url".
                        putExtra("type", WebUrlActivity.TYPE_TERMS_TRIPPASS)
                        putExtra("title", "")
                        putExtra("url", item.url)
                    })
                    // Passing zero for both animations turns off the enter and exit transitions
                    // for this launch.
                    overridePendingTransition(0, 0)
                }
            }
        }
    }
    // endregion
}
