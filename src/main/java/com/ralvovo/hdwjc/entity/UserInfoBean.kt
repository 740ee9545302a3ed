/*
 * Carries one user's account record: identity, contact, login, balances, VIP level, status and
 * referral fields, each stored exactly as given with no checks or derived values.
 */
package com.ralvovo.hdwjc.entity

/**
 * Every field is non-null and has no default, so each one must be supplied when an instance is
 * built.
 */
data class UserInfoBean (
    /* 认证标识 */
    val authFlag: Int,
    /* 用户现金余额 */
    val cashBalance: String,
    /* 创建时间 */
    val createTime: String,
    /* 设备信息 */
    val deviceInfo: String,
    /* 邮箱 */
    val email: String,
    /* 用户金币余额 */
    val goldBalance: String,
    /*头像*/
    val headPortrait: String,
    val isNewUser: String,
    val lastLoginIp: String,
    val lastLoginTime: String,
    /*昵称*/
    val nickname: String,
    val password: String,
    /*手机号*/
    val phone: String,
    val remark: String,
    /*账户状态*/
    val status: Int,
    val updateTime: String,
    val userId: String,
    val vipExpireDate: String,
    /*vip等级*/
    val vipLevelId: Int,
    /*邀请码*/
    val referrerId: String,
    /*邀请任务*/
    val subordinateNum: Int,
    /*队长*/
    val isTeamLeader: Boolean,
    /*剩余视频数量*/
    val leftVideoNum: Int
)
