/*
 * Holds three amounts as strings and a redeem count as an integer.
 */
package com.ralvovo.hdwjc.entity

data class ExchangeInfoBean(
    val convertAmount: String,
    val coinAmount: String,
    val goldAmount: String,
    val redeemTimes: Int
)
