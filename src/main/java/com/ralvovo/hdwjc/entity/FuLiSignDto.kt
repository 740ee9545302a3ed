/*
 * Immutable holder of a user id, two Int flags and a Specy list.
 */
package com.ralvovo.hdwjc.entity

data class FuLiSignDto(
    val isNewPeople: Int,
    val species: List<Specy>,
    val isSign: Int,
    val userId: Int
)
