/*
 * Runs the repository call through the base view model's launch and publishes the string to
 * txRecordResult. An empty string is published if the call fails, so observers can detect the
 * failure.
 */
package com.ralvovo.hdwjc.ui.activity.txlist

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel

class TxRecordViewModel : BaseViewModel() {

    private val txRecordRepository: TxRecordRepository by lazy { TxRecordRepository() }

    val txRecordResult = MutableLiveData<String>()

    fun getTxRecord(params: Map<String, String>) {
        launch(block = {
            txRecordResult.value = txRecordRepository.getTxRecord(params)
        }, error = {
            txRecordResult.value =""
        })
    }
}
