/*
 * Holds one mutable integer state, which starts at 1 unless a value is passed.
 */
package com.ralvovo.hdwjc.entity

data class RedBagRunOrStopDto(
    var state:Int = 1,
    )
