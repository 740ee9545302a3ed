/*
 * Shows a progress dialog while a reward video loads. A handler moves progressBar and seekBar
 * forward and dismisses the dialog after enough ticks, unless a bus event reporting a shown video
 * closes it sooner. show checks the remaining reward-video count before adding the fragment.
 * onDismiss shows a failure toast when no success event has arrived.
 */
package com.ralvovo.hdwjc.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SizeUtils
import com.hjq.toast.Toaster
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.core.bus.Bus
import com.ralvovo.hdwjc.core.bus.EVENT_LOAD_REWARD_VIDEO_ERROR
import com.ralvovo.hdwjc.core.bus.EVENT_SHOW_REWARD_VIDEO_SUCCESS
import com.ralvovo.hdwjc.core.store.DataProvideHelper
import com.ralvovo.hdwjc.core.store.UserInfoStore

/**
 * options may hold an adSourceType String, and that value decides whether show checks the
 * remaining reward-video count.
 */
class LoadRewardVideoTip(val options: Map<String, Any> = mutableMapOf()) : AbsDialogFragment() {
    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var seekBar: AppCompatSeekBar
    private var currentProgress = 0
    private var videoLoadResult = false

    /**
     * Each message with code 100 raises the progress by one and queues the next message 150 ms
     * later. Starting from 0, the value passes 100 on the 101st tick, about 15 s after showing,
     * and the dialog is then dismissed.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                currentProgress++
                progressBar.setProgress(currentProgress)
                seekBar.setProgress(currentProgress)
                if (currentProgress > 100) {
                    dismissAllowingStateLoss()
                    // Clears any messages still queued, so no tick runs after dismissal.
                    removeCallbacksAndMessages(null)
                } else {
                    sendEmptyMessageDelayed(100, 150)
                }
            }
        }
    }

    override fun getDialogStyle(): Int {
        return R.style.dialog
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_load_video_progress
    }

    override fun setWindowAttributes(window: Window?) {
        window?.apply {
            attributes.let {
                it.width = SizeUtils.dp2px(280f)
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                it.gravity = Gravity.TOP
                it.y = SizeUtils.dp2px(100f)
                attributes = it
            }
        }
    }

    override fun canCancel(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Consuming the back key, together with canCancel returning false, keeps the user from
        // closing the dialog while the video loads.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK) {
                true
            } else {
                false
            }
        }

        progressBar = findViewById(R.id.progress_bar)
        seekBar = findViewById(R.id.seek_bar)
        // Returning true swallows every touch, so the seek bar only shows progress and cannot be
        // dragged.
        seekBar.setOnTouchListener { _, _ ->
            true
        }
        mHandler.sendEmptyMessageDelayed(100, 150)

        // A load error only resets the flag. The dialog keeps running until the timer ends, and
        // onDismiss then shows the failure toast.
        Bus.observe<String>(this, EVENT_LOAD_REWARD_VIDEO_ERROR) {
            videoLoadResult = false
        }
        // Success stops the timer and closes the dialog at once, with videoLoadResult set to true
        // so no failure toast appears.
        Bus.observe<String>(this, EVENT_SHOW_REWARD_VIDEO_SUCCESS) {
            videoLoadResult = true
            mHandler.removeCallbacksAndMessages(null)
            dismissAllowingStateLoss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (options.containsKey("adSourceType")) {
            // The cast throws a ClassCastException if the value is not a String.
            val adSourceType = options["adSourceType"] as String
            // Sources in the no-verify list skip the count check. Other sources need
            // getRewardVideoNum above zero; otherwise a toast is shown and the dialog is never
            // added.
            if (!DataProvideHelper.provideNoVerifyVideoCountData().contains(adSourceType)) {
                if (UserInfoStore.getRewardVideoNum() > 0) {
                    super.show(manager, tag)
                } else {
                    Toaster.show("广告次数已用完")
                }
            } else {
                super.show(manager, tag)
            }
        } else {
            super.show(manager, tag)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on both the timer path and the success path; the toast depends only on whether a
        // success event arrived.
        if (!videoLoadResult) {
            Toaster.show("广告加载失败")
        }
        super.onDismiss(dialog)
    }
}
