/*
 * Fetches class data and posts item ids through the shared Retrofit API service, unwrapping each
 * reply with apiData.
 */
package com.ralvovo.hdwjc.ui.activity.classroom

import com.ralvovo.hdwjc.entity.ClassBean
import com.ralvovo.hdwjc.http.RetrofitClient

class ClassAmRepository {
    suspend fun getClassData(): ClassBean = RetrofitClient.apiService.getClassData().apiData()

    suspend fun submitTime(ids: String): String = RetrofitClient.apiService.submitTime(ids).apiData()
}
