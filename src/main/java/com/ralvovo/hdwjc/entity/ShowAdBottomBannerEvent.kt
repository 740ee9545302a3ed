/*
 * Carries a nullable Boolean flag that stays null unless set, so an unset flag can be told apart
 * from false.
 */
package com.ralvovo.hdwjc.entity

data class ShowAdBottomBannerEvent(
    val isShowingAd: Boolean? = null
)
