package com.ralvovo.hdwjc.money

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import com.google.gson.Gson
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import com.ralvovo.hdwjc.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId

/** What the money tests share: backend reward reports for the signed-in user, and taps as a user makes them. */
internal object Money {

    /** Posts an ad report the way the app does after a rewarded video; the backend's rules credit the user. */
    fun report(path: String, adSourceType: String, vararg extra: Pair<String, String>) =
        post("client/ad/$path", "adSourceType" to adSourceType, *extra)

    /** A withdrawal of the 0.30 tier, as the withdrawal page submits it. */
    fun withdraw() = post("client/withdrawals/process", "cateId" to "1")

    /** Lucky bags the backend's rules fill (ad "23") and empty into gold (ad "13"): 5000 gold each. */
    fun bags(n: Int) = repeat(n) {
        // Ten "23" reports fill one bag and one "13" report empties it; bags(4) in history() is 4
        // × 5000 = 20000 gold a day.
        repeat(10) { report("reportAdPlay", "23") }
        report("reportAppPlay", "13")
    }

    /**
     * Taken once per test run, so every noon() counts days from the same date even if the run
     * passes midnight.
     */
    private val today = LocalDate.now()

    /** The backend's clock at noon [daysAgo] days before the test run's day (a test crossing midnight keeps its day). */
    fun noon(daysAgo: Long = 0) {
        // The same zone makes the instant and the clock, so the backend's local date is the one
        // computed here.
        val zone = ZoneId.systemDefault()
        BackendServer.setClock(Clock.fixed(today.minusDays(daysAgo).atTime(12, 0).atZone(zone).toInstant(), zone))
    }

    /** Past days up to yesterday, each with 20000 gold from bags, [exchanges] of 6000 gold and [withdrawals] of 0.30. */
    fun history(days: Int, exchanges: Int, withdrawals: Int) {
        // Oldest day first, ending at yesterday (d = 1), so the records are written in time order.
        for (d in days downTo 1) {
            noon(d.toLong())
            bags(4)
            // Each report exchanges 6000 gold, so exchanges = 3 spends 18000 of the day's 20000.
            repeat(exchanges) { report("reportAdPlay", "18", "amount" to "6000") }
            repeat(withdrawals) { withdraw() }
        }
        // Leaves the clock at today's noon, so the test goes on in the present day.
        noon()
    }

    private fun post(route: String, vararg fields: Pair<String, String>) {
        // The user id goes in first. A "userId" in [fields] would replace it, because the
        // right-hand entries win in a map plus.
        val body = Gson().toJson(mapOf("userId" to UserInfoStore.getUserId()) + fields)
        val conn = URL("${BackendServer.BASE}/app/$route").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("Authorization", UserInfoStore.getUserToken())
        conn.outputStream.use { it.write(body.toByteArray()) }
        // Reading the input stream throws on an HTTP error status, so such a failure ends the test
        // here.
        val answer = Gson().fromJson(conn.inputStream.reader().readText(), Map::class.java)
        // Gson reads JSON numbers in an untyped Map as Double, so the success code is compared as
        // 1.0.
        assertEquals("$route $fields: ${answer["msg"]}", 1.0, answer["code"])
    }

    /** A finished pull of a SmartRefreshLayout (a SwipeRefreshLayout inside): its refresh listener runs. */
    fun pull(layout: View) {
        // Assumes the SwipeRefreshLayout is the first child; any other layout throws
        // ClassCastException.
        val swipe = (layout as ViewGroup).getChildAt(0) as SwipeRefreshLayout
        // The listener is read by reflection because SwipeRefreshLayout has no getter for it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Taps [view] and brings up the activity it starts. */
    fun tapInto(from: Activity, view: View): Activity {
        TestSupport.tap(view)
        return next(from)
    }

    /** Brings up the activity that [from] started. */
    fun next(from: Activity): Activity {
        // This takes the started intent off the queue, so a second call sees the next one or
        // fails.
        val intent = shadowOf(from).nextStartedActivity ?: error("nothing started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs the activity through create, start and resume, so its views are laid out
        // before they are used.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Starts the app at its launcher, signed in with consent stored; returns the main screen it goes on to. */
    fun launch(): NewMainActivity {
        // Consent is stored before the splash is created, so its setup already sees it.
        App.getInstance().agreeAfterInit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash moves on asynchronously. Peeking leaves the intent in place for next() to
        // take.
        TestSupport.waitUntil("main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        return next(splash) as NewMainActivity
    }
}
