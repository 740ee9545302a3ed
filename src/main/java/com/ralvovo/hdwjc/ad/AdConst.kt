/*
 * Holds the string constants for ad reporting. REWARD_LOAD_LOCATION is the key name, and the other
 * constants are the values sent under it, per their own comments. Each value is a decimal number
 * string that marks where a reward or report ad was triggered.
 */
package com.ralvovo.hdwjc.ad

object AdConst {

    /* 广告上报位置id*/
    const val REWARD_LOAD_LOCATION = "adSourceType"
    /*恢复提现任务广告*/
    const val REWARD_LOAD_LOCATION_1 = "1"

    /*保底提现任务广告*/
    const val REWARD_LOAD_LOCATION_2 = "2"

    /*每日签到翻倍广告*/
    const val REWARD_LOAD_LOCATION_SIGN_PIC_UP = "4"

    /*转盘*/
    const val REWARD_LOAD_LOCATION_7 = "7"
    /*看视频领取钻石广告*/
    const val REWARD_LOAD_LOCATION_8 = "8"
    /*签到翻倍广告*/
    const val REWARD_LOAD_LOCATION_9 = "9"
    /*抽福袋广告*/
    const val REWARD_LOAD_LOCATION_10 = "10"
    /*看视频翻倍广告*/
    const val REWARD_LOAD_LOCATION_11 = "11"

    /*广告停留提示*/
    const val REWARD_LOAD_LOCATION_12 = "12"

    /*看视频领取金币广告*/
    const val REWARD_LOAD_LOCATION_13 = "13"

    /*看视频领取红包广告*/
    const val REWARD_LOAD_LOCATION_14 = "14"

    /*现金福袋广告（新用户消息页面广告）*/
    const val REWARD_LOAD_LOCATION_XW_PIC_UP = "15"
    /*抽奖翻倍*/
    const val REWARD_LOAD_LOCATION_MG_PIC_UP = "16"
    /*新用户翻倍*/
    const val REWARD_LOAD_NEW_USER_PIC_UP = "20"
    /**
     * This value is declared between "20" and "19", so the numbers do not follow source order.
     * Check a new value against every existing string, since nothing here stops two constants from
     * sharing one.
     */
    const val REWARD_LOAD_LOCATION_COIN_EXCHANGE = "18"
    /*每日签到action上报*/
    const val REWARD_LOAD_LOCATION_DAILY_PIC_UP = "19"

    /*下载完成翻倍*/
    const val REWARD_LOAD_LOCATION_21 = "21"
    /*stage1翻倍*/
    const val REWARD_LOAD_LOCATION_22 = "22"
    /*stage2翻倍*/
    const val REWARD_LOAD_LOCATION_23 = "23"
    /*stage3翻倍*/
    const val REWARD_LOAD_LOCATION_24 = "24"
    /*stage4翻倍*/
    const val REWARD_LOAD_LOCATION_25 = "25"

    /*活动2模式列表重复领取确定广告上报*/
    const val REPORT_LOAD_LOCATION_26 = "26"
    /*活动2模式签到随机红包(非整点)翻倍用的广告上报*/
    const val REPORT_LOAD_LOCATION_27 = "27"
    /*活动2模式阅读文章翻倍用的广告上报*/
    const val REPORT_LOAD_LOCATION_28 = "28"
    /*活动2模式捡红包上报*/
    const val REPORT_LOAD_LOCATION_29 = "29"



}
