package com.ralvovo.hdwjc

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.gson.Gson
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.util.MMKVUtil
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Shared by the tests: the backend stand-in, waiting on the main looper, and what the screen shows. */
object TestSupport {

    /** Starts the backend stand-in once and gives each test a fresh state. */
    fun freshBackend() {
        BackendServer.start()
        BackendServer.reset()
    }

    /** Runs the main looper until [done] holds (network answers arrive from other threads). */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Runs the main looper for [ms] of real time, for work that ends in nothing to wait on. */
    fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    /** The root views of every window now shown (activities, dialogs, popups), bottom first. */
    @Suppress("UNCHECKED_CAST")
    fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(instance) as List<View>).toList()
    }

    /** Every shown text in the windows, in drawing order. */
    fun screenTexts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windowViews().forEach { walk(it) }
        return out
    }

    /** The next activity the given one started, as an intent. */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Signs a user in at the backend as the WeChat round trip would, and stores the session as the app does. */
    fun signIn(code: String = "wx-code-1", bound: Boolean = true): String {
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
        MMKVUtil.agreePrivacy()
        return data["userId"].toString()
    }
}
