/*
 * Shows the video SDK's draw-feed widget as a child fragment and turns its playback callbacks into
 * app events. Plays, pauses and resumes of videos and ads post progress codes on Bus and
 * RedBagRunOrStopDto objects on EventBus. The shared videoIsPause and pageHidden flags decide
 * whether a resume restarts progress. Page changes are counted by distinct position so a dialog
 * event fires after slideNum different videos. The host's lifecycle calls are forwarded by hand to
 * the widget's fragment.
 */
package com.ralvovo.hdwjc.ui.fragment.video

import android.util.Log
import android.widget.FrameLayout
import com.bytedance.sdk.dp.DPPageState
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.base.BaseVmFragment
import com.ralvovo.hdwjc.core.bus.Bus
import com.ralvovo.hdwjc.core.bus.EVENT_TIME_RED_SHOW_DIALOG
import com.ralvovo.hdwjc.core.bus.EVENT_VIDEO_CIRCLE_PROGRESS
import com.ralvovo.hdwjc.core.store.ConfigStore
import com.ralvovo.hdwjc.databinding.FragmentVideoBinding
import com.ralvovo.hdwjc.entity.RedBagRunOrStopDto
import org.greenrobot.eventbus.EventBus

class VideoFragment : BaseVmFragment<VideoViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = VideoFragment()
    }

    private var _binding: FragmentVideoBinding? = null
    /**
     * Counts the retries made while the SDK is not yet initialised.
     */
    private var errorCount: Int = 0
    private var videoIsPause: Boolean = false
    private var videoWidget: IDPWidget? = null
    private var isFirstPlay: Boolean = true
    /**
     * Read once when the fragment is constructed. A value of 0 or less never matches the list
     * size, which is at least 1 after an add, so the dialog event never fires.
     */
    private val lookCount = ConfigStore.getConfigBean().slideNum
    /**
     * Holds the distinct page positions seen since the last trigger or refresh.
     */
    private var videoIndexList: MutableList<Int> = arrayListOf()


    /**
     * Throws if read before viewBefore or after onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!


    override fun viewBefore() {
        super.viewBefore()
        _binding = FragmentVideoBinding.inflate(layoutInflater)
    }

    override fun getContentView(): FrameLayout {
        return binding.root
    }

    override fun initView() {
        super.initView()
        initIDPWight()
    }

    override fun observe() {
        super.observe()
    }

    override fun initData() {
        super.initData()
    }

    override fun viewModelClass() = VideoViewModel::class.java

    /**
     * Waits for the SDK, then builds the widget and swaps it into video_container. Trace: checks
     * at errorCount 0, 1 and 2 each find the SDK not ready and post a retry. The call at
     * errorCount 3 returns at once, so it gives up after about 1.5 s. If view is null, postDelayed
     * is skipped and no retry happens.
     */
    private fun initIDPWight() {
        if (errorCount > 2) {
            return
        }
        if (!App.getContext().isDpInit()) {
            //不确定Application中是否初始化完毕，延迟500ms
            view?.postDelayed({
                errorCount++;
                initIDPWight();
            }, 500)
            return;
        }
        //DPSdk.start()初始化完成并且成功，才能调用生成组件


        //创建视频请求参数
        val paramsStyle = DPWidgetDrawParams.obtain()
            .adOffset(0)
            .drawContentType(1)
            .drawChannelType(1)
            .hideChannelName(true)
            .hideClose(true, null)

            .listener(object : IDPDrawListener {
                override fun onDPClickAuthorName(params: MutableMap<String, Any>?) {
                    super.onDPClickAuthorName(params)
                }

                // Repeated positions are ignored. With lookCount 3, the positions 0, 1, 0, 2
                // trigger at position 2, and counting then restarts from empty.
                override fun onDPPageChange(position: Int, params: MutableMap<String, Any>?) {
                    super.onDPPageChange(position, params)
                    if (!videoIndexList.contains(position)) {
                        videoIndexList.add(position)
                        if (videoIndexList.size == lookCount) {
                            videoIndexList.clear()
                            Bus.post(EVENT_TIME_RED_SHOW_DIALOG, 2)
                        }
                    }
                }

                // The first play of this fragment instance posts the start events once, since
                // isFirstPlay is never reset. Later plays restart progress only after a recorded
                // pause.
                override fun onDPVideoPlay(params: MutableMap<String, Any>?) {
                    super.onDPVideoPlay(params)
                    if (isFirstPlay) {
                        Bus.post(EVENT_VIDEO_CIRCLE_PROGRESS, 1)
                        EventBus.getDefault().post(RedBagRunOrStopDto(1))
                        isFirstPlay = false
                    }
                    if (videoIsPause) {
                        videoIsPause = false
                        safeStartProgress()
                    }
                }

                // The video pause and ad pause both post the same pair of events, 2 on both buses,
                // and set the flag that later resumes check.
                override fun onDPVideoPause(params: MutableMap<String, Any>?) {
                    super.onDPVideoPause(params)
                    videoIsPause = true
                    EventBus.getDefault().post(RedBagRunOrStopDto(2))
                    Bus.post(EVENT_VIDEO_CIRCLE_PROGRESS, 2)
                }

                // Clears the pause flag before calling safeStartProgress so that its videoIsPause
                // guard does not block. Only pageHidden can still stop it.
                override fun onDPVideoContinue(params: MutableMap<String, Any>?) {
                    super.onDPVideoContinue(params)
                    Log.i("Video_Log", "onDPVideoContinue")
                    videoIsPause = false
                    safeStartProgress()
                }

                override fun onDPVideoCompletion(params: MutableMap<String, Any>?) {
                    super.onDPVideoCompletion(params)
                    Log.i("Video_Log", "onDPVideoCompletion")
                }

                override fun onDPReportResult(success: Boolean, params: MutableMap<String, Any>?) {
                    super.onDPReportResult(success, params)
                }

                override fun onDPPageStateChanged(state: DPPageState?) {
                    super.onDPPageStateChanged(state)
                    Log.i("Video_Log", "onDPPageStateChanged")
                }

                override fun onDPRequestStart(params: MutableMap<String, Any>?) {
                    super.onDPRequestStart(params)
                }

                // A refreshed feed restarts the distinct-position count.
                override fun onDPRefreshFinish() {
                    super.onDPRefreshFinish()
                    videoIndexList.clear()
                }
            })
            .adListener(object : IDPAdListener {
                override fun onDPAdPlayPause(params: MutableMap<String, Any>?) {
                    super.onDPAdPlayPause(params)
                    Log.i("Video_Log", "onDPAdPlayPause")
                    videoIsPause = true
                    EventBus.getDefault().post(RedBagRunOrStopDto(2))
                    Bus.post(EVENT_VIDEO_CIRCLE_PROGRESS, 2)
                }

                // Unlike onDPAdPlayContinue, this resumes progress only if a pause was recorded
                // first.
                override fun onDPAdPlayStart(params: MutableMap<String, Any>?) {
                    super.onDPAdPlayStart(params)
                    if (videoIsPause) {
                        videoIsPause = false
                        safeStartProgress()
                    }

                }

                override fun onDPAdPlayContinue(params: MutableMap<String, Any>?) {
                    super.onDPAdPlayContinue(params)
                    videoIsPause = false
                    safeStartProgress()
                }

                override fun onDPAdShow(params: MutableMap<String, Any>?) {
                    super.onDPAdShow(params)

                }

                override fun onDPAdClicked(params: MutableMap<String, Any>?) {
                    super.onDPAdClicked(params)
                }
            })

        // createDraw may return null. In that case videoWidget stays null and every lifecycle
        // forward below is skipped.
        val drawWidget = DPSdk.factory().createDraw(paramsStyle);
        videoWidget = drawWidget;
        if (drawWidget != null) {
            // Skips the transaction when the fragment is not attached, because
            // childFragmentManager can't be used then. commitNow attaches the widget before this
            // method returns.
            if (isAdded) {
                val beginTransaction = childFragmentManager.beginTransaction()
                beginTransaction.replace(R.id.video_container, drawWidget.fragment)
                beginTransaction.commitNow()
            }
        }
    }

    private var pageHidden = false
    private var fragmentVisible = true
    /**
     * Records the hidden state so safeStartProgress stays silent while hidden, and passes it on to
     * the widget's fragment.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        pageHidden = hidden
        videoWidget?.fragment?.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        videoWidget?.fragment?.userVisibleHint = isVisibleToUser
    }


    /**
     * The widget's fragment gets onDestroyView only after this fragment's own view is gone. The
     * binding is then cleared so it can't be used again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        videoWidget?.fragment?.onDestroyView()
        _binding = null
    }

    /**
     * Each of these overrides forwards the lifecycle event to the widget's fragment by hand.
     */
    override fun onResume() {
        super.onResume()
        videoWidget?.fragment?.onResume()
        fragmentVisible = true
    }

    override fun onPause() {
        super.onPause()
        videoWidget?.fragment?.onPause()
        fragmentVisible = false
    }

    override fun onStop() {
        super.onStop()
        videoWidget?.fragment?.onStop()
        fragmentVisible = false
    }

    /**
     * Returns null until initIDPWight has created a widget, and stays null if creation failed.
     */
    fun getIDPWidget(): IDPWidget? {
        return videoWidget
    }

    /**
     * Posts the resume codes, 3 on Bus and 1 on EventBus, only while the page is visible and no
     * pause is recorded.
     */
    private fun safeStartProgress() {
        if (pageHidden || videoIsPause) {
            return
        }
        Bus.post(EVENT_VIDEO_CIRCLE_PROGRESS, 3)
        EventBus.getDefault().post(RedBagRunOrStopDto(1))
    }
}
