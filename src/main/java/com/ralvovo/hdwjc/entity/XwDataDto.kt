/*
 * Holds one record: a CconfigValue list, typed scalar fields, and untyped Any fields such as ip
 * and revenue.
 */
package com.ralvovo.hdwjc.entity

data class XwDataDto(
    val cconfigValue: List<CconfigValue>,
    val deviceInfo: Any,
    val frequency: Int,
    val ip: Any,
    val isRevenus: Int,
    val playName: String,
    val playType: Int,
    val remark: String,
    val revenue: Any,
    val userId: Any
)
