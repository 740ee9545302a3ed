/*
 * Record of frequency, watch count, receive time and a GoldCoins list, keyed by id and userId.
 */
package com.ralvovo.hdwjc.entity

data class FuLiRCDto(
    val createBy: Any,
    val createTime: Any,
    val frequency: Int,
    val goldCoinsList: List<GoldCoins>,
    val id: Int,
    val localDate: Any,
    val receiveTime: String,
    val remark: Any,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Int,
    val watchNumber: Int,
)
