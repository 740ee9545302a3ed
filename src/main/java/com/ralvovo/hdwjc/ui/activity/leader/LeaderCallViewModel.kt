/*
 * Runs the user-info fetch and the leader submission inside launch, and publishes their results
 * through two LiveData fields that the activity observes.
 */
package com.ralvovo.hdwjc.ui.activity.leader

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.entity.UserInfoBean
import com.ralvovo.hdwjc.ext.toBody
import com.ralvovo.hdwjc.http.RetrofitClient
import com.ralvovo.hdwjc.ui.fragment.mine.MineRepository

class LeaderCallViewModel : BaseViewModel() {
    private val repository by lazy { MineRepository() }

    val userInfoBean = MutableLiveData<UserInfoBean>()
    val submitRes = MutableLiveData<String>()

    fun getUserInfo() {
        launch({
            val data = repository.getUserInfo()
            // The error handler is empty, so on failure userInfoBean is never set and nothing is
            // cached.
            userInfoBean.value = data
            UserInfoStore.setUserInfo(data)
        }, {
        })
    }

    fun submitLeader(params: Map<String, String>) {
        launch({

            submitRes.value = RetrofitClient.getApiService().submitLeader(params.toBody()).apiData()
        }, {
            // The empty string marks failure for the activity's isNullOrEmpty check.
            submitRes.value = ""
        })
    }
}
