/*
 * Item holder where only iconRes is mutable; gameType defaults to 0, and the ad data and XwListDto
 * item default to null.
 */
package com.ralvovo.hdwjc.entity

import com.windmill.sdk.natives.WMNativeAdData

data class GameCocosItemDto constructor(
    var iconRes: Int? = null,
    val name: String,
    val desc: String,
    val type: Int,
    val brief: String,
    val gameType: Int = 0,
    val nativeAdData: WMNativeAdData? = null,
    val xianwan: XwListDto.ItemsBean? = null
)
