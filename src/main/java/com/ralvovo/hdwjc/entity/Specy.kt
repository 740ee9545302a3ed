/*
 * Immutable value class of three integers, and equality compares all three of them.
 */
package com.ralvovo.hdwjc.entity

data class Specy(
    val amount: Int,
    val maxTimes: Int,
    val status: Int
)
