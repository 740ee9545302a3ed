/*
 * Persists the signed-in user's data in MMKV under fixed keys through MMKVUtil, and its getters
 * fall back to defaults when a key is absent. The user info object is stored as Gson JSON and
 * parsed again on every read. Token, id, coin, balance and lucky-bag values are strings, the
 * leader flag is a boolean and the reward video count is an int. Property forms wrap some getter
 * and setter pairs with distinct JVM names. clearAllUserInfo removes every key here except the
 * leader flag.
 */
package com.ralvovo.hdwjc.core.store

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvovo.hdwjc.entity.UserInfoBean
import com.ralvovo.hdwjc.util.MMKVUtil

/**
 * @Description: 用户信息数据管理
 */
object UserInfoStore {
    private const val KEY_USER_INFO = "userInfo"
    fun getUserInfo() : UserInfoBean? {
        val userInfo = MMKVUtil.getString(KEY_USER_INFO)
        // A missing or empty stored string returns null instead of being parsed.
        return if (!userInfo.isNullOrEmpty()) {
            Gson().fromJson(userInfo, object : TypeToken<UserInfoBean>() {}.type)
        } else {
            null
        }
    }
    fun setUserInfo(userInfo: UserInfoBean?) {
        // Null is written as Gson's "null" text, which getUserInfo parses back to null.
        MMKVUtil.put(KEY_USER_INFO, Gson().toJson(userInfo))
    }
    // Property forms of the functions (callers use both); JVM names keep them apart.
    var userInfo: UserInfoBean?
        @JvmName("userInfo") get() = getUserInfo()
        @JvmName("userInfo") set(value) = setUserInfo(value)

    private const val KEY_USER_TOKEN = "user_token"
    // 用户token
    fun getUserToken() = MMKVUtil.getString(KEY_USER_TOKEN) ?: ""
    val userToken: String @JvmName("userToken") get() = getUserToken()
    fun saveUserToken(token: String) {
        MMKVUtil.put(KEY_USER_TOKEN, token)
    }

    private const val KEY_USER_ID = "user_id"
    // 用户id
    fun getUserId() = MMKVUtil.getString(KEY_USER_ID) ?: ""
    val userId: String @JvmName("userId") get() = getUserId()
    fun saveUserId(id: String) {
        MMKVUtil.put(KEY_USER_ID, id)
    }

    // 金币数量
    private const val KEY_USER_COIN = "user_coin"
    /**
     * Coin and balance come back as "0" when they were never saved.
     */
    fun getUserCoin() = MMKVUtil.getString(KEY_USER_COIN) ?: "0"
    fun saveUserCoin(coin: String) {
        MMKVUtil.put(KEY_USER_COIN, coin)
    }

    // 余额
    private const val KEY_USER_BALANCE = "user_balance"
    fun getUserBalance() = MMKVUtil.getString(KEY_USER_BALANCE) ?: "0"
    fun saveUserBalance(redNum: String) {
        MMKVUtil.put(KEY_USER_BALANCE, redNum)
    }

    private const val KEY_USER_LUCKY_BAG = "user_lucky_bag"
    //用户锦鲤袋
    fun getUserLuckyBag() = MMKVUtil.getString(KEY_USER_LUCKY_BAG) ?: "0"
    fun saveUserLuckyBag(num: String) {
        MMKVUtil.put(KEY_USER_LUCKY_BAG, num)
    }

    //用户是否是会长
    private const val KEY_USER_IS_LEADER = "key_user_is_leader"
    fun saveIsLeader(isLeader: Boolean) {
        MMKVUtil.put(KEY_USER_IS_LEADER, isLeader)
    }
    /**
     * Reads false when the flag was never saved.
     */
    fun getIsLeader(): Boolean = MMKVUtil.getBoolean(KEY_USER_IS_LEADER) ?: false

    private const val KEY_USER_VIDEO_COUNT = "key_user_video_count"

    //关注热门会长
    fun setFollows() {

    }

    //用户看视频次数
    fun setLoadRewardVideoNum(num: Int) {
        MMKVUtil.put(KEY_USER_VIDEO_COUNT, num)
    }
    fun getRewardVideoNum(): Int = MMKVUtil.getInt(KEY_USER_VIDEO_COUNT) ?: 0
    var loadRewardVideoNum: Int
        @JvmName("loadRewardVideoNum") get() = getRewardVideoNum()
        @JvmName("loadRewardVideoNum") set(value) = setLoadRewardVideoNum(value)
    /**
     * Lowers the stored count by one unless location is in the DataProvideHelper list. With a
     * count of 3, location "5" leaves 2 and location "4" leaves 3. There is no floor, so a count
     * of 0 becomes -1.
     */
    fun subUserAdVideoNum(location: String) {
        val provideNoVerifyVideoCountData =
            DataProvideHelper.provideNoVerifyVideoCountData()
        if (!provideNoVerifyVideoCountData.contains(location)) {
            setLoadRewardVideoNum(getRewardVideoNum() - 1)
        }
    }

    /**
     * 清除用户信息
     */
    fun clearAllUserInfo() {
        MMKVUtil.removeKey(KEY_USER_INFO)
        MMKVUtil.removeKey(KEY_USER_TOKEN)
        MMKVUtil.removeKey(KEY_USER_ID)
        MMKVUtil.removeKey(KEY_USER_COIN)
        MMKVUtil.removeKey(KEY_USER_BALANCE)
        MMKVUtil.removeKey(KEY_USER_LUCKY_BAG)
        MMKVUtil.removeKey(KEY_USER_VIDEO_COUNT)
    }
}
