/*
 * Holds configuration values in one data class, with timing numbers alongside nested app and ad
 * beans.
 */
package com.ralvovo.hdwjc.entity

/**
 * Only isLimit (-1) and the four flag strings ("1") have defaults. These five and
 * redBagRewardCountDownTime can be changed; every other value must be passed.
 */
data class ConfigBean(
    val redBagCountDownTime: Int,
    val redBagGroupTime: Int,
    val showAdBottomBannerTime: Int, // 底部banner显示时间
    val showAdGlobalTime: Int, // 全局显示
    val slideNum: Int,
    val theTimeToGoAroundInAcircle: Int,
    val videoDuration: Int,
    val luckyBagGoldCeling: String,
    val appIssue: AppIssueBean,
    val adIssue: AdIssueBean,
    val isBindPhone: Int,  //是否需要绑定手机号
    val tokenStatus: Int, //token是否失效
    var isLimit: Int = -1,
    val qqGroup: String,  //qq群
    var isShowTask: String = "1",
    var isShowGame: String = "1",
    var redBagRewardCountDownTime: Int, // 领取红包奖励倒计时
    var isAdOpen: String = "1",
    var isRedPacketOpen: String = "1",
)
