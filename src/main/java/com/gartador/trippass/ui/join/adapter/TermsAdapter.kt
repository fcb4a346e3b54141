/*
 * Shows a list of terms rows, each with a check icon, a title and an arrow. Tapping the icon or
 * the title passes the view and the row position to the listener from setOnItemSelectListener,
 * which must be set before any tap because the field is lateinit. The arrow opens the item's url
 * in WebUrlActivity. The check state only sets the icon and the title color, and the adapter never
 * changes it.
 */
package com.gartador.trippass.ui.join.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gartador.trippass.R
import com.gartador.trippass.apimodel.TermsList_Data
import com.gartador.trippass.databinding.RowTermsBinding
import com.gartador.trippass.ui.home.WebUrlActivity

class TermsAdapter(private var activity: Activity, private var items: ArrayList<TermsList_Data>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var selectListener: OnItemSelectListener
    /**
     * Holds only the most recently inflated row; onBindViewHolder uses each holder's own binding
     * instead.
     */
    private lateinit var binding : RowTermsBinding

    inner class TermsViewHolder(val binding: RowTermsBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = RowTermsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TermsViewHolder((binding))

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is TermsViewHolder) {
            val item = items[position]

            // Both branches set the icon and the color, so a recycled view never keeps the
            // previous row's look.
            if(item.check) {
                holder.binding.ivCheck.setImageResource(R.drawable.check_02_on)
                holder.binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_26282c))
            } else {
                holder.binding.ivCheck.setImageResource(R.drawable.check_02_off)
                holder.binding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_696e76))
            }

            holder.binding.tvTitle.text = item.title

            holder.binding.ivCheck.setOnClickListener {
                selectListener.onItemSelect(it, position)
            }

            holder.binding.tvTitle.setOnClickListener {
                selectListener.onItemSelect(it, position)
            }

            holder.binding.ivTermsArrow.setOnClickListener {
                val intent = Intent(activity, WebUrlActivity::class.java)
                intent.putExtra("type", WebUrlActivity.TYPE_TERMS_TRIPPASS)
                intent.putExtra("title", "")
                intent.putExtra("url", item.url)
                activity.startActivity(intent)
                // Zero animation resources make the web screen appear without a transition.
                activity.overridePendingTransition(0, 0)
            }
        }
    }

    interface OnItemSelectListener {
        fun onItemSelect(view: View, position: Int)
    }

    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        selectListener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
