package com.ralvovo.hdwjc.fuli

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.ext.toBody
import com.ralvovo.hdwjc.http.RetrofitClient
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import com.ralvovo.hdwjc.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Clock
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.UUID

/** What the welfare tests share: a fresh backend, the app launched signed in, the screens it opens, and the JVM's local clock. */
internal class Welfare {
    /**
     * Captured before any test shifts the zone, so close can put it back.
     */
    private val zone = TimeZone.getDefault()

    init {
        TestSupport.freshBackend()
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** A signed-in user with consent stored; the services start as App.onCreate starts them on such a launch. */
    fun signIn() {
        TestSupport.signIn()
        App.getInstance().agreeAfterInit()
    }

    /** Launches the app through its splash (signing in first if the test did not) and returns the main screen with its account. */
    fun openMain(): NewMainActivity {
        // Signs in only when no token is stored.
        if (UserInfoStore.userToken.isEmpty()) signIn()
        val splash = open(SplashActivity::class.java)
        var next: Intent? = null
        // The splash starts the main screen only after its own loading; its intent is kept so the
        // main screen opens with its extras.
        TestSupport.waitUntil("the main screen") { TestSupport.nextStarted(splash)?.also { next = it } != null }
        return open(NewMainActivity::class.java, next).also {
            // A reward-video count above zero marks the account as loaded.
            TestSupport.waitUntil("the account") { UserInfoStore.getRewardVideoNum() > 0 }
        }
    }

    /** Opens the screen [from] has just started, as Android would. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = TestSupport.nextStarted(from)
        assertEquals(cls.name, intent?.component?.className)
        return open(cls, intent)
    }

    /** Ends every screen the test opened (their bus observers stay active until then) and restores the zone. */
    fun close() {
        TimeZone.setDefault(zone)
        TestSupport.closeAll()
    }

    /** Sets the JVM's zone so that its local clock, the app's and the backend's, reads [time] now. */
    fun localTime(time: LocalTime) {
        // Offset in seconds from UTC now to the wanted time, e.g. UTC 20:00 to 12:00 gives −28800,
        // which becomes GMT-08:00.
        var s = Duration.between(LocalTime.now(ZoneOffset.UTC), time).seconds.toInt()
        // Keeps the offset within (−12 h, +12 h]: UTC 02:00 to 23:00 gives 75600, minus 86400 is
        // −10800, so GMT-03:00 on the previous day.
        if (s > 43200) s -= 86400 else if (s <= -43200) s += 86400
        // The zero case is named "GMT" because a zero ZoneOffset prints as "Z".
        TimeZone.setDefault(SimpleTimeZone(s * 1000, if (s == 0) "GMT" else "GMT" + ZoneOffset.ofTotalSeconds(s)))
        // Must follow the zone change so that the backend's clock reads the new local time.
        BackendServer.setClock(Clock.systemDefaultZone())
    }

    /** Reports a played reward video of [type] the way the app reports one (backend state for a test's start). */
    fun reported(type: String, times: Int = 1) = repeat(times) {
        // A random transId makes every report distinct, so repeated reports all count.
        val body = mapOf("adSourceType" to type, "transId" to UUID.randomUUID().toString(), "ecpm" to "0")
        // runBlocking finishes the report before the test goes on.
        runBlocking { RetrofitClient.apiService.reportAdVideoWithPos(body.toBody()).apiData() }
    }
}

/** TestSupport.waitUntil with the app's clock running too (reward dialogs open 100 ms after the answer). */
internal fun waitFor(what: String, done: () -> Boolean) = try {
    // Each check idles the main looper by 20 ms so delayed posts run; the wait gives up after 20
    // s.
    TestSupport.waitUntil(what, 20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }
} catch (e: AssertionError) {
    // The failure message adds the latest toast and the screen texts.
    throw AssertionError("${e.message}; toast ${TestSupport.latestToast()}; screen ${TestSupport.screenTexts()}")
}

/** The root of the topmost window holding a shown view with [id] (dialogs and popups are windows). */
internal fun window(id: Int): View? = TestSupport.windowViews().lastOrNull { it.findViewById<View>(id)?.isShown == true }

/**
 * Throws if no shown window holds the id.
 */
internal fun <T : View> inWindow(id: Int): T = window(id)!!.findViewById(id)

/** The amount in the reward dialog now shown, or null. */
internal fun rewardShown(): String? = window(R.id.tv_gold_num)?.findViewById<TextView>(R.id.tv_gold_num)?.text?.toString()

internal fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** Shown texts under [root], in drawing order. */
internal fun texts(root: View): List<String> = buildList {
    fun walk(v: View) {
        // Gone and invisible views are both skipped, with everything under them.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
}

/** Clicks a view guarded against double taps (500 ms between taps app-wide). */
internal fun View.tap() {
    // 550 ms is just past the app's 500 ms guard.
    TestSupport.settle(550)
    performClick()
}
