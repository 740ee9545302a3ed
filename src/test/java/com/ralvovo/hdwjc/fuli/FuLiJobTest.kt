package com.ralvovo.hdwjc.fuli

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.ui.activity.eat.EatActivity
import com.ralvovo.hdwjc.ui.activity.fuli.FuLiActivity
import com.ralvovo.hdwjc.ui.activity.invite.InviteNewActivity
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import com.ralvovo.hdwjc.ui.activity.sleep.SleepActivity
import com.ralvovo.hdwjc.ui.activity.tx.TxActivity
import com.ralvovo.hdwjc.ui.dialog.CustomFullDialog
import com.ralvovo.hdwjc.ui.fragment.game.FuLiFragment
import com.ralvovo.hdwjc.view.RedBagRainView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalTime

/** Jobs J18–J22: the welfare centre as the main screen's tab and as its own page, the meal subsidy and the sleep screen. */
@RunWith(RobolectricTestRunner::class)
class FuLiJobTest {
    /**
     * JUnit builds a new test class instance for every test method, so each test gets its own w.
     */
    private val w = Welfare()

    @After
    fun tearDown() = w.close()

    /** Selects the welfare tab of the main screen and returns its view. */
    private fun welfareTab(main: NewMainActivity): View {
        // requireView throws if the first FuLiFragment has no view yet.
        main.findViewById<View>(R.id.nav_game).performClick()
        return main.supportFragmentManager.fragments.first { it is FuLiFragment }.requireView()
    }

    private fun welfarePage(main: NewMainActivity): FuLiActivity {
        main.findViewById<View>(R.id.rl_ad).performClick()
        return w.next(main, FuLiActivity::class.java)
    }

    @Test
    fun balancesAndEntries() {
        w.signIn()
        // The balance checks that follow in this test expect exactly this 200.
        w.reported("25") // 200 gold at the backend
        val main = w.openMain()
        val tab = welfareTab(main)
        waitFor("the balance") { tab.text(R.id.tv_gold) == "200" }
        // No money has been reported, so it shows zero with two decimals.
        assertEquals("0.00", tab.text(R.id.tv_money))
        // The served config turns ads off, which hides the red-packet rain in the tab.
        assertEquals(View.GONE, tab.findViewById<View>(R.id.rlRedRain).visibility)
        // Each pair links an entry button to the activity it must start. nextStarted takes the
        // started intents in order, so each click is checked against its own intent.
        val entries = listOf(R.id.tv_share_go to InviteNewActivity::class.java, R.id.tv_go_tx to TxActivity::class.java,
            R.id.tv_eat_go to EatActivity::class.java)
        for ((id, screen) in entries) {
            tab.findViewById<View>(id).performClick()
            assertEquals(screen.name, TestSupport.nextStarted(main)?.component?.className)
        }
        val page = welfarePage(main)
        assertEquals("200", page.window.decorView.text(R.id.tv_gold))
        // The page shows the rain entry even though the tab hides it.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_rain_go).visibility)
        page.findViewById<View>(R.id.tv_go_tx).performClick()
        assertEquals(TxActivity::class.java.name, TestSupport.nextStarted(page)?.component?.className)
    }

