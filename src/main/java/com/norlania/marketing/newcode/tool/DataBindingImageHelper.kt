/*
 * Lets layouts bind an imageUrl attribute on an ImageView, and Glide loads the image from that URL
 * into the view.
 */
package com.norlania.marketing.newcode.tool

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object DataBindingImageHelper {
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView.context)
            .load(url)
            .into(imageView)
    }
}
