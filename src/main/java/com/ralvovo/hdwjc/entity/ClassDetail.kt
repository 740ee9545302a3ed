/*
 * Describes one course entry, and coursesType, updateAt and updateBy are typed Any, so each
 * accepts a value of any non-null type.
 */
package com.ralvovo.hdwjc.entity

data class ClassDetail(
    val clickNumber: Int,
    val content: String,
    val contentType: Int,
    val coursesPicture: String,
    val coursesType: Any,
    val createAt: String,
    val createBy: String,
    val id: Int,
    val status: Int,
    val title: String,
    val updateAt: Any,
    val updateBy: Any
)
