/*
 * Immutable record of four strings; percentage and boostTime are kept as text, not numbers.
 */
package com.ralvovo.hdwjc.entity

data class HelperRecordBean constructor(
    val headPortrait: String,
    val ickName: String,
    val percentage: String,
    val boostTime: String
)
