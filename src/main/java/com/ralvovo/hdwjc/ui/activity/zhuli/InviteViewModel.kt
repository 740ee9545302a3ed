/*
 * Holds the invite and helper LiveData that InviteActivity observes, filling each from
 * InviteRepository inside launch.
 */
package com.ralvovo.hdwjc.ui.activity.zhuli

import androidx.lifecycle.MutableLiveData

import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.entity.HelperBean
import com.ralvovo.hdwjc.entity.HelperRecordBean

class InviteViewModel : BaseViewModel() {
    private val repository: InviteRepository by lazy { InviteRepository() }
    val inviteBean = MutableLiveData<HelperBean>()
    val helperListData = MutableLiveData<List<HelperRecordBean>>()

    fun getInvite() {
        // The invite is looked up by the stored user id. If the call throws, the assignment is
        // skipped and inviteBean keeps its old value, because the second block passed to launch is
        // empty.
        launch({
            val userId = UserInfoStore.getUserId()
            inviteBean.value = repository.getInviteList(userId)
        }, {
        })
    }

    fun getHelperList() {

        launch({
            helperListData.value = repository.getHelperList()
        }, {
        })
    }
}
