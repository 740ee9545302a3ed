/*
 * Immutable data record of fifteen fields, with strings, integers and several Any-typed values;
 * the Any fields accept any non-null object, so readers must check the runtime type before use.
 */
package com.ralvovo.hdwjc.entity

data class Split(
    val allowAdRedeem: Int,
    val createBy: Any,
    val createTime: String,
    val endTime: String,
    val id: Int,
    val ip: Any,
    val isReceive: Int,
    val mealType: Int,
    val nickName: String,
    val remark: Any,
    val rewardAmount: Int,
    val startTime: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Any
)
