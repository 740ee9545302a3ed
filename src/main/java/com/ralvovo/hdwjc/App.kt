package com.ralvovo.hdwjc

import android.app.Application
import com.bytedance.sdk.dp.DPSdk
import com.hjq.toast.Toaster
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.ralvovo.hdwjc.ad.CsjSdkHolder
import com.ralvovo.hdwjc.ad.ToBidSdkHolder
import com.ralvovo.hdwjc.advideo.bus.event.DJXStartEvent
import com.ralvovo.hdwjc.advideo.bus.event.DPStartEvent
import com.ralvovo.hdwjc.advideo.csj.UserDataObtainController
import com.ralvovo.hdwjc.core.ActivityHelper
import com.ralvovo.hdwjc.core.loadmore.LoadMoreHelper
import com.ralvovo.hdwjc.util.GlobalActivityStack
import com.ralvovo.hdwjc.util.MMKVUtil
import cn.jpush.android.api.JPushInterface
import org.greenrobot.eventbus.EventBus

/**
 * Application: sets up local storage and the libraries that need no user consent at start, and
 * starts the ad, video content and push services only once the privacy terms are accepted.
 */
class App : Application() {

    /**
     * True once the DP video content service reports a successful start; the video feed waits for
     * it before building its widget.
     */
    private var dpInit = false

    /**
     * instanceValue and contextValue are the JVM getter names; getInstance() and getContext() keep
     * the plain names for Java callers.
     */
    companion object {
        /**
         * The properties and the same-named get functions are both used by callers, so the
         * properties' JVM getters are renamed to keep the two apart.
         */
        @get:JvmName("instanceValue")
        lateinit var instance: App
            /**
             * Only onCreate assigns it, so reading it before Application.onCreate throws
             * UninitializedPropertyAccessException.
             */
            private set

        @get:JvmName("contextValue")
        val context: App
            get() = instance

        fun getInstance(): App = instance

        fun getContext(): App = instance
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the inits below, so any of them that reads App.instance or App.context finds
        // it set.
        instance = this
        // MMKV must be ready before isAgreePrivacy is read a few lines down.
        MMKVUtil.init(this)
        Toaster.init(this)
        // Observers stay active in the background, so the main page still receives ad events
        // posted while another page is on top.
        LiveEventBus.config().lifecycleObserverAlwaysActive(true)
        OkGo.getInstance().init(this)
        LoadMoreHelper.init()
        ActivityHelper.register(this)
        GlobalActivityStack.register(this)
        // Consent given on an earlier launch is stored, so the services start straight away.
        if (MMKVUtil.isAgreePrivacy()) {
            agreeAfterInit()
        }
    }

    /**
     * Starts everything that may read device data; called after the user accepts the privacy
     * terms, and on each later start.
     */
    fun agreeAfterInit() {
        // Set before the ad SDKs and DPSdk start.
        UserDataObtainController.getInstance().setUserAgree(true)
        ToBidSdkHolder.initAdSdk(this) {}
        CsjSdkHolder.initAdSdk(this) {}
        DPSdk.init(this)
        // The callback result becomes dpInit, and the same result is posted as both a DP and a DJX
        // start event.
        DPSdk.start { isSuccess, _ ->
            dpInit = isSuccess
            EventBus.getDefault().post(DPStartEvent(isSuccess))
            EventBus.getDefault().post(DJXStartEvent(isSuccess))
        }
        JPushInterface.init(this)
    }

    /**
     * Stays false until the start callback arrives, and also stays false when the start fails.
     */
    fun isDpInit(): Boolean = dpInit
}
