/*
 * Holds three lists of ClassDetail, and the backticks let the properties be named by the digits 1,
 * 2 and 3.
 */
package com.ralvovo.hdwjc.entity

data class ClassBean(
    val `1`: List<ClassDetail>,
    val `2`: List<ClassDetail>,
    val `3`: List<ClassDetail>
)
