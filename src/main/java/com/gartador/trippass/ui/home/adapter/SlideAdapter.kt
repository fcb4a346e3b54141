/*
 * Shows a list of image URLs as slides. One binding is inflated per created row, and each bind
 * loads the URL at that position into the row's image view with Glide.
 */
package com.gartador.trippass.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.gartador.trippass.databinding.RowSlideBinding

class SlideAdapter(ctx: Context, list: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten on each onCreateViewHolder; bound rows use their own holder's binding instead.
     */
    private lateinit var binding: RowSlideBinding
    private var context: Context = ctx
    private var items = list

    inner class SlideViewHolder(val binding: RowSlideBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is SlideViewHolder) {
            // Each bind starts a new request into the same view, which replaces the image a
            // recycled row showed before.
            Glide.with(context).load(items[position]).into(holder.binding.ivSlide)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowSlideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SlideViewHolder(binding)
    }

    /**
     * Counts the list passed in, which is held by reference, so later outside changes need a
     * notify call.
     */
    override fun getItemCount(): Int {
        return items.size
    }

}
