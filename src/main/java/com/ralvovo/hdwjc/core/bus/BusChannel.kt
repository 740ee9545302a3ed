/*
 * Defines the string keys passed to Bus as channel names; a poster and its observers meet only
 * when they use the same constant. The values are plain strings, some lower-case and some equal to
 * the constant's name, so two constants sharing a value would share one channel.
 */
package com.ralvovo.hdwjc.core.bus

const val USER_LOGIN_STATE_CHANGED = "user_login_state_changed"
//微信授权事件
const val EVENT_WX_AUTH = "event_wx_auth"
//微信分享成功事件
const val EVENT_WX_SHARE_SUCCESS = "wx_share_success"
//刷新用户金币
const val EVENT_UPDATE_USER_COIN = "EVENT_UPDATE_USER_COIN"
//显示激励视频广告成功
const val EVENT_SHOW_REWARD_VIDEO_SUCCESS = "show_reward_success"
//加载激励视频错误码和msg
const val EVENT_LOAD_REWARD_VIDEO_ERROR = "load_reward_error"
//加载激励视频回调给用户
const val EVENT_LOAD_REWARD_AD_VIDEO = "load_reward_ad_video"
//红包到时间弹框
const val EVENT_TIME_RED_SHOW_DIALOG = "EVENT_TIME_RED_SHOW_DIALOG"
//消息通知通用传用户数据
const val EVENT_NOTIFY_REQ_USER_ACCOUNT = "EVENT_NOTIFY_REQ_USER_ACCOUNT"
//视频圆环进度
const val EVENT_VIDEO_CIRCLE_PROGRESS = "EVENT_VIDEO_CIRCLE_PROGRESS"
//视频广告播放成功
const val EVENT_REWARD_VIDEO_REPORT = "EVENT_REWARD_VIDEO_REPORT"
//视频广告播放错误
const val EVENT_REPORT_NO_REWARD_AD = "EVENT_REPORT_NO_REWARD_AD"
