package com.ralvovo.hdwjc.util

import com.hjq.toast.Toaster

/**
 * Hint for tapping the video progress ring before it has gone round once.
 */
object VideoToastUtil {

    fun showToast() {
        Toaster.show("继续观看视频，转满一圈即可领取奖励")
    }
}
