/*
 * Loads messages through the repository inside the base launch helper, then publishes the list and
 * a refresh-done flag.
 */
package com.ralvovo.hdwjc.ui.activity.msg

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.entity.PlatformMsgBean

class MsgCenterViewModel : BaseViewModel() {
    private val repository by lazy { MsgCenterRepository() }
    val recordList = MutableLiveData<List<PlatformMsgBean>>()
    val refreshStatus = MutableLiveData<Boolean>()
    fun getMsgList() {
        launch({
            recordList.value = repository.getMsgList()
            refreshStatus.value = false
        }, {
            refreshStatus.value = false
            recordList.value = arrayListOf()
        })
    }
}
