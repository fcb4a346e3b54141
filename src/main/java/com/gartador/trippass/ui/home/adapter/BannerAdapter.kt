/*
 * Binds BannerModel items into an endlessly repeating RecyclerView: each row loads its image with
 * Glide and shows the title and body. The count is reported as Int.MAX_VALUE, and each position is
 * wrapped back onto the real list. A tap either opens linkUrl in an outside viewer or, if there is
 * no link but there is a video path, starts WebBannerActivity.
 */
package com.gartador.trippass.ui.home.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.RowBannerBinding
import com.gartador.trippass.ui.home.WebBannerActivity
import com.gartador.trippass.ui.home.model.BannerModel
import com.gartador.trippass.util.LogUtil

class BannerAdapter(act: Activity, list: ArrayList<BannerModel>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var activity: Activity = act
    var items: ArrayList<BannerModel> = list

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        if(holder is ThumbViewHolder) {
            if (items.size == 0) return
            // Wraps the huge position onto the list. With three banners, index 7 reads item 7 % 3
            // = 1. The empty check above keeps this from dividing by zero.
            val position = index % items.size
            val item = items.get(position)
            Glide.with(activity).load(item.imageURL).into(holder.binding.ivThumb)
            holder.binding.tvTitle.text = item.title
            holder.binding.tvBody.text = item.body
            holder.itemView.setOnClickListener {
                // base URL: the image URL without its last 21 characters
                val baseURL : String = item.imageURL.substring(0, item.imageURL.length - 21 )
                // An empty linkUrl selects the in-app video screen. If vodUrl is also empty, the
                // tap does nothing.
                if(item.linkUrl == ""){
                    if(item.vodUrl != ""){
                        LogUtil.e("@@@@@@@@ title[${item.title}]");
                        val intent = Intent(activity, WebBannerActivity::class.java)
                        // The video path is appended straight onto the base, with no separator
                        // added.
                        intent.putExtra("vodURL", "${baseURL + item.vodUrl}")
                        intent.putExtra("title", item.title)
                        intent.putExtra("itemSupplyType", item.itemSupplyType)
                        // The flag is added only when a user id is stored, so for guests the extra
                        // is absent rather than false.
                        if(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") != ""){
                            intent.putExtra("hasUserInfo", true)
                        }
                        activity.startActivity(intent)
                        // Passing 0, 0 turns off the transition animation.
                        activity.overridePendingTransition(0, 0);
                    }
                }else{
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.linkUrl)));
                }
            }
        }
    }

    lateinit var binding: RowBannerBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThumbViewHolder(binding)
    }

    inner class ThumbViewHolder(val binding: RowBannerBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * Reporting the largest Int means scrolling never reaches an end; onBindViewHolder maps
         * each position back with a modulo.
         */
        return Int.MAX_VALUE
    }
}
