/*
 * List row for a multi-type adapter, which can also carry a native ad.
 */
package com.ralvovo.hdwjc.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.windmill.sdk.natives.WMNativeAdData

data class ExchangeCoinBean(
    val goldAmount: String = "0",
    val redeemTime: String = "",
    var type: Int = 1,
    val nativeAd: WMNativeAdData?=null
): MultiItemEntity {
    /**
     * Returns the mutable type field, which defaults to 1, so changing type later changes the
     * row's item type.
     */
    override val itemType: Int
        get() = type
}
