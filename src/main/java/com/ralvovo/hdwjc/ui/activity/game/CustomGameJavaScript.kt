package com.ralvovo.hdwjc.ui.activity.game

import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * The bridge between a game page and GameWebViewActivity, added to the page as "AndroidJs". The
 * page asks for ads through the @JavascriptInterface methods (called on the bridge thread, so
 * each is handed to the UI thread); the activity answers through the page functions of the same
 * names as the Kotlin callbacks (rewardAdSuccess, rewardAdFail, noticeServerWithoutReward).
 */
class CustomGameJavaScript(private val webView: WebView, private val activity: GameWebViewActivity) {

    /**
     * Set only in onDestroy and never cleared. Both the UI-thread hop and the page hop check it,
     * so work queued before teardown is dropped.
     */
    private var destroyed = false

    init {
        // The bridge is only reachable from pages that run scripts.
        webView.settings.javaScriptEnabled = true
    }

    @JavascriptInterface
    fun showAdDialog() {
        runOnUi { activity.showAdDialog() }
    }

    @JavascriptInterface
    fun showRewardAd(hasReward: Boolean) {
        runOnUi { activity.showRewardAd(hasReward) }
    }

    /**
     * adType 2 is a banner at the top, 3 one at the bottom; the sizes come from the page as text.
     */
    @JavascriptInterface
    fun showBanner(adType: Int, actualLeft: String?, actualTop: String?, clientWidth: String?, clientHeight: String?) {
        runOnUi { activity.showBanner(adType, actualLeft, actualTop, clientWidth, clientHeight) }
    }

    @JavascriptInterface
    fun showInsertAd() {
        runOnUi { activity.showInsertAd() }
    }

    /** The user declined the reward ad; the game goes on without a reward. */
    fun noticeServerWithoutReward() {
        callPage("noticeServerWithoutReward()")
    }

    fun rewardAdFail() {
        callPage("rewardAdFail()")
    }

    /** Hands the reported reward amount to the page. */
    fun rewardAdSuccess(data: String) {
        // Backslashes are escaped before quotes so the quote escapes are not doubled, e.g. a'b
        // becomes rewardAdSuccess('a\'b').
        callPage("rewardAdSuccess('${data.replace("\\", "\\\\").replace("'", "\\'")}')")
    }

    /** After this, page calls and callbacks are dropped. */
    fun onDestroy() {
        destroyed = true
        // The name must match the one the bridge was added under.
        webView.removeJavascriptInterface("AndroidJs")
    }

    private fun runOnUi(action: () -> Unit) {
        activity.runOnUiThread {
            // Actions are also dropped once the activity is finishing.
            if (!destroyed && !activity.isFinishing) action()
        }
    }

    private fun callPage(script: String) {
        webView.post {
            if (!destroyed) webView.evaluateJavascript(script, null)
        }
    }
}
