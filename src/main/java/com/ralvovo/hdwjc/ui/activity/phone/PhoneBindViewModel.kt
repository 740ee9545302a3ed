/*
 * Holds codeResult, which the phone-binding screen observes. getBindCode sets it to true in the
 * first block passed to launch and to false in the second.
 */
package com.ralvovo.hdwjc.ui.activity.phone

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel

class PhoneBindViewModel : BaseViewModel() {

    private val repository: PhoneBindRepository by lazy { PhoneBindRepository() }

    var codeResult = MutableLiveData<Boolean>()

    fun getBindCode(phone: String) {
        launch({
            codeResult.value = true
        }, {
            codeResult.value = false
        })
    }

    fun bindPhone(params: Map<String, String>){
        launch({
        },{

        })
    }
}
