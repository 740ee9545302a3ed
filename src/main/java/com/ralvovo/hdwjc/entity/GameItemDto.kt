/*
 * Immutable item holder with a String icon; gameType defaults to 0 and the native ad data to null.
 */
package com.ralvovo.hdwjc.entity

import com.windmill.sdk.natives.WMNativeAdData

data class GameItemDto constructor(
    val icon: String,
    val name: String,
    val desc: String,
    val type: Int,
    val brief: String,
    val gameType: Int = 0,
    val nativeAdData: WMNativeAdData? = null
)
