/*
 * Holds profit figures and a subordinate count as strings, plus a Subordinate list and a rule
 * text.
 */
package com.ralvovo.hdwjc.entity

data class FollowDetail(
    val cumulativeProfit: String,
    val subordinateCount: String,
    val subordinateList: List<Subordinate>,
    val toDayProfit: String,
    val yesterdayProfit: String,
    val rule:String
)
