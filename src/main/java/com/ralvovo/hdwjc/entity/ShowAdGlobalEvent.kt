/*
 * Immutable event carrying one nullable flag, which is null unless a value is passed.
 */
package com.ralvovo.hdwjc.entity

data class ShowAdGlobalEvent(
    val isShowingAd: Boolean? = null
)
