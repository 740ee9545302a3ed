/*
 * Groups three integer settings: amount, maximum times and status.
 */
package com.ralvovo.hdwjc.entity

data class CconfigValue(
    val amount: Int,
    val maxTimes: Int,
    val status: Int
)
