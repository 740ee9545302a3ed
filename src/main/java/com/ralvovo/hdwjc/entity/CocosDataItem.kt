/*
 * Holds one game item's fields. Each field is nullable and has a default, so an item can be built
 * from any subset of values.
 */
package com.ralvovo.hdwjc.entity

/**
 * Missing strings default to empty, numbers to -1 and the nested bean to null; passing an explicit
 * null overrides these defaults.
 */
data class CocosDataItem(
    val briefIntroduction: String? = "",
    val createBy: Any? = "",
    val createTime: String? = "",
    val gameLocahost: String? = "",
    val gameName: String? = "",
    val icon: String? = "",
    val id: Int? = -1,
    val remark: String? = "",
    val status: Int? = -1,
    val updateBy: String? = "",
    val updateTime: String? = "",
    val xianwan: XwListDto.ItemsBean? = null
)
