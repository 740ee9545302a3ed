/*
 * Record where times and id are mutable; changing them alters hashCode, so entries already in
 * hash-based collections may no longer be found.
 */
package com.ralvovo.hdwjc.entity

data class TxMoneyListBean(
    val amount: String,
    val maxTimes: Int,
    var times: Int,
    var id: String
)
