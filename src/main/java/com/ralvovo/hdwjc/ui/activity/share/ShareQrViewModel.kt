/*
 * Runs the repository call through the base launch helper and publishes the returned link on
 * shareQrLink, which ShareActivity observes.
 */
package com.ralvovo.hdwjc.ui.activity.share

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel

class ShareQrViewModel : BaseViewModel() {
    private val repository by lazy { ShareQrRepository() }
   val shareQrLink= MutableLiveData<String>()

    fun getQrLink() {
        launch(tryBlock = {
            shareQrLink.value = repository.getShareLink()
        }, {})
    }

}
