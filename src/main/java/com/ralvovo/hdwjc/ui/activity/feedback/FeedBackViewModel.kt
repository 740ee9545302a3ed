/*
 * Runs the repository call through the base launch helper. It publishes true when the call
 * completes, or false from the error callback. The string the call returns is discarded.
 */
package com.ralvovo.hdwjc.ui.activity.feedback

import androidx.lifecycle.MutableLiveData

import com.ralvovo.hdwjc.base.BaseViewModel

class FeedBackViewModel : BaseViewModel() {


    private val repository by lazy { FeedBackRepository() }

    val feedBackResult = MutableLiveData<Boolean>()

    fun feedBack(params: Map<String,String>) {
        launch(
            block = {
                repository.feedBack(params)
                feedBackResult.value = true
            },
            error = {
                feedBackResult.value = false
            }
        )
    }
}
