package com.ralvovo.hdwjc.main

import android.view.View
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.core.bus.Bus
import com.ralvovo.hdwjc.core.store.UserInfoStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the main screen's jobs rest on: ad-code routing, the local video quota, the lucky-bag ceiling, the tab set. */
@RunWith(RobolectricTestRunner::class)
class MainRulesTest {
    private val s = MainScreen()

    @After
    fun tearDown() = TestSupport.closeAll()

    /** jobs.md §0: the codes NewMainActivity ignores, the ones it reports with their position, and the rest. */
    @Test
    fun rewardReportsAreRoutedByAdCode() {
        s.launch()
        // As the reward-ad holders post a finished video: one map per code.
        for (code in listOf("2", "14", "18", "20", "21"))
            // The posted amount is ignored: the reward shown is the backend's 50, not 1000.
            Bus.post("EVENT_REWARD_VIDEO_REPORT", mapOf<String, Any>("adSourceType" to code, "amount" to "1000"))
        // "20" goes to reportAppPlay (reportWithPos), "21" to reportAdPlay (reportAdVideoNew); the others are left
        // to their own screens, though the backend would take them on reportAdPlay.
        s.waitFor("both reports") { s.reports().size == 2 && s.rewardShown() != null }
        assertEquals(setOf("20", "21"), s.reports().toSet())
        assertEquals("50", s.rewardShown())
        s.waitFor("the new-user toast") { TestSupport.latestToast() == "新用户奖励领取成功" }
        assertEquals("3000", s.balance()["goldBalance"])
        // This gives any late report time to arrive; there must still be only two.
        TestSupport.settle(300)
        assertEquals(2, s.reports().size)
    }

    @Test
    fun videoQuotaReachingZeroStopsCountedAds() {
        s.returningUser()
        // 49 plays leave 1 of the 50 videos.
        s.played("21", 49)
        s.launch()
        assertEquals(1, UserInfoStore.getRewardVideoNum())
        fun slideFive() {
            repeat(5) {
                s.videoPage().performClick()
                s.pass(20)
            }
            s.waitFor("the slide-count offer") { s.offer() != null }
            TestSupport.tap(s.offer()!!)
        }
        slideFive()
        s.waitFor("the last counted video") { s.rewardShown() == "100" }
        assertEquals(0, UserInfoStore.getRewardVideoNum())
        slideFive()
        s.waitFor("the quota toast") { TestSupport.latestToast() == "广告次数已用完" }
        // Once the quota is spent, the tip dialog is never opened.
        assertNull(s.main.supportFragmentManager.findFragmentByTag("LoadRewardVideoTip"))
        // The second round made no "11" report.
        assertEquals(1, s.reports().count { it == "11" })
    }

    @Test
    fun luckyBagAtCeilingMovesIntoGold() {
        s.returningUser()
        // Ten plays of 500 fill the bag to its 5000 ceiling.
        s.played("23", 10)
        s.launch()
        TestSupport.tap(s.own(R.id.rl_ad_3))
        s.waitFor("the full bag") { s.onScreen("满5000可提取到金币余额") && s.onScreen("5000") }
        TestSupport.tap(s.inWindowWith("满5000可提取到金币余额", R.id.okBtn)!!)
        // The full bag moves into gold: 3000 + 5000 = 8000, and the bag is emptied.
        s.waitFor("the bag in gold") { s.text(R.id.tv_coins) == "8000" }
        assertEquals(0, s.bag())
        assertEquals("13", s.reports().last())
    }

    @Test
    fun withoutRedPacketTabMineIsFourthPage() {
        s.returningUser()
        // The splash turns the red-packet tab off.
        s.launch()
        val nav = s.own<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(4, nav.menu.size())
        nav.findViewById<View>(R.id.mine).performClick()
        // Without the red-packet tab, Mine is index 3: the fourth page, counted from zero.
        assertEquals(3, s.own<ViewPager>(R.id.viewPager).currentItem)
    }

    /** The native ads in the main screen's dialogs report their impression ("29") through MainViewModel. */
    @Test
    fun nativeAdImpressionReachesBackend() {
        s.returningUser()
        s.launch { CommonManager.instance.adOpen = "1" }
        TestSupport.tap(s.own(R.id.rl_ad_3))
        // The impression is reported after the dialog shows, so the test waits for it.
        s.waitFor("the impression report") { "29" in BackendServer.adReports(s.userId) }
    }
}
