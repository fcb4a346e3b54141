package com.gartador.trippass.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the given corners of a Glide image with radius pixels, drawing the image inset by margin
 * pixels on every side.
 */
class CustomRoundedCornersTransformation(
    context: Context,
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType
) : BitmapTransformation() {

    enum class CornerType {
        TOP
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height

        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)

        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val left = margin.toFloat()
        val top = margin.toFloat()
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        val r = radius.toFloat()
        when (cornerType) {
            // Rounds the whole rect, then squares the bottom corners off with a plain rect below
            // the rounded ones.
            CornerType.TOP -> {
                canvas.drawRoundRect(RectF(left, top, right, minOf(top + r * 2, bottom)), r, r, paint)
                canvas.drawRect(RectF(left, minOf(top + r, bottom), right, bottom), paint)
            }
        }
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + radius + margin + cornerType).toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return other is CustomRoundedCornersTransformation &&
            other.radius == radius && other.margin == margin && other.cornerType == cornerType
    }

    override fun hashCode(): Int {
        return ID.hashCode() + radius * 10000 + margin * 1000 + cornerType.ordinal * 10
    }

    companion object {
        private const val ID = "com.gartador.trippass.custom.CustomRoundedCornersTransformation"
    }
}
