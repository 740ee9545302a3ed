/*
 * Immutable notice record with a numeric id, text fields, a publish-time string and a boolean read
 * flag.
 */
package com.ralvovo.hdwjc.entity

data class PlatformNoticeBean(
    val content: String,
    val id: Int,
    val publishTime: String,
    val readStatus: Boolean,
    val remark: String,
    val title: String
)
