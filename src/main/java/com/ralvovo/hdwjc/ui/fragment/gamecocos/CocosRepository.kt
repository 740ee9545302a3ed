/*
 * Suspends on the API call for the Cocos game list and returns the result of apiData on that
 * response.
 */
package com.ralvovo.hdwjc.ui.fragment.gamecocos

import com.ralvovo.hdwjc.entity.CocosDataItem
import com.ralvovo.hdwjc.http.RetrofitClient

class CocosRepository {
    suspend fun getCocosGameList(): List<CocosDataItem>{
        return RetrofitClient.apiService.getCocosGameList().apiData()
    }
}
