/*
 * Covers the mini-games hub fragment, the game web page activity and the JavaScript object it
 * exposes to the page as AndroidJs, plus the third-party task list. The tests call the bridge
 * methods directly on the object taken from the WebView shadow. They read what the app sends back
 * from the shadow's last evaluated script, so each check follows a single bridge call. Ad reports
 * are checked at BackendServer by user id, which is why Opened signs a user in. openGame starts
 * the game activity through Opened so that closeAll finishes it after each test.
 */
package com.ralvovo.hdwjc.other

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.ui.activity.game.CustomGameJavaScript
import com.ralvovo.hdwjc.ui.activity.game.GameWebViewActivity
import com.ralvovo.hdwjc.ui.fragment.game.GameFragment
import com.ralvovo.hdwjc.ui.fragment.game.GameThirdFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J41 (mini-games hub, game page and its JavaScript bridge) and J42 (third-party task list). */
@RunWith(RobolectricTestRunner::class)
class GameHubJobTest {

    /**
     * The game the hub opens is expected to load this backend file.
     */
    private val gameUrl = BackendServer.BASE + "/files/course/1.html"

    private val opened = Opened(signedIn = true)

    @After
    fun tearDown() = TestSupport.closeAll()

    @Test
    fun gamesHubListsTheGamesAndOpensOneInTheGamePage() {
        val host = opened.host(GameFragment())
        val list = host.findViewById<RecyclerView>(R.id.recycler_view_bottom)
        TestSupport.waitUntil("the games list") { (list.adapter?.itemCount ?: 0) == 3 } // header strip + 2 games
        // Lets the horizontal strip fill before its count is read.
        advance(20)
        assertEquals(2, host.findViewById<RecyclerView>(R.id.recyclerHorizontal).adapter!!.itemCount)
        assertTrue(TestSupport.screenTexts().containsAll(listOf("推荐游戏", "开心消消", "合成西瓜")))

        // Position 1 is the first game, after the header strip.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val start = TestSupport.nextStarted(host)!!
        assertEquals(GameWebViewActivity::class.java.name, start.component!!.className)
        assertEquals(gameUrl, start.getStringExtra("url"))
        // The captured intent is started for real to check the URL the WebView loads.
        val web = openGame(start).second
        assertEquals(gameUrl, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun bridgeRewardsThePageDeclinesAndShowsBannersAndInterstitial() {
        val (game, web) = openGame()
        val js = shadowOf(web).getJavascriptInterface("AndroidJs") as CustomGameJavaScript

        // the page asks for the reward dialog; OK plays ad "2", whose reported amount goes back to the page
        js.showAdDialog()
        // The reward dialog marks an ad as showing until the ad's result comes back.
        assertTrue(CommonManager.instance.isShowingAd)
        Thread.sleep(600) // the OK button drops a click within 500 ms of another
        TestSupport.windowViews().last().findViewById<View>(R.id.okBtn).performClick()
        TestSupport.waitUntil("the page told of the reward") { evaluated(web) == "rewardAdSuccess('100')" }
        assertFalse(CommonManager.instance.isShowingAd)
        advance(100)
        // The reported 100 also appears in a reward dialog.
        assertTrue("100" in TestSupport.screenTexts())

        // an ad without reward ("14") reports 0: the page is told, no reward dialog
        val dialogs = TestSupport.windowViews().size
        js.showRewardAd(false)
        TestSupport.waitUntil("the page told of the plain ad") { evaluated(web) == "rewardAdSuccess('0')" }
        advance(100)
        // The window count is unchanged, so no reward dialog opened for the plain ad.
        assertEquals(dialogs, TestSupport.windowViews().size)
        // The backend got both ad reports, in the order played.
        assertEquals(listOf("2", "14"), BackendServer.adReports(opened.userId))

        js.showAdDialog()
        TestSupport.windowViews().last().findViewById<View>(R.id.cancleBtn).performClick()
        TestSupport.settle(100)
        // Cancelling tells the page to notify its server without a reward.
        assertEquals("noticeServerWithoutReward()", evaluated(web))

        // Banners at positions 2 and 3 must fill the top and bottom frames, one ad view each.
        js.showBanner(2, "0", "0", "320", "50")
        js.showBanner(3, "0", "0", "320", "50")
        TestSupport.settle(100)
        listOf(R.id.frame_banner_top, R.id.frame_banner_bottom).forEach {
            val frame = game.findViewById<FrameLayout>(it)
            assertEquals(View.VISIBLE, frame.visibility)
            assertEquals(1, frame.childCount)
        }
        var covered = false
        // Any view added over the content counts as the interstitial appearing.
        game.findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { covered = true }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        js.showInsertAd()
        TestSupport.waitUntil("the interstitial") { covered }
    }

    @Test
    fun bridgeTellsThePageWhenTheRewardCannotBeReported() {
        val (_, web) = openGame()
        val js = shadowOf(web).getJavascriptInterface("AndroidJs") as CustomGameJavaScript
        // With the session dropped, the reward report fails and the page gets the failure call.
        BackendServer.reset() // the session is gone at the backend: the report fails
        js.showRewardAd(true)
        TestSupport.waitUntil("the page told of the failure") { evaluated(web) == "rewardAdFail()" }
    }

    @Test
    fun thirdPartyTaskListOpensEmpty() {
        val host = opened.host(GameThirdFragment())
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        // Read right after opening, with no wait.
        assertEquals(0, list.adapter!!.itemCount)
    }

    /**
     * The default intent carries the same url extra the hub puts in.
     */
    private fun openGame(intent: Intent = Intent(App.instance, GameWebViewActivity::class.java).putExtra("url", gameUrl))
            : Pair<GameWebViewActivity, WebView> {
        val game = opened.start(GameWebViewActivity::class.java, intent)
        // Lets the activity load the page before the WebView is looked up.
        TestSupport.settle(100)
        return game to game.findViewById(R.id.webView)
    }

    private fun evaluated(web: WebView): String? = shadowOf(web).lastEvaluatedJavascript

}
