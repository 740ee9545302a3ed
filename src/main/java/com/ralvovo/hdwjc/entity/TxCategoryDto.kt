/*
 * Record whose mutable isSelected takes part in equals, so toggling it changes equality and
 * hashCode.
 */
package com.ralvovo.hdwjc.entity

data class TxCategoryDto(
    val id: Int,
    val money: String,
    val leftNum: Int,
    var isSelected: Boolean = false
)
