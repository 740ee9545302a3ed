/*
 * Loads the splash config from SplashRepository into the observed configBean, which the second
 * block passed to launch sets to null, and forwards splash ad report maps with showLoading off.
 */
package com.ralvovo.hdwjc.ui.splash

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.entity.ConfigBean

class SplashViewModel:BaseViewModel() {
    private val splashRepository: SplashRepository by lazy { SplashRepository() }
    var configBean:MutableLiveData<ConfigBean> = MutableLiveData()
     fun getConfig(){
        launch(
            {
                configBean.value=splashRepository.getConfig()
            },{configBean.value=null}
        )
    }
    fun reportSplashAd(map:Map<String,Any?>){
        launch({
            splashRepository.reportSplashAd(map)
        },{},showLoading = false)
    }
}
