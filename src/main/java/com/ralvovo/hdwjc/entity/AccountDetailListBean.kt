/*
 * Holds one account detail entry (amount, receipt time and reward source), all kept as strings.
 */
package com.ralvovo.hdwjc.entity

data class AccountDetailListBean(
    val amount: String,
    val receivedAt: String,
    val rewardResource: String,
)
