/*
 * Fetches the share QR link for the current user ID and unwraps the response with apiData.
 */
package com.ralvovo.hdwjc.ui.activity.share

import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.http.RetrofitClient

class ShareQrRepository {
    suspend fun getShareLink(): String = RetrofitClient.apiService.getShareQrLink(UserInfoStore.userId).apiData()
}
