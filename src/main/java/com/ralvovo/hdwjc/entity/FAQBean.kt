/*
 * Holds a question text and its answer, plus a mutable expanded flag that starts false.
 */
package com.ralvovo.hdwjc.entity

data class FAQBean(
    val content: String,
    val answer: String,
    var expanded: Boolean = false
)
