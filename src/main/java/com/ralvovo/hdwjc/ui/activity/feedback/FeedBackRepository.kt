/*
 * Posts the feedback map as a request body and returns the unwrapped string response.
 */
package com.ralvovo.hdwjc.ui.activity.feedback

import com.ralvovo.hdwjc.ext.toBody
import com.ralvovo.hdwjc.http.RetrofitClient

class FeedBackRepository {

    suspend fun feedBack(map: Map<String , String>): String = RetrofitClient.apiService.feedBack(map.toBody()).apiData()
}
