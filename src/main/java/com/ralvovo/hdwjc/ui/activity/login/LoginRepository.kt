/*
 * Suspending wrappers over the login endpoints: the calls that take a map turn it into a request
 * body with toBody, and every call awaits RetrofitClient.apiService and returns the nullable
 * payload unwrapped by apiData.
 */
package com.ralvovo.hdwjc.ui.activity.login

import com.ralvovo.hdwjc.entity.LoginBean
import com.ralvovo.hdwjc.ext.toBody
import com.ralvovo.hdwjc.http.RetrofitClient

class LoginRepository {

    suspend fun wxLogin(map: Map<String, String>): LoginBean? {
        return RetrofitClient.apiService.wxLogin(map.toBody()).apiData()
    }
    suspend fun bindPhone(map: Map<String, Any?>): String? {
        return RetrofitClient.apiService.bindPhone(map.toBody()).apiData()
    }

    suspend fun getPhoneAuthToken(): String? {
        return RetrofitClient.apiService.getPhoneAuthToken().apiData()
    }

}
