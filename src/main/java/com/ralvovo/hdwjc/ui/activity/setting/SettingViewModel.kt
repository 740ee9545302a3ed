/*
 * Deletes the account through the repository and publishes the outcome on destroyStatus.
 */
package com.ralvovo.hdwjc.ui.activity.setting

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel

class SettingViewModel :BaseViewModel() {

    private val settingRepository by lazy { SettingRepository() }

    val destroyStatus = MutableLiveData<Boolean>()

    fun destroyAccount(){
        launch(
            {
                settingRepository.destroyAccount()
                // Set only after the request returns; the other block sets false instead.
                destroyStatus.value = true
            },
            {
                destroyStatus.value = false
            })
    }

}
