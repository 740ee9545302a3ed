package com.ralvovo.hdwjc

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import com.google.gson.Gson
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.util.MMKVUtil
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.lang.reflect.Modifier
import java.net.URL

/** Shared by the tests: the backend stand-in, waiting on the main looper, and what the screen shows. */
object TestSupport {

    /** The app's activities not yet destroyed, across the tests of one sandbox. */
    private val alive = mutableListOf<Activity>()
    /**
     * Keeps alive current: every created activity is added and every destroyed one removed.
     */
    private val tracker = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { alive += activity }
        override fun onActivityDestroyed(activity: Activity) { alive -= activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    /**
     * Starts the backend stand-in once and gives each test a fresh state: the activities an earlier test left
     * are destroyed (their bus observers and the app's timers would live on), and the process's in-memory
     * settings start as in a new process.
     */
    fun freshBackend() {
        closeAll()
        RuntimeEnvironment.getApplication().apply {
            // Removing first keeps the tracker registered once only. Registered twice, it would
            // add every activity twice.
            unregisterActivityLifecycleCallbacks(tracker)
            registerActivityLifecycleCallbacks(tracker)
        }
        // Copies every instance field of a newly built CommonManager into the existing instance,
        // so code holding instance sees new-process values. Static fields, the instance among
        // them, are left alone.
        val fresh = CommonManager::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        CommonManager::class.java.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
            .forEach { it.isAccessible = true; it.set(CommonManager.instance, it.get(fresh)) }
        // start runs once per process; reset clears what earlier tests left in the backend.
        BackendServer.start()
        BackendServer.reset()
        // FileProvider keeps each authority's folders in a static cache; every test has new app folders.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Destroys every activity still alive, newest first, as Android does when the task goes: the tests' teardown,
     * so the bus observers and timers of a test's screens go with it.
     */
    fun closeAll() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Iterates a reversed copy: each destroy removes its activity from alive while the loop
        // runs.
        alive.asReversed().toList().forEach(instrumentation::callActivityOnDestroy)
        // Empties the list even if a destroy callback did not reach the tracker.
        alive.clear()
    }

    /**
     * Stores the backend's config as the splash screen does, for screens a test starts without the splash
     * (the ad holders read their placements from it).
     */
    fun loadConfig() {
        com.ralvovo.hdwjc.core.store.ConfigStore.configBean =
            kotlinx.coroutines.runBlocking { com.ralvovo.hdwjc.ui.splash.SplashRepository().getConfig() }
    }

    /** Runs the main looper until [done] holds (network answers arrive from other threads). */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // idle runs whatever is queued on the main looper; the sleep gives other threads time
            // to deliver.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        // Throws AssertionError, which fails the test.
        fail("timed out waiting for $what")
    }

    /** Runs [block] with the backend stand-in stopped, so the app's requests fail; starts it again after. */
    fun <T> offline(block: () -> T): T {
        BackendServer.stop()
        try {
            return block()
        } finally {
            BackendServer.start()
        }
    }

    /** Runs the main looper for [ms] of real time, for work that ends in nothing to wait on. */
    fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private var lastTap = 0L

    /** A tap as a user makes it: the app ignores a second tap within 500 ms on its guarded buttons. */
    fun tap(view: View) {
        // 520 ms is the 500 ms guard plus 20 ms to spare. A tap 100 ms after the last waits 420
        // ms, running the main looper meanwhile.
        val wait = lastTap + 520 - System.currentTimeMillis()
        if (wait > 0) settle(wait)
        lastTap = System.currentTimeMillis()
        view.performClick()
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The root views of every window now shown (activities, dialogs, popups), bottom first. */
    @Suppress("UNCHECKED_CAST")
    fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        // Reads a hidden platform field by reflection. The copy keeps windows opened or closed
        // later out of the returned list.
        return (field.get(instance) as List<View>).toList()
    }

    /** Every shown text in the windows, in drawing order. */
    fun screenTexts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // An invisible or gone view hides its whole subtree.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windowViews().forEach { walk(it) }
        return out
    }

    /** The next activity the given one started, as an intent. */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * Pulls a refresh layout (SmartRefreshLayout stand-in) down as a finger would. Robolectric draws no frames,
     * so the spinner's settle animation is ended by hand; its end hands on to the layout's refresh listener.
     */
    fun pullToRefresh(layout: ViewGroup) {
        val swipe = layout.getChildAt(0) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout
        val down = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = swipe.dispatchTouchEvent(android.view.MotionEvent.obtain(
            down, android.os.SystemClock.uptimeMillis(), action, swipe.width / 2f, y, 0))
        touch(android.view.MotionEvent.ACTION_DOWN, 50f)
        // Twenty 30 px moves take the finger from 50 to 650 px, far enough to pass the refresh
        // trigger.
        for (step in 1..20) touch(android.view.MotionEvent.ACTION_MOVE, 50f + step * 30)
        touch(android.view.MotionEvent.ACTION_UP, 650f)
        if (!swipe.isRefreshing) fail("the pull did not start a refresh")
        val spinner = (0 until swipe.childCount).map { swipe.getChildAt(it) }.first { it is android.widget.ImageView }
        // View.onAnimationEnd is protected, so it is called by reflection. It hands the end on to
        // the spinner's animation listener.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    /** Signs a user in at the backend as the WeChat round trip would, and stores the session as the app does. */
    fun signIn(code: String = "wx-code-1", bound: Boolean = true): String {
        // bound true makes the backend skip the phone binding step.
        BackendServer.setPhoneBindingRequired(!bound)
        val body = Gson().toJson(mapOf("code" to code, "deviceInfo" to "test-device"))
        val conn = URL("${BackendServer.BASE}/app/app/login").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write(body.toByteArray()) }
        val answer = Gson().fromJson(conn.inputStream.reader().readText(), Map::class.java)
        val data = answer["data"] as Map<*, *>
        UserInfoStore.saveUserId(data["userId"].toString())
        UserInfoStore.saveUserToken(data["token"].toString())
        // Marks privacy as agreed, so screens open without the privacy dialog.
        MMKVUtil.agreePrivacy()
        return data["userId"].toString()
    }
}
