package com.ralvovo.hdwjc.entity

/**
 * The name field is typed Any, so callers must check its type before using it as text.
 */
data class GoldCoins(
    val amount: Int,// 金额
    val maxTimes: Int,// 最高奖励倍数
    val name: Any,// 名称
    val status: Int,// 状态
    val id: String
)
