/*
 * Value object with one optional timestamp string, which is null when none is given.
 */
package com.ralvovo.hdwjc.entity

data class RedBagEvent(
    val timestamp:String? = null
)
