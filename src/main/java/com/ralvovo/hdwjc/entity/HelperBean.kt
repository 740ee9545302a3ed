/*
 * Immutable pair of a help code string and a link string.
 */
package com.ralvovo.hdwjc.entity

data class HelperBean constructor(
    val helpCode: String,
    val linkStr: String
)
