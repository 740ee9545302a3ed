/*
 * Loads images into ImageViews through Glide: plain, circle-cropped, with rounded corners after a
 * center crop, or as a GIF from a resource id.
 */
package com.ralvovo.hdwjc.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * A plain top-level form, usable from Java, that always loads without circle cropping.
 */
fun loadImage(imageView: ImageView, url: String?) = imageView.loadImage(url)

fun ImageView.loadImage(url: String?,isCircle: Boolean=false) {
    if (isCircle){
        Glide.with(this.context)
            .load(url)
            .circleCrop()
            .into(this)
    }else{
        Glide.with(this.context)
            .load(url)
            .into(this)
    }

}

/**
 * 加载圆角图片
 * @param url 图片地址
 * @param radius 圆角半径
 */
fun ImageView.loadRoundImage(url: String?,radius:Int=10) {
    Glide.with(this.context)
        .load(url)
        .apply(
            RequestOptions()
                .transform(CenterCrop(), RoundedCorners(radius))
        )
        .into(this)
}
fun ImageView.loadGifById(res: Int) {
    try {
        // Any exception thrown while starting the GIF load is caught and dropped.
        Glide.with(context).asGif().load(res).into(this)
    } catch (e: Exception) {

    }
}

fun ImageView.loadAvatar(url: String?) {
}
