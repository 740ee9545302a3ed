/*
 * Fetches the help list from the API service and unwraps it through apiData.
 */
package com.ralvovo.hdwjc.ui.activity.about

import com.ralvovo.hdwjc.http.RetrofitClient

/**
 * @description 常见问题
 */
class FAQRepository {
    suspend fun getHelp() = RetrofitClient.apiService.getHelp().apiData()
}
