package com.ralvovo.hdwjc.other

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.entity.RedPacketItemBean
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import com.ralvovo.hdwjc.ui.activity.record.ExchangeActivity
import com.ralvovo.hdwjc.ui.activity.tx.TxActivity
import com.ralvovo.hdwjc.ui.fragment.red.RedPacketAdapter
import com.ralvovo.hdwjc.ui.fragment.red.RedPacketFragment
import com.ralvovo.hdwjc.ui.fragment.red.RedPacketViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** J23: the red-packet chat feed tab. Its timers run on the main looper's clock, which the tests move on. */
@RunWith(RobolectricTestRunner::class)
class RedPacketFeedJobTest {

    /**
     * Signed in, because the video quota and the ad reports belong to a user.
     */
    private val opened = Opened(signedIn = true)

    @After
    fun tearDown() = TestSupport.closeAll()

    @Test
    fun redPacketTabDripsMessagesPlaysRewardAdOpensGoodsAndPages() {
        val main = opened.start(NewMainActivity::class.java)
        TestSupport.waitUntil("the video quota") { UserInfoStore.getRewardVideoNum() > 0 }
        main.findViewById<View>(R.id.nav_redpack).performClick()
        val feed = main.supportFragmentManager.fragments.filterIsInstance<RedPacketFragment>().single()
        val rv = feed.requireView().findViewById<RecyclerView>(R.id.rv)
        val rows = (rv.adapter as RedPacketAdapter).data

        // Message types 2, 4 and 5 are the video, goods and draw-ad rows these tests look for.
        advanceUntil("a video message") { rows.any { it.messageType == 2 } }
        clickRow(rv, rows.indexOfFirst { it.messageType == 2 })
        // ad "21" plays in the main screen's reward holder, is reported, and the confirm dialog shows the amount
        advanceUntil("the reward of ad 21") { "50" in TestSupport.screenTexts() }
        assertTrue("21" in BackendServer.adReports(opened.userId))

        advanceUntil("a goods message") { rows.any { it.messageType == 4 } }
        // Drains queued starts so the next one is the goods click's.
        while (TestSupport.nextStarted(main) != null) Unit // drop earlier starts
        val goods = rows.first { it.messageType == 4 }
        clickRow(rv, rows.indexOf(goods))
        val view = TestSupport.nextStarted(main)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(goods.productUrl, view.dataString)

        Thread.sleep(600) // clicks on these views within 500 ms of another are dropped
        feed.requireView().findViewById<View>(R.id.rl_gold).performClick()
        assertEquals(ExchangeActivity::class.java.name, TestSupport.nextStarted(main)!!.component!!.className)
        Thread.sleep(600)
        feed.requireView().findViewById<View>(R.id.rl_money).performClick()
        assertEquals(TxActivity::class.java.name, TestSupport.nextStarted(main)!!.component!!.className)

        // another tab hides the feed: its timers stop
        main.findViewById<View>(R.id.mine).performClick()
        val shown = rows.size
        advance(30_000)
        assertEquals(shown, rows.size)
    }

    @Test
    fun feedDripsOnItsTimersKeepsTenAndRefetchesWhenTheQueueRunsDry() {
        CommonManager.instance.adOpen = "0" // no draw ads: every row is a message
        // frames run only as the test moves the clock on, so they add no time of their own to the feed's timers
        ShadowChoreographer.setPaused(true)
        val (feed, vm, shownAt) = hostFeed()
        val rows = rowsOf(feed)
        val delivered = vm.itemData.value!!.toMutableList()

        // the first 200 ms after the tab shows, the next three 1.5 s apart, then 5 s apart
        val times = arrivals(rows, 5)
        // Arrivals at 200, 1700, 3200, 4700 and 9700 ms after the tab shows.
        assertEquals(listOf(200L, 1500L, 1500L, 1500L, 5000L), (listOf(shownAt) + times).zipWithNext { a, b -> b - a })

        delivered += refetch(vm) // the queue ran dry: the next tick fetches again
        val refetched = SystemClock.uptimeMillis()
        // After a refetch the next row comes one regular 5 s tick later.
        assertEquals(listOf(refetched + 5000), arrivals(rows, 1))
        repeat(4) { advance(5000) }
        // 5 + 1 + 4 = 10 rows shown.
        assertEquals(10, rows.size)
        delivered += refetch(vm)
        advance(5000)
        // the 11th message pushes the oldest out
        assertEquals(delivered.subList(1, 11).map { it.id }, rows.map { it.id })
    }

