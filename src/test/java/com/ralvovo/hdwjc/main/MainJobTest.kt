/*
 * Drives NewMainActivity end to end through MainScreen. MainScreen signs a user in, launches
 * through the splash and moves the main looper's clock with pass and waitFor. Tests mostly call
 * returningUser first, so the new-user offer and the notice stay away. They set backend config
 * times or CommonManager flags before the main screen is built, then tap views and wait for
 * dialogs. Results are checked at the backend through balance, bag and reports; reports lists
 * rewarded-ad codes in order, for example "20" from returningUser and then the code of the ad just
 * watched.
 */
package com.ralvovo.hdwjc.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.core.bus.Bus
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.dialog.LuckyBagDialog
import com.ralvovo.hdwjc.ui.activity.fuli.FuLiActivity
import com.ralvovo.hdwjc.ui.activity.main.MenuFragmentStateAdapter
import com.ralvovo.hdwjc.ui.activity.record.ExchangeActivity
import com.ralvovo.hdwjc.ui.activity.tx.TxActivity
import com.ralvovo.hdwjc.ui.activity.zhuli.InviteActivity
import com.ralvovo.hdwjc.ui.fragment.game.FuLiFragment
import com.ralvovo.hdwjc.ui.fragment.mine.MainMineFragment
import com.ralvovo.hdwjc.ui.fragment.red.RedPacketFragment
import com.ralvovo.hdwjc.ui.fragment.video.CsjCustomVideoHomeFragment
import com.ralvovo.hdwjc.ui.fragment.video.VideoFragment
import com.ralvovo.hdwjc.util.GlobalRedTimeUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs J8–J17 and the reward-ad pipeline (J49) on the main screen, signed in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainJobTest {
    /**
     * JUnit builds a new instance for every test, so each test gets a freshly reset backend and
     * newly signed-in user from MainScreen's init.
     */
    private val s = MainScreen()

    @After
    fun tearDown() = TestSupport.closeAll()

    @Test
    fun tabsSwitchPagesAndBarColours() {
        s.returningUser()
        // beforeMain runs after the splash stored its config and before the main screen exists;
        // setting redPacketOpen here keeps the red-packet tab that the splash otherwise turns off.
        val main = s.launch { CommonManager.instance.redPacketOpen = "1" }
        val nav = s.own<BottomNavigationView>(R.id.bottomNavigationView)
        val pager = s.own<ViewPager>(R.id.viewPager)
        val black = ContextCompat.getColor(main, R.color.black)
        val white = ContextCompat.getColor(main, R.color.white)
        // The video tab is first: the DP feed page with the black bar and the top block.
        assertTrue(s.videoPage().isShown)
        // Each triple gives a menu item, the fragment expected at the pager's current page and the
        // bar colour. Ending on nav_video shows that switching back restores the black bar and the
        // top block. ll_top shows only on nav_video, not on the also-black nav_djx.
        val tabs = listOf(
            Triple(R.id.nav_djx, CsjCustomVideoHomeFragment::class.java, black),
            Triple(R.id.nav_game, FuLiFragment::class.java, white),
            Triple(R.id.nav_redpack, RedPacketFragment::class.java, white),
            Triple(R.id.mine, MainMineFragment::class.java, white),
            Triple(R.id.nav_video, VideoFragment::class.java, black))
        for ((item, page, colour) in tabs) {
            nav.findViewById<View>(item).performClick()
            // 20 ms of clock lets the work posted by the tab switch run.
            s.pass(20)
            assertEquals(page, (pager.adapter as MenuFragmentStateAdapter).getItem(pager.currentItem).javaClass)
            assertEquals(colour, (nav.background as ColorDrawable).color)
            assertEquals(item == R.id.nav_video, s.own<View>(R.id.ll_top).isShown)
        }
    }

    @Test
    fun backTwiceExitsOnceWarns() {
        s.returningUser()
        val main = s.launch()
        // The first back press only warns and keeps the screen; the second one, right after,
        // finishes it.
        main.onBackPressed()
        assertEquals(main.getString(R.string.press_again_to_exit), TestSupport.latestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun floatingEntriesOpenTheirScreens() {
        s.returningUser()
        val main = s.launch()
        // Each of these four entries starts an activity, checked by the class of the intent it
        // started.
        for ((entry, screen) in listOf(R.id.rl_ad to FuLiActivity::class.java, R.id.rl_ad_2 to InviteActivity::class.java,
                R.id.tv_change_coin to ExchangeActivity::class.java, R.id.tv_change_red to TxActivity::class.java)) {
            TestSupport.tap(s.own(entry))
            assertEquals(screen.name, TestSupport.nextStarted(main)?.component?.className)
        }
        // rl_ad_3 opens a dialog instead, found by its fragment tag once its text is on screen.
        TestSupport.tap(s.own(R.id.rl_ad_3))
        s.waitFor("the lucky bag") { s.onScreen("满5000可提取到金币余额") }
        assertTrue(main.supportFragmentManager.findFragmentByTag("LuckyBagDialog") is LuckyBagDialog)
    }

    @Test
    fun balanceHeaderAndUserInfoComeFromBackend() {
        s.returningUser()
        s.launch()
        // A returning user starts with 3000 gold, 0.00 in red packets and 50 rewarded videos left.
        assertEquals("3000", s.text(R.id.tv_coins))
        assertEquals("0.00", s.text(R.id.tv_red_num))
        assertEquals("ID: ${s.userId}", s.text(R.id.tv_user_id))
        assertEquals(s.userId, UserInfoStore.getUserInfo()?.userId)
        assertEquals(50, UserInfoStore.getRewardVideoNum())
        // A sign-in on another device changes the balance; a refresh request on the bus fetches it again.
        s.played("4")
        val gold = s.balance()["goldBalance"]
        Bus.post("EVENT_NOTIFY_REQ_USER_ACCOUNT", 0)
        s.waitFor("the refreshed header") { s.text(R.id.tv_coins) == gold }
        assertEquals(gold, UserInfoStore.getUserCoin())
    }

    @Test
    fun ringCirclesEarnCoinsAndRoundRewardsThroughAd1() {
        // Three circles of 10 s make a round.
        BackendServer.setConfigTime("theTimeToGoAroundInAcircle", 10_000)
        BackendServer.setConfigTime("videoDuration", 30_000)
        s.returningUser()
        s.launch()
        val ring = s.own<View>(R.id.progressView)
        val coins = s.own<TextView>(R.id.tv_count_ani)
        // A tap before a circle is full only gives a toast.
        TestSupport.tap(ring)
        assertEquals("继续观看视频，转满一圈即可领取奖励", TestSupport.latestToast())
        // The playing video started the ring; each circle adds the backend's random coins to the bag and shows them.
        var bag = 0
        for (circle in 1..3) {
            if (circle == 2) {
                // Pausing the video pauses the ring; playing on resumes it.
                s.controller.pause()
                // 5 s paused leaves the count at 1/3; the resumed ring then needs the full circle
                // below.
                s.pass(5000)
                assertEquals("1/3", s.text(R.id.tv_circle_num))
                s.controller.resume()
            }
            if (circle == 3) {
                // On another tab the video holds, and the ring with it, for longer than a circle; back on the video tab it runs on.
                val nav = s.own<BottomNavigationView>(R.id.bottomNavigationView)
                nav.findViewById<View>(R.id.mine).performClick()
                // 12 s on the mine tab is longer than one 10 s circle, yet neither the count nor
                // the bag moves.
                s.pass(12_000)
                assertEquals("2/3", s.text(R.id.tv_circle_num))
                assertEquals(bag, s.bag())
                nav.findViewById<View>(R.id.nav_video).performClick()
            }
            // One 10 s circle plus a 50 ms margin.
            s.pass(10_050)
            TestSupport.waitUntil("coins of circle $circle") { s.bag().let { it > bag && coins.text.toString() == "${it - bag}" } }
            bag = s.bag()
            assertEquals("$circle/3", s.text(R.id.tv_circle_num))
        }
        // The full round offers a rewarded video ("1"); the backend credits the bag and the app shows that amount.
        TestSupport.waitUntil("the round offer") { s.offer() != null }
        TestSupport.tap(s.offer()!!)
        s.waitFor("the credited reward") { s.rewardShown() != null }
        assertEquals((s.bag() - bag).toString(), s.rewardShown())
        // The rewarded video adds 100 to the bag, shown in the dialog. It leaves reports "20" then
        // "1", takes the quota from 50 to 49 and resets the count to 0/3.
        assertEquals(bag + 100, s.bag())
        assertEquals(listOf("20", "1"), s.reports())
        assertEquals(49, UserInfoStore.getRewardVideoNum())
        assertEquals("0/3", s.text(R.id.tv_circle_num))
    }

    @Test
    fun timedPopupsOfferStayRewardAndInterstitial() {
        // A 600 s circle keeps the ring from finishing during this test's two timer ticks.
        BackendServer.setConfigTime("theTimeToGoAroundInAcircle", 600_000)
        s.returningUser()
        // The backend's isAdOpen is "1"; the splash turns it off, here it is left as the backend serves it.
        val main = s.launch { CommonManager.instance.adOpen = "1" }
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        val added = mutableListOf<View>()
        // Records every view added straight to the content frame, which is how the interstitial is
        // caught.
        content.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { added += child }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        // The timer is process-wide; leaving the screen and coming back restarts it. Its ticks alternate
        // (process-wide too) between the stay-reward offer and an interstitial that covers the screen and closes itself.
        s.controller.pause().resume()
        // Two ticks plus 100 ms: one tick gives the interstitial, the other gives the stay-reward
        // offer.
        s.pass(GlobalRedTimeUtil.TIME_DURATION * 2 + 100)
        assertEquals(listOf("AD"), added.map { (it as TextView).text.toString() })
        // No parent means the interstitial has already closed itself.
        assertTrue(added[0].parent == null)
        s.waitFor("the stay-reward offer") { s.offer() != null }
        TestSupport.tap(s.offer()!!)
        s.waitFor("the credited reward") { s.rewardShown() != null }
        assertEquals("150", s.rewardShown())
        // A returning user's bag starts empty, so the 150 credited is the whole bag, reported as
        // "12" after "20".
        assertEquals(150, s.bag())
        assertEquals(listOf("20", "12"), s.reports())
    }

    @Test
    fun slideCountOffersVideoReward11() {
        s.returningUser()
        s.launch()
        // Five different videos (the first and four more) make the slide count.
        repeat(4) {
            s.videoPage().performClick()
            s.pass(20)
        }
        s.waitFor("the slide-count offer") { s.offer() != null }
        TestSupport.tap(s.offer()!!)
        s.waitFor("the credited reward") { s.rewardShown() != null }
        assertEquals("100", s.rewardShown())
        assertEquals(listOf("20", "11"), s.reports())
    }

    @Test
    fun platformNoticeShownOnceThenMarkedRead() {
        // This test skips returningUser, which marks notice 1 read, so the new notice shows on
        // launch.
        val id = BackendServer.addNotice("系统维护", "今晚22点系统维护，请提前提现")
        s.launch()
        s.waitFor("the notice") { s.onScreen("今晚22点系统维护，请提前提现") }
        TestSupport.tap(s.inWindowWith("今晚22点系统维护，请提前提现", R.id.btn_confirm)!!)
        s.waitFor("the notice to be read") {
            (s.api("client/announcements/list?userId=${s.userId}") as Map<*, *>)["readStatus"] == true
        }
        // Gson reads JSON numbers in a raw Map as Double, so the id is compared as one.
        assertEquals(id.toDouble(), (s.api("client/announcements/list?userId=${s.userId}") as Map<*, *>)["id"])
        assertFalse(s.onScreen("今晚22点系统维护，请提前提现"))
    }

    @Test
    fun newUserRewardThroughAd20() {
        // With no returningUser, the new-user offer appears; claiming it reports "20" and brings
        // gold to 3000.
        s.launch()
        s.waitFor("the new-user offer") { s.onScreen("新人专享红包") }
        TestSupport.tap(s.inWindowWith("新人专享红包", R.id.okBtn)!!)
        s.waitFor("the new-user toast") { TestSupport.latestToast() == "新用户奖励领取成功" }
        s.waitFor("the refreshed balance") { s.text(R.id.tv_coins) == "3000" }
        assertEquals("3000", s.balance()["goldBalance"])
        assertEquals(listOf("20"), s.reports())
    }

    @Test
    fun friendHelpFromClipboardCreditsInviter() {
        // The friend signs in through app/login with their own code; their helpCode goes into the
        // clipboard between # marks.
        val (friendId, friendToken) = s.friend("wx-friend")
        val code = (s.api("client/user/inviteCode", friendToken) as Map<*, *>)["helpCode"]
        val clipboard = App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "快来帮我助力 #$code# 复制打开"))
        s.returningUser()
        s.launch()
        // Gives start-up work 600 ms before polling for the help offer.
        s.pass(600)
        s.waitFor("the help offer") { s.offer("好友助力") != null }
        TestSupport.tap(s.offer("好友助力")!!)
        s.waitFor("the help toast") { TestSupport.latestToast() == "助力成功" }
        // The inviter is credited 200 gold, and this user's reports gain "22".
        assertEquals("200", s.balance(friendToken, friendId)["goldBalance"])
        assertEquals(listOf("20", "22"), s.reports())
    }

    @Test
    fun luckyBagBelowCeilingOffersAd23() {
        s.returningUser()
        // Three "21" reports leave 150 in the bag, which the dialog shows. The video adds 500,
        // making 650, while gold stays 3000 because the bag is below the 5000 that the rules test
        // moves into gold.
        s.played("21", 3)
        s.launch()
        TestSupport.tap(s.own(R.id.rl_ad_3))
        s.waitFor("the bag's amount") { s.onScreen("满5000可提取到金币余额") && s.onScreen("150") }
        TestSupport.tap(s.inWindowWith("满5000可提取到金币余额", R.id.okBtn)!!)
        s.waitFor("the credited reward") { s.rewardShown() != null }
        assertEquals("500", s.rewardShown())
        assertEquals(650, s.bag())
        assertEquals("3000", s.balance()["goldBalance"])
    }

    @Test
    fun bottomBannerShownAndReloadedOnTabSwitch() {
        // With a 300 ms banner time, the settle of 400 ms below passes it before the tab switch.
        BackendServer.setConfigTime("showAdBottomBannerTime", 300)
        s.returningUser()
        s.launch { CommonManager.instance.adOpen = "1" }
        val container = s.own<FrameLayout>(R.id.fl_container)
        s.waitFor("the banner") { container.childCount == 1 && container.isShown }
        val first = container.getChildAt(0)
        assertTrue(s.views(first).any { it is TextView && it.text == "AD" })
        TestSupport.settle(400)
        s.own<BottomNavigationView>(R.id.bottomNavigationView).findViewById<View>(R.id.nav_djx).performClick()
        // The banner must be replaced by a new view, not kept.
        s.waitFor("a new banner") { container.childCount == 1 && container.getChildAt(0) !== first }
    }
}
