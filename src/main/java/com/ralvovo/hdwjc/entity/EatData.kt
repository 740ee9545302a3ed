/*
 * Holds a day count, a section label and a list of Split entries.
 */
package com.ralvovo.hdwjc.entity

data class EatData(
    val havingDay: Int,
    val havingSection: String,
    val splitList: List<Split>
)
