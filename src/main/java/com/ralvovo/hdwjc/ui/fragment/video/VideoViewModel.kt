/*
 * View model for the video screen, which creates its VideoRepository lazily on first access.
 */
package com.ralvovo.hdwjc.ui.fragment.video

import com.ralvovo.hdwjc.base.BaseViewModel

class VideoViewModel : BaseViewModel() {

    private val repository: VideoRepository by lazy { VideoRepository() }

    //获取是否签到状态
    fun getSignStatus(){
        launch({
        },{

        })
    }
}
