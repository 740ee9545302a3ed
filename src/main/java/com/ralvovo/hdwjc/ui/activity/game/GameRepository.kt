/*
 * Sends a map of video-report fields as a request body and returns the response data as a string.
 */
package com.ralvovo.hdwjc.ui.activity.game

import com.ralvovo.hdwjc.ext.toBody
import com.ralvovo.hdwjc.http.RetrofitClient

class GameRepository {

    suspend fun reportAdVideo(map: Map<String, Any>): String {
        return RetrofitClient.apiService.reportAdVideo(map.toBody()).apiData()
    }
}
