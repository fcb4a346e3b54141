/*
 * Data-binding adapters let layout XML attributes load an image into an ImageView through Glide,
 * each attribute applying a different transformation. imgRes takes a resource id, and every other
 * attribute passes its string straight to Glide's load. Each request is tied to the view's
 * context, and into(view) replaces any earlier request on that view.
 */
package com.gartador.trippass.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.gartador.trippass.util.CommonUtil

object ImageBindingAdapter {

    @BindingAdapter("imgRes")
    @JvmStatic
    fun setImage(
        view: ImageView,
        res: Int
    ) {
        // RoundedCorners takes a pixel radius, so the 20f value goes through CommonUtil.dpToPx
        // first.
        Glide.with(view.context).load(res)
            .transform(
                RoundedCorners(CommonUtil.dpToPx(view.context, 20f))
            )
            .into(view)
    }

    @BindingAdapter("imgPhoto")
    @JvmStatic
    fun imgPhoto(
        view: ImageView,
        data: String
    ) {
        // Same as imgRes but with a 30dp radius.
        Glide.with(view.context).load(data)
            .transform(
                RoundedCorners(CommonUtil.dpToPx(view.context, 30f))
            )
            .into(view)
    }

    @BindingAdapter("imgCenterCropPhoto")
    @JvmStatic
    fun imgCenterCropPhoto(
        view: ImageView,
        data: String
    ) {
        // Only CenterCrop is wrapped, so these images get no rounded corners.
        val multi = MultiTransformation(
            CenterCrop()
        )

        // bitmapTransform wraps the transformation in RequestOptions, and apply puts it in place
        // of Glide's scaleType default.
        Glide.with(view.context).load(data)
            .apply(bitmapTransform(multi))
            .into(view)
    }

    @BindingAdapter("imgPhotoFlat")
    @JvmStatic
    fun imgPhotoFlat(
        view: ImageView,
        data: String
    ) {
        // No explicit transformation is set, so Glide picks one from the ImageView's scaleType.
        Glide.with(view.context).load(data)
            .into(view)
    }

    @BindingAdapter("imgFlag")
    @JvmStatic
    fun imgFlag(
        view: ImageView,
        data: String
    ) {
        // Same request as imgPhotoFlat, bound under its own attribute name.
        Glide.with(view.context).load(data)
            .into(view)
    }

    @BindingAdapter("imgCirclePhoto")
    @JvmStatic
    fun imgCirclePhoto(
        view: ImageView,
        data: String
    ) {
        // circleCrop cuts the image to the largest centered circle, leaving the corners
        // transparent.
        Glide.with(view.context).load(data)
            .apply(RequestOptions().circleCrop())
            .into(view)
    }

}
