/*
 * Runs each MainRepository request inside BaseViewModel's launch and publishes the result to its
 * own MutableLiveData for the UI to observe. On failure, the ad-report methods post null,
 * getCanHelp posts false, and the other methods leave their LiveData unchanged. getUserInfo also
 * copies the user into UserInfoStore, and readPlatformNotice reads the user id from that store.
 */
package com.ralvovo.hdwjc.ui.activity.main

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.entity.AdResult
import com.ralvovo.hdwjc.entity.PlatformNoticeBean
import com.ralvovo.hdwjc.entity.UserBalanceBean
import com.ralvovo.hdwjc.entity.UserInfoBean
import com.ralvovo.hdwjc.http.ApiResult

class MainViewModel : BaseViewModel() {

    /**
     * Created lazily, so the repository is built on the first request.
     */
    private val mainRepository by lazy { MainRepository() }

    val userInfoBean: MutableLiveData<UserInfoBean> = MutableLiveData()
    val reportResult: MutableLiveData<String> = MutableLiveData()
    /**
     * Unlike reportResult, this keeps the ApiResult wrapper; both are set to null on failure, so
     * observers must handle null.
     */
    val reportResultNew: MutableLiveData<ApiResult<String>> = MutableLiveData()
    val balanceBean: MutableLiveData<UserBalanceBean> = MutableLiveData()
    val canGetReward: MutableLiveData<Boolean> = MutableLiveData()
    val canHelp: MutableLiveData<Boolean> = MutableLiveData()
    val randCoinResult: MutableLiveData<String> = MutableLiveData()
    val reportHelperAd: MutableLiveData<Boolean> = MutableLiveData()
    var newNotice: MutableLiveData<PlatformNoticeBean> = MutableLiveData()
    val reportWithPosResult: MutableLiveData<AdResult> = MutableLiveData()
    val checkCodeResult: MutableLiveData<String> = MutableLiveData()


    /**
     *  查询用户是否可以助力，失败时视为不可以
     */
    fun getCanHelp(userId: String, short: String) {
        launch({
            canHelp.value = mainRepository.getCanHelp(userId, short)
        }, {
            canHelp.value = false
        })
    }

    fun getUserInfo() {
        launch({
            val bean = mainRepository.getUserInfo()
            userInfoBean.value = bean
            // The bean is also kept in the shared store so other code can read it without
            // observing this LiveData.
            UserInfoStore.userInfo = bean
            //动态加载数
            UserInfoStore.loadRewardVideoNum = bean.leftVideoNum
        }, {})
    }

    fun reportAdVideo(map: Map<String, Any>) {
        // Passes isShowDialog = false, unlike getUserInfo and getUserBalance, which use launch's
        // default.
        launch({ reportResult.value = mainRepository.reportAdVideo(map) }, { reportResult.value = null }, isShowDialog = false)
    }

    fun reportAdVideoNew(map: Map<String, Any>) {
        launch({ reportResultNew.value = mainRepository.reportAdVideoNew(map) }, { reportResultNew.value = null }, isShowDialog = false)
    }

    fun reportWithPos(map: Map<String, Any>) {
        launch({ reportWithPosResult.value = mainRepository.reportAdVideoWithPos(map) }, { reportWithPosResult.value = null }, isShowDialog = false)
    }

    /**
     * 上报非激励广告，不关心结果
     */
    fun reportNotRewardAd(map: Map<String, Any>) {
        // Same endpoint as reportWithPos, but the returned AdResult is discarded and no LiveData
        // changes.
        launch({ mainRepository.reportAdVideoWithPos(map) }, {}, isShowDialog = false)
    }

    fun getUserBalance() {
        // Errors are ignored, so balanceBean keeps its previous value.
        launch({ balanceBean.value = mainRepository.getUserBalance() },  {} )
    }

    fun getPlatformNotice() {
        launch({ newNotice.value = mainRepository.getPlatformNotice() },  {}, isShowDialog = false )
    }

    fun readPlatformNotice(id: Int) {
        launch({
            // The id is sent as a string, so 7 becomes "7".
            val map = mapOf(
                    "id" to id.toString(),
                    "userId" to UserInfoStore.userId
            )
            // The response is ignored and nothing is published.
            mainRepository.readPlatformNotice(map)
        }, {})
    }

    fun checkShortCode(map: Map<String, Any>){
        launch({
            // On failure nothing is posted, so observers get no new value.
            checkCodeResult.value = mainRepository.checkShortCode(map)
        },{}, isShowDialog = false)
    }

    /**
     * 随机奖励金币
     */
    fun randomCoins() {
        launch({ randCoinResult.value = mainRepository.randomCoins() }, {}, isShowDialog = false)
    }

}