    @Test
    fun dailySignInFromTheTab() {
        val main = w.openMain()
        val tab = welfareTab(main)
        // Nothing is clicked here; the sign dialog opens by itself for a new user.
        waitFor("the sign dialog") { window(R.id.sign) != null }
        // A new user: the new-user block, and the first five days of the week.
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.constraint).visibility)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.rlOldSign).visibility)
        // The list alternates each day's reward and its label; the first reward, 188, is what the
        // sign click below must pay.
        assertEquals(listOf("188", "第1天", "288", "第2天", "388", "第3天", "488", "第4天", "588", "第5天"),
            texts(inWindow(R.id.recycler)))

        inWindow<View>(R.id.sign).performClick()
        waitFor("the sign reward") { rewardShown() == "188" }
        // The user starts at zero, so after the 188 reward the balance reads 188.
        waitFor("the day signed") { tab.text(R.id.tv_sign_go) == "已签到" }
        assertEquals("已签到", tab.text(R.id.tvNewPeople))
        waitFor("the balance") { tab.text(R.id.tv_gold) == "188" }

        // A second try on the same day only shows a toast; the sign dialog does not reopen.
        tab.findViewById<View>(R.id.tvNewPeople).performClick()
        assertEquals("今日已签到，明日继续哦~", TestSupport.latestToast())
        assertNull(window(R.id.sign))
    }

    @Test
    fun watchAdsForCoinsFromTheTab() {
        val main = w.openMain()
        val tab = welfareTab(main)
        // The counter starts at 0 out of 10 watches.
        waitFor("the tiers") { tab.text(R.id.tv_see_t) == "看广告赚金币(0/10)" }
        for (n in 1..3) {
            tab.findViewById<View>(R.id.tv_see_go).tap()
            waitFor("watched $n") { tab.text(R.id.tv_see_t) == "看广告赚金币($n/10)" }
        }
        assertNull(rewardShown()) // watching alone gives no reward

        // After three watches the first tier can be claimed and pays 300.
        tab.findViewById<View>(R.id.rl_gold_first).tap()
        waitFor("the tier reward") { rewardShown() == "300" }
        waitFor("the tier claimed") {
            // The grey text colour is the only sign checked that the tier was claimed.
            tab.findViewById<TextView>(R.id.tv_gold1).currentTextColor == Color.parseColor("#6B6B6E")
        }
        waitFor("the balance") { tab.text(R.id.tv_gold) == "300" }
    }

    @Test
    fun redPacketRainOnThePage() {
        val page = welfarePage(w.openMain())
        page.findViewById<View>(R.id.tv_rain_go).performClick()   // ok during the countdown: no rain follows
        // Pressing ok in the countdown window must still lead to no rain, which the next asserts
        // check.
        window(R.id.tv_count_down)!!.findViewById<View>(R.id.okBtn).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The elvis returns the rain window when there is no countdown window, so both must be
        // absent.
        assertNull(window(R.id.tv_count_down) ?: window(R.id.red_bag_rain_view))
        assertEquals(0, rain(page, catch = false))
        assertEquals("很遗憾，您未获取到红包", TestSupport.latestToast())

        // With at least one catch, an offer dialog appears instead of the toast, and its ok button
        // pays 200.
        assertTrue(rain(page, catch = true) > 0)
        val offer = window(R.id.titleText)!!
        assertEquals("红包雨奖励", offer.text(R.id.titleText))
        offer.findViewById<View>(R.id.okBtn).tap()
        waitFor("the rain reward") { rewardShown() == "200" }
        waitFor("the balance") { page.window.decorView.text(R.id.tv_gold) == "200" }
    }

    /** Runs the countdown and the rain; with [catch], taps wherever a packet can be for two seconds. Returns the packets caught. */
    private fun rain(page: Activity, catch: Boolean): Int {
        // idleFor moves the looper clock and SystemClock forward and runs what was posted,
        // including the countdown and the rain view's frames.
        val looper = shadowOf(Looper.getMainLooper())
        page.findViewById<View>(R.id.tv_rain_go).performClick()
        assertNotNull(window(R.id.tv_count_down))
        // Five seconds covers the countdown, so the rain view is in its window next.
        looper.idleFor(Duration.ofSeconds(5))
        val view = inWindow<RedBagRainView>(R.id.red_bag_rain_view)
        // Walks up the parents to the CustomFullDialog view, whose bagCount records the catches.
        val game = generateSequence(view.parent) { it.parent }.first { it is CustomFullDialog } as CustomFullDialog
        // A 40 dp grid is finer than the 48 × 60 dp packet, so any packet wholly inside the view
        // covers at least one grid point.
        val step = 40 * view.resources.displayMetrics.density // packets are 48 x 60 dp
        var caught = 0
        // Ten rounds of 200 ms give two seconds of tapping across the whole grid.
        if (catch) repeat(10) {
            looper.idleFor(Duration.ofMillis(200))
            for (x in 0..(view.width / step).toInt()) for (y in 0..(view.height / step).toInt()) {
                // A tap counts as a catch only when bagCount changes, so misses add nothing.
                val before = game.bagCount
                val t = SystemClock.uptimeMillis()
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x * step, y * step, 0))
                if (game.bagCount != before) caught++
            }
        }
        // Runs the looper past the end of the rain so that finishRain runs and the dialog reacts.
        looper.idleFor(Duration.ofSeconds(10))
        // Every catch seen during the taps must be in bagCount when the rain ends.
        assertEquals(caught, game.bagCount)
        assertNull(window(R.id.red_bag_rain_view))
        return caught
    }

    @Test
    fun mealSubsidyAndSleepFromTheTab() {
        // Noon lies inside the 11:00 to 13:00 subsidy time that the next wait expects.
        w.localTime(LocalTime.of(12, 0)) // lunch time
        val main = w.openMain()
        welfareTab(main).findViewById<View>(R.id.tv_eat_go).performClick()
        val eat = w.next(main, EatActivity::class.java)
        val screen = eat.window.decorView
        waitFor("the meals") { screen.text(R.id.tv_start_end) == "补贴时间：\n 11:00 ~ 13:00" }
        assertEquals("已按时吃饭：0天", screen.text(R.id.tvFinishDay))
        // The four meal rewards in order; at noon the claim must pay 400.
        assertEquals(listOf("300", "400", "400", "300"), listOf(R.id.tvGold1, R.id.tvGold2, R.id.tvGold3, R.id.tvGold4).map { screen.text(it) })

        screen.findViewById<View>(R.id.imgGet).performClick()
        val offer = window(R.id.titleText)!!
        assertEquals("吃饭奖励", offer.text(R.id.titleText))
        offer.findViewById<View>(R.id.okBtn).tap()
        waitFor("the meal reward") { rewardShown() == "400" }
        waitFor("the day counted") { screen.text(R.id.tvFinishDay) == "已按时吃饭：1天" }
        // A second claim in the same slot only shows a toast.
        screen.findViewById<View>(R.id.imgGet).performClick()
        assertEquals("已经领取过啦~", TestSupport.latestToast())

        screen.findViewById<View>(R.id.img_to_sleep).performClick()
        // The sleep button finishes the meal screen as it starts SleepActivity, whose greeting
        // follows the noon time set above.
        assertTrue(eat.isFinishing)
        val sleep = w.next(eat, SleepActivity::class.java)
        assertEquals("中午好", sleep.window.decorView.text(R.id.tvDayTime))
    }
}
