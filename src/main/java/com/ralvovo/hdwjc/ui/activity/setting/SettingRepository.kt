/*
 * Sends the stored user id to the account-deletion API and returns the unwrapped response string.
 */
package com.ralvovo.hdwjc.ui.activity.setting

import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.http.RetrofitClient

class SettingRepository {

    suspend fun destroyAccount(): String = RetrofitClient.apiService.destroyAccount(
        UserInfoStore.getUserId()).apiData()


}
