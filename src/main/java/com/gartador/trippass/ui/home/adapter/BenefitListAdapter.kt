/*
 * Lists BannerModel rows as images, one per item, and routes taps to an outside link viewer or to
 * WebBannerActivity for video items. It differs from the other benefit list in the hasUserInfo
 * flag passed at construction. The flag is combined with the stored user id to decide whether the
 * video screen is told the user is signed in, so callers can withhold that status even when an id
 * exists.
 */
package com.gartador.trippass.ui.home.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartador.trippass.SharedPreferencesOnKeystore
import com.gartador.trippass.const_.Const
import com.gartador.trippass.databinding.RowBenefitListBinding
import com.gartador.trippass.ui.home.WebBannerActivity
import com.gartador.trippass.ui.home.model.BannerModel

/**
 * hasUserInfo is a var, so it can be changed after construction. Taps read it at click time, not
 * at bind time.
 */
class BenefitListAdapter(act: Activity, list: ArrayList<BannerModel>, var hasUserInfo: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var activity: Activity = act
    var items: ArrayList<BannerModel> = list
    lateinit var listener: OnItemClickListener
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        if(holder is BenefitViewHolder) {
            if (items.size == 0) return
            // The count equals items.size, so the modulo never changes an in-range index. The
            // empty check prevents a division by zero.
            val position = index % items.size
            val item = items.get(position)
            Glide.with(activity).load(item.imageURL).into(holder.binding.ivThumb)

            holder.itemView.setOnClickListener {
                // base URL: the image URL without its last 21 characters
                val baseURL : String = item.imageURL.substring(0, item.imageURL.length - 21 )
                // A set linkUrl wins and goes to an outside app. With both URLs empty, the tap is
                // ignored.
                if(item.linkUrl == ""){
                    if(item.vodUrl != ""){
                        val intent = Intent(activity, WebBannerActivity::class.java)
                        intent.putExtra("vodURL", "${baseURL + item.vodUrl}")
                        intent.putExtra("title", item.title)
                        intent.putExtra("itemSupplyType", item.itemSupplyType)
                        // Both conditions must hold. For example, if an id is stored but the
                        // adapter was built with false, the extra is left off.
                        if(SharedPreferencesOnKeystore.getString(Const.SHARED_USER_ID, "") != "" && hasUserInfo){
                            intent.putExtra("hasUserInfo", true)
                        }
                        activity.startActivity(intent)
                        activity.overridePendingTransition(0, 0);
                    }
                }else{
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.linkUrl)));
                }
            }
        }
    }

    lateinit var binding: RowBenefitListBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowBenefitListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BenefitViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }
    inner class BenefitViewHolder(val binding: RowBenefitListBinding): RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener{
        fun onItemClick(view: View, position: Int)
    }

    override fun getItemCount(): Int {
        // The list is not repeated, so each item occupies one row.
        return items.size
    }
}
