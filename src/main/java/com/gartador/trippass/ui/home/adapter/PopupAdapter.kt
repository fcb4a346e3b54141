/*
 * Shows popup entries as rows, each loading the entry's image URL into an image view with Glide.
 * Tapping an image whose web URL is non-empty opens WebBannerActivity with that URL, a blank title
 * and supply type, and a hasUserInfo flag set when the keystore-backed preferences hold a user id.
 * An empty web URL makes the tap do nothing.
 */
package com.gartador.trippass.ui.home.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.apimodel.MultiPopup_Data
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.RowPopupBinding
import com.gartador.trippass.ui.home.WebBannerActivity
import com.gartador.trippass.util.LogUtil

class PopupAdapter(
    private var activity:Activity,
    private var items: ArrayList<MultiPopup_Data>
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: RowPopupBinding


    inner class ThumbViewHolder(val binding: RowPopupBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowPopupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThumbViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ThumbViewHolder) {
            if (items.size == 0) {
                return
            }

            // The position stays within range because getItemCount reports items.size.
            val item = items[position]

            Glide.with(activity)
                .load(item.imgURL)
                .into(holder.binding.ivPopup)

            // The listener captures this bind's item, so a recycled holder gets a fresh listener
            // on every bind.
            holder.binding.ivPopup.setOnClickListener {
                LogUtil.e("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ivPopup click")
                if(item.webURL != "") {
                    val intent = Intent(activity, WebBannerActivity::class.java)
                    intent.putExtra("vodURL", item.webURL) //for banner
                    intent.putExtra("title", "") //for banner
                    intent.putExtra("itemSupplyType", "") //for banner
                    // user info already stored in the keystore
                    if(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") != "") intent.putExtra("hasUserInfo", true)
                    activity.startActivity(intent)
                    // Passing 0 for both animations makes the switch to WebBannerActivity happen
                    // without a transition.
                    activity.overridePendingTransition(0, 0)
                }
            }
        }
    }
}
