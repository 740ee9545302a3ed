/*
 * Immutable holder of a flag, user id and token; userId is a String here, unlike the Int in
 * FuLiSignDto.
 */
package com.ralvovo.hdwjc.entity

data class LoginBean constructor(
    val flag: Int,
    val userId: String,
    val token: String
)
