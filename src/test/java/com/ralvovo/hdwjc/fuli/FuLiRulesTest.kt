/*
 * Drives the welfare, meal and sleep screens under Robolectric against a fresh test backend, and
 * checks what they show and toast. Each test gets a Welfare helper when the class is built, which
 * resets the backend; tearDown closes it, ending the opened screens and restoring the JVM time
 * zone. The tests move time in two ways. BackendServer.setClock shifts the backend's day.
 * Welfare.localTime shifts the JVM zone, so the app and the backend both read a chosen wall time.
 * Screens are reached by clicking an entry and opening the intent that click started, then polling
 * with waitFor until the asynchronous answers land.
 */
package com.ralvovo.hdwjc.fuli

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.ui.activity.eat.EatActivity
import com.ralvovo.hdwjc.ui.activity.fuli.FuLiActivity
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import com.ralvovo.hdwjc.ui.activity.sleep.SleepActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime

/** The rules J19, J20 and J22 rest on: sign-day states, tier claim conditions, the meal slot by the clock, the sleep scene. */
@RunWith(RobolectricTestRunner::class)
class FuLiRulesTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own Welfare and a
     * backend reset by its constructor.
     */
    private val w = Welfare()

    /**
     * Runs after failing tests too, so a zone set by localTime never leaks into the next test.
     */
    @After
    fun tearDown() = w.close()

    /**
     * The click on rl_ad only queues an intent; next asserts that it targets FuLiActivity and
     * builds the page from it. Calling this again on the same main screen gives a second, freshly
     * loaded page, which the tests use after changing the clock or the backend.
     */
    private fun welfarePage(main: NewMainActivity): FuLiActivity {
        main.findViewById<View>(R.id.rl_ad).performClick()
        return w.next(main, FuLiActivity::class.java)
    }

    /** The day cells of the sign dialog that opens by itself while today is unsigned: label and label colour. */
    private fun signDays(): List<Pair<String, Int>> {
        // The dialog is its own window and appears asynchronously, so this waits for a shown view
        // with id sign before searching that window for the grid.
        waitFor("the sign dialog") { window(R.id.sign) != null }
        val grid = inWindow<RecyclerView>(R.id.recycler)
        // Each cell is read for its tv_sign label and current text colour, in the grid's child
        // order.
        return (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tv_sign) }
            .map { it.text.toString() to it.currentTextColor }
    }

    @Test
    fun signDayStatesOfAWeekAfterTheFirst() {
        w.signIn()
        // signIn ran at offset zero, so moving only the backend clock eight days forward is what
        // puts today on day 2 of the second week.
        BackendServer.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(8))) // day 2 of the user's second week
        val main = w.openMain()
        val page = welfarePage(main)
        val white = Color.WHITE
        val black = Color.BLACK
        // The first cell carries a label in place of day 1, and it is white like today's cell; the
        // five later days are black.
        assertEquals(listOf("漏签" to white, "第2天" to white, "第3天" to black, "第4天" to black, "第5天" to black,
            "第6天" to black, "第7天" to black), signDays())
        // In this state the page hides its constraint block and shows the rlOldSign block.
        assertEquals(View.GONE, page.findViewById<View>(R.id.constraint).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.rlOldSign).visibility)

        // Signing pays 288 in a reward dialog first; only after that does the page's tv_sign_go
        // text switch to the signed label.
        inWindow<View>(R.id.sign).performClick()
        waitFor("the sign reward") { rewardShown() == "288" }
        waitFor("the day signed") { page.window.decorView.text(R.id.tv_sign_go) == "已签到" }

        // One more backend day: yesterday's sign must persist, so cell 2 now shows the signed
        // label; only the labels are compared this time.
        BackendServer.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(9)))
        welfarePage(main)
        assertEquals(listOf("漏签", "已签到", "第3天", "第4天", "第5天", "第6天", "第7天"), signDays().map { it.first })
    }

    @Test
    fun tierClaimNeedsItsWatchesAndPaysOnce() {
        w.signIn()
        // Three reports of ad type 24 seed the backend before the main screen opens, which is why
        // the counter reads 3/10.
        w.reported("24", 3)
        val main = w.openMain()
        var page = welfarePage(main).window.decorView
        waitFor("the tiers") { page.text(R.id.tv_see_t) == "看广告赚金币(3/10)" }
        // tap waits out the app-wide 500 ms double-tap guard. With 3 watches, tier 2 is refused
        // with a toast; tier 1 pays 300 and greys its label to #6B6B6E, and a second tap on tier 1
        // only toasts.
        page.findViewById<View>(R.id.rl_gold_second).tap()
        assertEquals("广告次数不够，先去看广告吧", TestSupport.latestToast())
        page.findViewById<View>(R.id.rl_gold_first).tap()
        waitFor("tier 1 paid") { rewardShown() == "300" }
        waitFor("tier 1 claimed") { page.findViewById<TextView>(R.id.tv_gold1).currentTextColor == Color.parseColor("#6B6B6E") }
        page.findViewById<View>(R.id.rl_gold_first).tap()
        assertEquals("奖励已领取", TestSupport.latestToast())

        // Seven more reports make 10. A new welfare page is opened because the old one does not
        // reload the count.
        w.reported("24", 7)
        page = welfarePage(main).window.decorView
        waitFor("all watched") { page.text(R.id.tv_see_t) == "看广告赚金币(10/10)" }
        // With all 10 watched, the watch button stops offering ads and points to the tiers below.
        page.findViewById<View>(R.id.tv_see_go).tap()
        assertEquals("广告已看完，点击下方领取奖励吧", TestSupport.latestToast())
        page.findViewById<View>(R.id.rl_gold_second).tap()
        waitFor("tier 2 paid") { rewardShown() == "500" }
        page.findViewById<View>(R.id.rl_gold_third).tap()
        waitFor("tier 3 paid") { rewardShown() == "800" }
        waitFor("all claimed") { page.text(R.id.tv_see_go) == "已领取" }
        page.findViewById<View>(R.id.tv_see_go).tap()
        assertEquals("奖励已经领完，请明天再来", TestSupport.latestToast())
        // 300 + 500 + 800 = 1600, so the balance holds exactly this test's three tier rewards.
        waitFor("the balance") { page.text(R.id.tv_gold) == "1600" }
    }

    @Test
    fun mealSlotByTheClock() {
        w.signIn()
        // The config is loaded once; each case below only changes the zone and reopens the screen.
        TestSupport.loadConfig()
        val closed = "不在时间段内,请稍后领取~"
        // Each case is a local time, the slot text expected, and the toast after tapping imgGet.
        // null means no toast and the reward dialog instead. At 13:01 lunch has just closed, so
        // the next slot 17:00 ~ 19:00 shows with the closed toast.
        val cases = listOf(
            Triple(LocalTime.of(5, 0), "06:00 ~ 09:00", closed),   // before the first slot: the next one
            Triple(LocalTime.of(10, 59), "11:00 ~ 13:00", closed), // a minute before lunch
            Triple(LocalTime.of(13, 1), "17:00 ~ 19:00", closed),  // a minute after lunch: the next one
            Triple(LocalTime.of(23, 30), "21:00 ~ 23:00", closed), // after the last slot: the last one
            Triple(LocalTime.of(12, 0), "11:00 ~ 13:00", "已经领取过啦~"),
            Triple(LocalTime.of(7, 0), "06:00 ~ 09:00", null))     // inside breakfast: the reward offer
        for ((time, slot, toast) in cases) {
            w.localTime(time)
            // One report of type 7 marks the meal as taken, so at 12:00 the lunch slot answers
            // with the already-claimed toast.
            if (toast == "已经领取过啦~") w.reported("7")
            val eat = w.open(EatActivity::class.java).window.decorView
            waitFor("the meals at $time") { eat.text(R.id.tv_start_end).startsWith("补贴时间") }
            assertEquals("at $time", "补贴时间：\n $slot", eat.text(R.id.tv_start_end))
            // Clears earlier toasts so a case expecting null is not fooled by the previous case's
            // toast.
            ShadowToast.reset()
            eat.findViewById<View>(R.id.imgGet).performClick()
            assertEquals("at $time", toast, TestSupport.latestToast())
            // The reward dialog's titleText is searched across windows and must exist only in the
            // open-slot case.
            assertEquals("at $time", if (toast == null) "吃饭奖励" else null, window(R.id.titleText)?.text(R.id.titleText))
        }
    }

    @Test
    fun sleepSceneAndGreetingByTheClock() {
        // At 03:00 and 20:00 the night image shows, at 12:00 and 15:00 the sun. The greeting
        // splits the day on its own: 03:00 is a night scene yet greets good morning.
        for ((time, night, greeting) in listOf(Triple(LocalTime.of(3, 0), true, "早上好"),
            Triple(LocalTime.of(12, 0), false, "中午好"), Triple(LocalTime.of(15, 0), false, "下午好"),
            Triple(LocalTime.of(20, 0), true, "晚上好"))) {
            w.localTime(time)
            val sleep = w.open(SleepActivity::class.java).window.decorView
            assertEquals("at $time", greeting, sleep.text(R.id.tvDayTime))
            assertEquals("at $time", if (night) View.VISIBLE else View.GONE, sleep.findViewById<View>(R.id.imgNight).visibility)
            assertEquals("at $time", if (night) View.GONE else View.VISIBLE, sleep.findViewById<View>(R.id.imgSun).visibility)
            // Read after localTime set the zone, so LocalDate.now uses the same zone as the
            // screen; the expected label ends in a space.
            val day = LocalDate.now()
            assertEquals("现在是 ${day.monthValue}月${day.dayOfMonth}日 ", sleep.text(R.id.tvDate))
        }
    }
}
