/*
 * Passes the report map through GameRepository inside launch and posts the returned string to
 * reportResult, which observers read; the second block given to launch sets it to null instead.
 */
package com.ralvovo.hdwjc.ui.activity.game

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel

class GameViewModel : BaseViewModel()  {

    private val repository by lazy { GameRepository() }

    val reportResult = MutableLiveData<String?>()

    /**
     * 游戏任务 - 视频上报接口
     */
    fun reportAdVideo(map: Map<String, Any>) {
        launch({
            reportResult.value = repository.reportAdVideo(map)
        }, {
            // Null lets observers tell this path apart from a returned report string.
            reportResult.value = null
        })
    }
}
