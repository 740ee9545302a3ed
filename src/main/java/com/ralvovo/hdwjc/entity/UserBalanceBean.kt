/*
 * Holds a user's cash, storage and gold balances as text values.
 */
package com.ralvovo.hdwjc.entity

data class UserBalanceBean(
    val cashBalance: String,
    val storageAmount: String,
    val goldBalance: String
)
