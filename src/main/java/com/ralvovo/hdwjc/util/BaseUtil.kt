/*
 * Kotlin helpers for OkGo requests and Glide image views: the upJsonParam overloads send a map or
 * list as a JSON body, and showImage picks a fallback image by isSite for missing, non-http or
 * failed loads.
 */
package com.ralvovo.hdwjc.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.ralvovo.hdwjc.R
import com.lzy.okgo.request.DeleteRequest
import com.lzy.okgo.request.PostRequest
import com.lzy.okgo.request.PutRequest

/**
 * Serializes params with Convert.toJson and casts the builder that upJson returns back to this
 * request type, so calls keep chaining.
 */
fun <T> PostRequest<T>.upJsonParam(params: Map<String, Any?>): PostRequest<T> {
    return this.upJson(Convert.toJson(params)) as PostRequest<T>
}

fun <T> PostRequest<T>.upJsonParam(params: List<Any?>): PostRequest<T> {
    return this.upJson(Convert.toJson(params)) as PostRequest<T>
}

fun <T> PutRequest<T>.upJsonParam(params: Map<String, Any?>): PutRequest<T> {
    return this.upJson(Convert.toJson(params)) as PutRequest<T>
}

fun <T> DeleteRequest<T>.upJsonParam(params: Map<String, Any?>): DeleteRequest<T> {
    return this.upJson(Convert.toJson(params)) as DeleteRequest<T>
}

fun ImageView.showImage(url: String?, isSite: Boolean = false) {
    // Null, empty or non-http URLs skip Glide and show the fallback directly; https URLs pass
    // because they start with http.
    if (url.isNullOrEmpty() || !url.startsWith("http")) {
        this.setImageResource(if (isSite) R.mipmap.ic_site_default_icon else R.drawable.shape_c1c8d7_10)
        return
    }

    Glide.with(this)
        .load(url)
        .placeholder(if (isSite) R.mipmap.ic_site_default_icon else R.drawable.shape_c1c8d7_10)
        .error(if (isSite) R.mipmap.ic_site_default_icon else R.drawable.shape_c1c8d7_10)
        .into(this)
}

fun showImage(imageView: ImageView, url: String?) = imageView.showImage(url)

/**
 * Skips both the memory and disk caches, so each call fetches the GlideUrl again.
 */
fun ImageView.showImage(url: GlideUrl?, isSite: Boolean = false) {
    Glide.with(this)
        .load(url)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .placeholder(if (isSite) R.mipmap.ic_site_default_icon else R.drawable.shape_c1c8d7_10)
        .error(if (isSite) R.mipmap.ic_site_default_icon else R.drawable.shape_c1c8d7_10)
        .into(this)
}
