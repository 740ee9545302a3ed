/*
 * Checks the message that the withdrawal and exchange pages show for each failed check, in the
 * order the pages apply them. It then checks how the withdrawal, exchange and cash-income record
 * lists page. Money reports seed real balances and daily counts for the checks to see.
 * toastAfterTap counts toasts before a tap and waits for a new one, so an old message is never
 * read twice. records and failThenRetryNextPage share the BaseQuickAdapter helpers quick and
 * isAdRow. The lists are expected to hold 20 records a page, with an ad row inserted at index 3
 * once there are more than four rows.
 */
package com.ralvovo.hdwjc.money

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.tabs.TabLayout
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.TestSupport.waitUntil
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The checks the withdrawal and exchange pages make before asking the backend, and the paging of the record lists. */
@RunWith(RobolectricTestRunner::class)
class MoneyRulesTest {

    @Before
    fun signedIn() {
        TestSupport.freshBackend()
        Money.noon()
        TestSupport.signIn()
    }

    @After
    fun close() = TestSupport.closeAll()

    private fun toastAfterTap(page: Activity, id: Int): String? {
        // Counting first means a toast with the same text as the previous one still counts as new.
        val shown = ShadowToast.shownToastCount()
        TestSupport.tap(page.findViewById(id))
        waitUntil("a toast") { ShadowToast.shownToastCount() > shown }
        return TestSupport.latestToast()
    }

    @Test
    fun withdrawalChecksInOrder() {
        Money.report("reportAppPlay", "20")
        Money.bags(2)
        Money.report("reportAdPlay", "18", "amount" to "13000")   // 1.30 cash
        repeat(3) { Money.withdraw() }                              // the 0.30 tier is used up today; 0.40 left
        val main = Money.launch()
        // 13000 gold gives 1.30 cash. Three 0.30 withdrawals leave 1.30 − 0.90 = 0.40.
        waitUntil("balance") { main.text(R.id.tv_red_num) == "0.40" }
        val tx = Money.tapInto(main, main.findViewById(R.id.tv_change_red))
        val tiers = tx.findViewById<RecyclerView>(R.id.recycler)
        waitUntil("tiers") { tiers.childCount == 6 }

        // With no tier chosen, the choice check fires before any balance check.
        assertEquals("请选择提现金额", toastAfterTap(tx, R.id.tv_tx))
        tiers.getChildAt(1).performClick()                          // 1 yuan
        // The 1-yuan tier fails on the balance, since 0.40 is less than 1.
        assertEquals("余额不足", toastAfterTap(tx, R.id.tv_tx))
        tiers.getChildAt(0).performClick()                          // 0.30, none left today
        assertEquals("今日剩余0次", tiers.getChildAt(0).text(R.id.tv_cate_tip))
        // 0.30 fits the 0.40 balance, so the daily count is the only check left to fail.
        assertEquals("提现次数已用完", toastAfterTap(tx, R.id.tv_tx))
    }

    @Test
    fun exchangeChecksInOrder() {
        Money.report("reportAppPlay", "20")                         // 3000 gold
        val main = Money.launch()
        val offline = TestSupport.offline {
            // The page opens while the backend is down, so its info request fails. settle(500)
            // lets that failure land before the backend returns.
            Money.tapInto(main, main.findViewById(R.id.tv_change_coin)).also { TestSupport.settle(500) }
        }
        // Without loaded info, the tap reports a data error before any input check.
        assertEquals("数据获取错误，请重新打开页面", toastAfterTap(offline, R.id.tv_exchange))
        offline.finish()

        val page = Money.tapInto(main, main.findViewById(R.id.tv_change_coin))
        waitUntil("info") { page.text(R.id.tv_gold) == "3000" }
        val input = page.findViewById<EditText>(R.id.et_input)
        // An empty input is checked first.
        assertEquals("请输入兑换金币数", toastAfterTap(page, R.id.tv_exchange))
        // 4000 is more than the 3000 gold held. 1500 is not a multiple of 1000. 0 also gets the
        // multiple message, not the empty-input one. The typed value serves as the assertion
        // message, so a failure names its case.
        for ((typed, toast) in listOf("4000" to "金币不足", "1500" to "必须输入1000的倍数", "0" to "必须输入1000的倍数")) {
            input.setText(typed)
            assertEquals(typed, toast, toastAfterTap(page, R.id.tv_exchange))
        }
        page.finish()

        // Three 1000-gold exchanges spend all 3000 gold and use up today's exchanges.
        repeat(3) { Money.report("reportAdPlay", "18", "amount" to "1000") }   // no exchanges left today
        val spent = Money.tapInto(main, main.findViewById(R.id.tv_change_coin))
        waitUntil("info") { spent.text(R.id.tv_gold) == "0" }
        spent.findViewById<EditText>(R.id.et_input).setText("1000")
        // Gold is 0 and 1000 is typed, yet the count message appears, so the count check comes
        // before the gold check.
        assertEquals("兑换次数不足", toastAfterTap(spent, R.id.tv_exchange))
    }

