/*
 * One withdrawal list row, with an optional native ad.
 */
package com.ralvovo.hdwjc.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.windmill.sdk.natives.WMNativeAdData

data class WithdrawListBean (
    val withdrawalAmount: String = "0",
    val withdrawalTime: String = "",
    var type: Int = 1,
    val nativeAd: WMNativeAdData? = null
) : MultiItemEntity {
    /**
     * Reads type on each access, so reassigning it changes the reported item type.
     */
    override val itemType: Int
        get() = type
}
