/*
 * Supplies ViewPager2 pages for a list of banners: each page inflates item_banner, and binding
 * loads that entry's imageURL into the page's ImageView through Glide. The list is kept by
 * reference, so the page count follows whatever the caller's list holds when RecyclerView asks.
 */
package kr.co.gartador.onePass.terms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kr.co.gartador.onePass.R;
import kr.co.gartador.onePass.model.BannerData;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    public Context context;
    public ArrayList<BannerData> bannerImages;
    public ViewPager2 viewPager;

    public BannerAdapter(Context context, ArrayList<BannerData> bannerImages, ViewPager2 viewPager) {
        this.context = context;
        this.bannerImages = bannerImages;
        this.viewPager = viewPager;
    }


    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // Glide loads asynchronously and is tied to the context's lifecycle; a recycled holder's
        // new request replaces the earlier one because it targets the same ImageView.
        Glide.with(context).load(bannerImages.get(position).imageURL).into(holder.bannerImageView);

    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the layout's params are resolved against the pager, while
        // attaching the view is left to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return bannerImages.size();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerImageView;
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerImageView = itemView.findViewById(R.id.bannerImageView);
        }
    }
}
