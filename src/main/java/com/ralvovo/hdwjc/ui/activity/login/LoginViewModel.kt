/*
 * Runs the login screen's repository calls through BaseViewModel's launch and publishes each
 * outcome as LiveData for the screen to observe. Each call passes two blocks; in the second one,
 * results become null or false.
 */
package com.ralvovo.hdwjc.ui.activity.login

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.entity.LoginBean

class LoginViewModel:BaseViewModel() {
    private val loginRepository: LoginRepository by lazy { LoginRepository() }
    val loginResult = MutableLiveData<LoginBean>()
    val bindResult = MutableLiveData<Boolean>()
    val token = MutableLiveData<String>()

    fun wxLogin(params: Map<String,String>) {
        launch(
            {
                // The !! throws on a null response, before any user data is saved.
                val bean = loginRepository.wxLogin(params)!!
                // Saving id and token before setting loginResult means observers see them already
                // stored.
                UserInfoStore.saveUserId(bean.userId)
                UserInfoStore.saveUserToken(bean.token)
                loginResult.value = bean
            },
            {
                loginResult.value = null
            }
        )
    }

    fun bindPhone(params: Map<String,String?>) {
        launch(
            {
                loginRepository.bindPhone(params)
                // The repository's return value is ignored, so true only means the call finished.
                bindResult.value = true
            },
            {
                bindResult.value = false
            }
        )
    }

    fun getPhoneAuthToken() {
        launch(
            {
                token.value = loginRepository.getPhoneAuthToken()
            },
            {
                token.value = null
            }
        )
    }
}
