/*
 * Displays coupon images in a RecyclerView, loading each item's imageURL into the row thumbnail
 * with Glide. Tapping a row opens WebUrlActivity in banner mode with no transition animation. The
 * activity receives an empty title and a URL built from the image URL's prefix plus the item's
 * vodURL.
 */
package com.gartador.trippass.ui.home.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.gartador.trippass.apimodel.Coupon_Data
import com.gartador.trippass.databinding.RowCouponBinding
import com.gartador.trippass.ui.home.WebUrlActivity

class CouponAdapter(act: Activity, list: ArrayList<Coupon_Data>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var binding: RowCouponBinding
    private var activity: Activity
    private var items: ArrayList<Coupon_Data>
    private val rounded = 10

    init {
        activity = act
        items = list
    }

    inner class ThumbViewHolder(val binding: RowCouponBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ThumbViewHolder) {
            // With an empty list getItemCount is zero, so no bind is requested; this guard just
            // returns without touching the row.
            if (items.size == 0) {
                return
            } else {
                val data = items[position]
                // Glide.with(activity) ties the request to the activity's lifecycle.
                val rm = Glide.with(activity).load(data.imageURL)
                rm.into(holder.binding.ivThumb)
                holder.itemView.setOnClickListener {
                    // Drops the last 21 characters of imageURL to get a host prefix, e.g. a
                    // 30-character URL keeps its first 9. imageURL needs at least 21 characters,
                    // or substring throws when the row is tapped.
                    val hostUrl = data.imageURL.substring(0, data.imageURL.length - 21)
                    val intent = Intent(activity, WebUrlActivity::class.java)
                    intent.putExtra("type", WebUrlActivity.TYPE_BANNER)
                    // The launched screen gets the prefix followed by this item's vodURL under the
                    // "vodURL" key.
                    intent.putExtra("vodURL", hostUrl + data.vodURL)
                    intent.putExtra("title", "")
                    activity.startActivity(intent)
                    // Passing zero for both animation resources turns off the enter and exit
                    // transitions.
                    activity.overridePendingTransition(0, 0)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThumbViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return items.size
    }

}
