/*
 * Drives the money screens from end to end under Robolectric. Each test seeds balances at the
 * backend with Money reports, launches the main screen with Money.launch and taps into the
 * withdrawal, exchange, record or earnings screens. It then polls with waitUntil until the views
 * show what the backend now holds. Setup resets the backend before it signs the user in, so each
 * test starts from an empty account. The two text helpers at the end read a TextView's text by id
 * from an activity or a row view, and MoneyRulesTest in the same package uses them too.
 */
package com.ralvovo.hdwjc.money

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.TestSupport.waitUntil
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import com.ralvovo.hdwjc.ui.web.AppWebActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J25–J29 as a user meets them: from the main screen into withdrawing, exchanging and the record lists. */
@RunWith(RobolectricTestRunner::class)
class MoneyJobTest {

    /**
     * Assigned only after the seeding reports, so the screen it launches starts from those
     * balances.
     */
    private lateinit var main: NewMainActivity

    @Before
    fun signedIn() {
        TestSupport.freshBackend()
        Money.noon()
        TestSupport.signIn()
    }

    @After
    fun close() = TestSupport.closeAll()

    @Test
    fun withdrawFromMainShowsInRecordsAndBalance() {
        Money.report("reportAppPlay", "20")                       // new-user reward: 3000 gold
        Money.report("reportAdPlay", "18", "amount" to "3000")    // exchanged: 0.30 cash
        main = Money.launch()
        // The balance arrives asynchronously, hence the polling. 3000 gold exchanged gives 0.30
        // cash, which is 10000 gold to a yuan.
        waitUntil("balance") { main.text(R.id.tv_red_num) == "0.30" }

        // tapInto returns the activity that the tap on the given view starts.
        val tx = Money.tapInto(main, main.findViewById(R.id.tv_change_red))
        val tiers = tx.findViewById<RecyclerView>(R.id.recycler)
        // Six tiers are expected. Row 0 is the 0.30 tier, which still has three withdrawals left
        // today.
        waitUntil("tiers") { tiers.childCount == 6 }
        assertEquals(listOf("0.30", "今日剩余3次"), listOf(tx.text(R.id.tv_balance), tiers.getChildAt(0).text(R.id.tv_cate_tip)))
        tiers.getChildAt(0).performClick()
        // Choosing a tier shows its tick, and the withdraw button needs a chosen tier before it
        // asks the backend.
        waitUntil("chosen") { tiers.getChildAt(0).findViewById<View>(R.id.img_selected).visibility == View.VISIBLE }
        TestSupport.tap(tx.findViewById(R.id.tv_tx))
        waitUntil("withdrawal") { TestSupport.latestToast() == "提现成功，0.30元已到账" }
        // After the withdrawal the tiers reload, so row 0 may briefly be absent, hence the safe
        // call. Its count falls from 3 to 2 and the choice is cleared.
        waitUntil("tiers again") { tiers.getChildAt(0)?.text(R.id.tv_cate_tip) == "今日剩余2次" }
        assertEquals(View.GONE, tiers.getChildAt(0).findViewById<View>(R.id.img_selected).visibility)
        // Both the withdrawal page and the main screen must show 0.30 − 0.30 = 0.00.
        waitUntil("balances") { tx.text(R.id.tv_balance) == "0.00" && main.text(R.id.tv_red_num) == "0.00" }

        tx.findViewById<View>(R.id.tvRule).performClick()
        // The rule link is checked through the application shadow's next started intent, without
        // running the web page.
        assertEquals(AppWebActivity::class.java.name,
            shadowOf(App.getInstance()).nextStartedActivity.component?.className)

        val records = Money.tapInto(tx, tx.findViewById(R.id.tv_record))
        val rows = records.findViewById<RecyclerView>(R.id.rv)
        // The single withdrawal shows as row 0 with a negative value.
        waitUntil("records") { rows.childCount >= 1 && rows.getChildAt(0).text(R.id.tv_item_value) == "-0.30" }
        assertEquals("提现成功", rows.getChildAt(0).text(R.id.tv_item_title))
    }

    @Test
    fun exchangeFromMainShowsInRecordsAndBalance() {
        Money.report("reportAppPlay", "20")                       // new-user reward: 3000 gold
        main = Money.launch()
        // Only the new-user reward is seeded here, so the account holds gold and no cash.
        waitUntil("gold") { main.text(R.id.tv_coins) == "3000" }

        val exchange = Money.tapInto(main, main.findViewById(R.id.tv_change_coin))
        waitUntil("info") { exchange.text(R.id.tv_gold) == "3000" }
        // The "all" button fills the input with the whole gold balance.
        TestSupport.tap(exchange.findViewById(R.id.tv_all))
        assertEquals("3000", exchange.text(R.id.et_input))
        TestSupport.tap(exchange.findViewById(R.id.tv_exchange))        // reward ad "18", reported on close
        waitUntil("exchange") { TestSupport.latestToast() == "兑换成功" }
        waitUntil("info again") { exchange.text(R.id.tv_gold) == "0" }
        // 3000 gold becomes 0 gold and 0.30 cash, the same 10000-to-1 rate as in the withdrawal
        // test.
        waitUntil("balances") { main.text(R.id.tv_coins) == "0" && main.text(R.id.tv_red_num) == "0.30" }
        exchange.finish()

        val records = Money.tapInto(main, main.findViewById(R.id.rl_exchange_record))
        val rows = records.findViewById<RecyclerView>(R.id.rv)
        waitUntil("records") { rows.childCount >= 1 && rows.getChildAt(0).text(R.id.tv_item_value) == "-3000" }
        assertEquals("兑换成功", rows.getChildAt(0).text(R.id.tv_item_title))
    }

    @Test
    fun earningsTabsShowWhatWasCredited() {
        Money.report("reportAppPlay", "20")                       // 3000 gold
        Money.report("reportAdPlay", "18", "amount" to "2000")    // 0.20 cash
        main = Money.launch()
        // The earnings detail is a FragmentActivity with tabs over a ViewPager.
        val detail = Money.tapInto(main, main.findViewById(R.id.rl_earn_detail)) as FragmentActivity
        val tabs = detail.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("金币收入", "现金收入"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = detail.findViewById<ViewPager>(R.id.viewPager)
        // Reaches the list inside the view of the fragment that the pager adapter gives for that
        // page.
        fun rows(page: Int) = (pager.adapter as FragmentPagerAdapter).getItem(page).requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("gold income") { rows(0).childCount == 1 }
        assertEquals(listOf("新用户奖励", "+3000"), rows(0).getChildAt(0).let { listOf(it.text(R.id.tv_item_title), it.text(R.id.tv_item_value)) })
        tabs.getTabAt(1)!!.select()
        // Selecting the second tab moves the pager to page 1.
        assertEquals(1, pager.currentItem)
        waitUntil("cash income") { rows(1).childCount == 1 }
        // The 2000-gold exchange seeded above shows as +0.20 cash income.
        assertEquals(listOf("金币兑换", "+0.20"), rows(1).getChildAt(0).let { listOf(it.text(R.id.tv_item_title), it.text(R.id.tv_item_value)) })
    }
}

internal fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
internal fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
