/*
 * Loads invite, share-link and follow data for the UI, putting each into its own LiveData holder;
 * each loader calls the inherited launch with a block that queries the repository and a do-nothing
 * error block.
 */
package com.ralvovo.hdwjc.ui.activity.invite

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.entity.FollowDetail
import com.ralvovo.hdwjc.entity.HelperBean

class InviteNewViewModel : BaseViewModel() {
    /**
     * Created on first use by any loader.
     */
    private val repository by lazy { InviteNewRepository() }
    val inviteBean = MutableLiveData<HelperBean>()
    val shareLink = MutableLiveData<String>()
    val inviteData = MutableLiveData<FollowDetail>()

    fun getInvite() {
        launch(
            {
                // The id is read at every call, so a changed user is used on the next request.
                val userId = UserInfoStore.getUserId()
                val bean = repository.getInviteList(userId)
                inviteBean.value = bean
            }, {})
    }

    fun loadShareLink() {
        launch(block = {
            shareLink.value = repository.getShareLink()
        }, error = {

        })
    }

    fun getFollowsDetail() {
        launch(block = {
            inviteData.value = repository.getFollowsDetail()
        }, error = {

        })
    }
}
