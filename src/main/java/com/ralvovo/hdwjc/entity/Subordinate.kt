/*
 * Immutable record of three string fields, so any numeric use requires parsing first.
 */
package com.ralvovo.hdwjc.entity

data class Subordinate(
    val childUserId: String,
    val reward_amount: String,
    val withdrawal_amount: String
)
