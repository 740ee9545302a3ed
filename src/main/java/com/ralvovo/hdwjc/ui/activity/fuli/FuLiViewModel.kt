/*
 * Turns six repository calls into LiveData that screens can observe: each public method runs its
 * call through the base launch helper, posts the result to its own LiveData, and posts null there
 * if the error branch runs. Observers should treat null as a failed request, and each new call
 * replaces the previous value.
 */
package com.ralvovo.hdwjc.ui.activity.fuli

import androidx.lifecycle.MutableLiveData

import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.entity.AdResult
import com.ralvovo.hdwjc.entity.FuLiRCDto
import com.ralvovo.hdwjc.entity.FuLiSignDto
import com.ralvovo.hdwjc.entity.XwDataDto

class FuLiViewModel : BaseViewModel() {

    /**
     * Created lazily and shared by every method, so no repository exists until the first request.
     */
    private val fuLiRepository: FuLiRepository by lazy { FuLiRepository() }

    /**
     * mgResult and xwResult share the XwDataDto type but are fed by different repository methods,
     * so observers must not mix them.
     */
    val mgResult = MutableLiveData<XwDataDto>()
    val xwResult = MutableLiveData<XwDataDto>()
    val signData = MutableLiveData<FuLiSignDto>()
    val reportResult = MutableLiveData<AdResult>()
    val videoData = MutableLiveData<FuLiRCDto>()
    /**
     * Holds the String the repository returns for a reward claim, or null on failure.
     */
    val climVideoRewardData = MutableLiveData<String>()

    fun getMGData(params: String) {
        launch(block = {
            mgResult.value = fuLiRepository.getMGData(params)
        }, error = {
            mgResult.value = null
        })
    }

    fun getXWData(params: String) {
        launch(block = {
            xwResult.value = fuLiRepository.getXWData(params)
        }, error = {
            xwResult.value = null
        })
    }

    fun getSignData(params: String) {
        launch(block = {
            signData.value = fuLiRepository.getSignData(params)
        }, error = {
            signData.value = null
        })
    }

    //上报视频
    fun reportAdVideo(map: Map<String, Any>) {
        // A failed report posts null, so an earlier success is not left in place.
        launch(block = {
            reportResult.value = fuLiRepository.reportAdVideo(map)
        }, error = {
            reportResult.value = null
        })
    }

    fun getVideoData(params: String) {
        launch(block = {
            videoData.value = fuLiRepository.getVideoData(params)
        }, error = {
            videoData.value = null
        })
    }

    //领取广告奖励
    fun claimAdReward(map: Map<String, Any?>) {
        // Unlike reportAdVideo, this map allows null values, and it is handed to the repository as
        // given.
        launch(block = {
            climVideoRewardData.value = fuLiRepository.claimAdReward(map)
        }, error = {
            climVideoRewardData.value = null
        })
    }
}
