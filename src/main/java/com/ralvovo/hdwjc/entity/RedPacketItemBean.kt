/*
 * List row model for a multi-type adapter. Each row's view type comes from its messageType, and a
 * native ad object can be attached, which is null by default.
 */
package com.ralvovo.hdwjc.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.windmill.sdk.natives.WMNativeAdData

data class RedPacketItemBean(
    val avatarUrl: String,
    val content: String,
    val createAt: String,
    val id: Int,
    val messageType: Int,
    val nickname: String,
    val remark: String,

    val productUrl: String,
    val productImages: String,

    val status: Int,

    val adDraw: WMNativeAdData? = null,
) : MultiItemEntity {
    /**
     * Returns messageType unchanged, so rows that share a messageType also share a layout in the
     * adapter.
     */
    override val itemType: Int
        get() = messageType

}
