/*
 * Immutable record whose money is a BigDecimal, so equals treats 1.0 and 1.00 as different.
 */
package com.ralvovo.hdwjc.entity

import java.math.BigDecimal

data class TXRecordDto(
    val id: Int,
    val money: BigDecimal,
    val time: String,
    val name: String
)