    @Test
    fun drawAdsJoinTheFeedAndHiddenTabStopsTheTimers() {
        val (feed, vm) = hostFeed()
        val rows = rowsOf(feed)
        // due 7 s after the tab shows: between the 4th message (4.7 s) and the 5th (9.7 s)
        advanceUntil("a draw ad") { rows.any { it.messageType == 5 } }
        val ad = rows[4]
        assertEquals(5, ad.messageType)
        assertEquals(4, rows.count { it.messageType != 5 })
        advance(50) // a frame binds the new row
        val adView = ad.adDraw!!.expressAdView!!
        val metrics = feed.resources.displayMetrics
        // Screen width in dp, rounded, less 128 dp, back in px: 360 dp at density 2 gives 232 dp,
        // 464 px.
        val widthDp = (metrics.widthPixels / metrics.density + 0.5f).toInt() - 128
        assertEquals(Math.round(widthDp * metrics.density), adView.layoutParams.width)
        assertTrue(adView.parent != null)

        // Hidden: 60 s of clock add no row.
        feed.userVisibleHint = false
        val shown = rows.size
        advance(60_000)
        assertEquals(shown, rows.size)
        // shown again: a fresh list, then the next message after the regular 5 s
        val before = vm.itemData.value
        feed.userVisibleHint = true
        TestSupport.waitUntil("the list fetched on show") { vm.itemData.value !== before }
        // The regular 5 s plus 50 ms for a frame to bind the row.
        advance(5050)
        assertEquals(shown + 1, rows.size)
    }

    /** Hosts the feed as the main screen's pager does: added while not visible, then shown. */
    private fun hostFeed(): Triple<RedPacketFragment, RedPacketViewModel, Long> {
        val feed = RedPacketFragment.newInstance()
        @Suppress("DEPRECATION")
        feed.userVisibleHint = false
        opened.host(feed)
        val vm = ViewModelProvider(feed)[RedPacketViewModel::class.java]
        TestSupport.waitUntil("the list fetched at start") { vm.itemData.value != null }
        val first = vm.itemData.value
        // Taken before the show so the first gap, 200 ms, is measured from it.
        val shownAt = SystemClock.uptimeMillis()
        @Suppress("DEPRECATION")
        feed.userVisibleHint = true
        TestSupport.waitUntil("the list fetched on show") { vm.itemData.value !== first }
        return Triple(feed, vm, shownAt)
    }

    /** The looper times at which the next [count] rows arrive (the clock moves on in 10 ms steps). */
    private fun arrivals(rows: List<*>, count: Int): List<Long> {
        val times = mutableListOf<Long>()
        var seen = rows.size
        // 3000 steps of 10 ms cap the wait at 30 s of clock; fewer than count times come back if
        // rows stop arriving.
        repeat(3000) {
            if (times.size == count) return times
            advance(10)
            if (rows.size != seen) {
                seen = rows.size
                times += SystemClock.uptimeMillis()
            }
        }
        return times
    }

    private fun refetch(vm: RedPacketViewModel): List<RedPacketItemBean> {
        val before = vm.refetchedItemData.value
        // The tick that finds the queue empty fetches again.
        advance(5000)
        // Compared by identity, since refetchedItemData may still hold an earlier list.
        TestSupport.waitUntil("the refetch") { vm.refetchedItemData.value != null && vm.refetchedItemData.value !== before }
        return vm.refetchedItemData.value!!
    }

    private fun rowsOf(feed: RedPacketFragment): List<RedPacketItemBean> =
        (feed.requireView().findViewById<RecyclerView>(R.id.rv).adapter as RedPacketAdapter).data

    /** Moves the looper clock on in steps (answers from the backend arrive in real time) until [done]. */
    private fun advanceUntil(what: String, done: () -> Boolean) {
        // Each poll moves the clock 250 ms; the wait gives up after 20 s of real time.
        TestSupport.waitUntil(what, 20_000) { advance(250); done() }
    }

    private fun clickRow(rv: RecyclerView, position: Int) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so the list scrolls
        // and a frame runs first.
        rv.scrollToPosition(position)
        advance(20)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
