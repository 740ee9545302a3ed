/*
 * Immutable value that holds a message's title, body text and send time, all as strings.
 */
package com.ralvovo.hdwjc.entity

data class PlatformMsgBean(
    val title: String,
    val content: String,
    val sendTime: String
)