    /** Opens a record page from the Mine tab with ads on (Splash switches them off) and waits for its first page. */
    private fun records(main: NewMainActivity, entry: Int, rows: Int): Pair<Activity, RecyclerView> {
        CommonManager.getInstance().adOpen = "1"
        val page = Money.tapInto(main, main.findViewById(entry))
        val list = page.findViewById<RecyclerView>(R.id.rv)
        // The type check guards the cast while the adapter is not yet a BaseQuickAdapter. rows
        // counts data items including the ad row.
        waitUntil("first page") { list.adapter!!.let { it is BaseQuickAdapter<*, *> && it.data.size == rows } }
        return page to list
    }

    private val RecyclerView.quick get() = adapter as BaseQuickAdapter<*, *>
    /**
     * Item type 2 marks the ad row.
     */
    private fun RecyclerView.isAdRow(i: Int) = (quick.data[i] as MultiItemEntity).itemType == 2

    @Test
    fun recordListsPageByTwentyWithAnAdRow() {
        // 7 days × 3 = 21 records of each kind.
        Money.history(days = 7, exchanges = 3, withdrawals = 3)     // 21 of each
        val main = Money.launch()
        for (entry in listOf(R.id.rl_withdraw_record, R.id.rl_exchange_record)) {
            // 21 rows are 20 records plus the ad row.
            val (page, list) = records(main, entry, rows = 21)      // 20 records and the ad row at index 3
            assertTrue(list.isAdRow(3))
            // The native ad is attached inside the ad row's container.
            waitUntil("ad shown") { list.getChildAt(3)?.findViewById<FrameLayout>(R.id.fl_native_ad_contains)?.childCount == 1 }
            failThenRetryNextPage(list)
            // The second page adds the one remaining record: 21 + 1 = 22 rows. The status is End,
            // and the end footer stays visible.
            waitUntil("second page") { list.quick.data.size == 22 }
            assertEquals(LoadMoreStatus.End, list.quick.loadMoreModule.loadMoreStatus)
            assertTrue(!list.quick.loadMoreModule.isLoadEndMoreGone)

            list.scrollToPosition(0)
            Money.pull(page.findViewById(R.id.srl_coin))            // back to the first page
            // A pull to refresh from the top reloads just the first page, back to 21 rows.
            waitUntil("refreshed") { list.quick.data.size == 21 }
            page.finish()
        }
        val detail = Money.tapInto(main, main.findViewById(R.id.rl_earn_detail)) as FragmentActivity
        detail.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val cash = (detail.findViewById<ViewPager>(R.id.viewPager).adapter as FragmentPagerAdapter).getItem(1).requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        // Cash income fills a 20-row first page with no ad row, then a 21st row on its second
        // page.
        waitUntil("the first page of cash income") { cash.quick.data.size == 20 }
        failThenRetryNextPage(cash)
        waitUntil("the second page of cash income") { cash.quick.data.size == 21 }
    }

    /** Scrolls [list] to its end while the backend is down, then taps the failed page's footer once it is back. */
    private fun failThenRetryNextPage(list: RecyclerView) {
        var footer: View? = null
        TestSupport.offline {
            // Scrolling to the last item starts the next page's load, which fails while offline.
            list.scrollToPosition(list.quick.itemCount - 1)
            waitUntil("the failed page") {
                // The last adapter position is taken as the load-more footer, since the adapter's
                // item count includes it.
                footer = list.findViewHolderForAdapterPosition(list.quick.itemCount - 1)?.itemView
                list.quick.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail && footer != null
            }
        }
        // Tapping the footer of the failed page retries the load, now with the backend back.
        footer!!.performClick()
    }

    @Test
    fun adRowOnlyAfterMoreThanFourRowsAndAShortPageEnds() {
        // 2 days × 2 = 4 withdrawals.
        Money.history(days = 2, exchanges = 1, withdrawals = 2)     // 4 withdrawals
        val main = Money.launch()
        val (page, list) = records(main, R.id.rl_withdraw_record, rows = 4)
        assertTrue((0 until 4).none { list.isAdRow(it) })
        // A page shorter than 20 hides the end footer.
        assertTrue(list.quick.loadMoreModule.isLoadEndMoreGone)

        Money.report("reportAppPlay", "20")
        Money.report("reportAdPlay", "18", "amount" to "3000")
        Money.withdraw()
        Money.pull(page.findViewById(R.id.srl_coin))
        // 3000 gold gives 0.30 cash, which is withdrawn as a fifth record. Five records plus the
        // ad row make 6 rows, with the ad at index 3.
        waitUntil("fifth row") { list.quick.data.size == 6 }
        assertTrue(list.isAdRow(3))
    }
}
