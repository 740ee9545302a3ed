package com.ralvovo.hdwjc.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.gson.Gson
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import com.ralvovo.hdwjc.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** What the main-screen tests share: the launch, the app's clock, the windows, and the backend's view of a user. */
internal class MainScreen {
    /**
     * Set only by launch; reading it, or main, before launch throws, as the property is lateinit.
     */
    lateinit var controller: ActivityController<NewMainActivity>
    val main: NewMainActivity get() = controller.get()
    val userId: String

    init {
        // The backend is reset before signing in, so the user is created in an empty backend and
        // userId stays the same for the whole test.
        TestSupport.freshBackend()
        userId = TestSupport.signIn()
        // Consent is stored, so the app's start-up hook runs as on a later launch.
        App.getInstance().agreeAfterInit()
    }

    /** Launches the app: the splash stores the backend's config, then opens the main screen ([beforeMain] runs in between). */
    fun launch(beforeMain: () -> Unit = {}): NewMainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash must have started the main screen, and so stored the config, before
        // beforeMain runs.
        TestSupport.waitUntil("the splash to open the main screen") { shadowOf(splash).peekNextStartedActivity() != null }
        beforeMain()
        // Built from the intent the splash started, so the main screen gets whatever extras the
        // splash put in it.
        controller = Robolectric.buildActivity(NewMainActivity::class.java, shadowOf(splash).nextStartedActivity)
        controller.setup()
        // Both must hold: the header matches the backend's goldBalance and the user info is
        // stored. Only then are the first loads done.
        TestSupport.waitUntil("the balance header") { text(R.id.tv_coins) == balance()["goldBalance"] && UserInfoStore.getUserInfo() != null }
        return main
    }

    /** Lets [ms] of the app's clock pass (handlers, countdowns, the ring). */
    fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Waits for backend answers while the app's clock runs on in small steps (short delayed posts). */
    fun waitFor(what: String, done: () -> Boolean) = TestSupport.waitUntil(what) { pass(20); done() }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The main screen's own view [id]: the shallowest match, so a tab page's view of the same id is not taken. */
    fun <T : View> own(id: Int): T {
        // Breadth-first, so the first match is the shallowest one. A depth-first walk, like views,
        // could reach a tab page's view with the same id first.
        val queue = ArrayDeque(listOf(main.window.decorView))
        while (queue.isNotEmpty()) {
            val v = queue.removeFirst()
            @Suppress("UNCHECKED_CAST")
            if (v.id == id) return v as T
            if (v is ViewGroup) for (i in 0 until v.childCount) queue.addLast(v.getChildAt(i))
        }
        // Names the resource entry, not the raw int, so a failure says which view is missing.
        error("no view ${main.resources.getResourceEntryName(id)}")
    }

    fun text(id: Int): String = own<TextView>(id).text.toString()

    /** The view [id] of the topmost window that shows [text] (a dialog or popup), or null. */
    fun inWindowWith(text: String, id: Int): View? = TestSupport.windowViews().lastOrNull { root ->
        views(root).any { it is TextView && it.isShown && it.text.toString() == text }
    }?.findViewById(id)

    /** The OK button of the shown reward offer (RedVideoDialog) titled [title], or null. */
    fun offer(title: String = "金币奖励"): View? =
        inWindowWith("看视频领取奖励", R.id.okBtn)?.takeIf { inWindowWith(title, R.id.okBtn) === it }

    fun onScreen(text: String) = TestSupport.screenTexts().contains(text)

    /** The amount the shown RewardConfirmDialog announces, if one is shown. */
    fun rewardShown(): String? = TestSupport.windowViews().asReversed()
        .firstNotNullOfOrNull { it.findViewById<TextView>(R.id.tv_gold_num)?.takeIf(View::isShown) }?.text?.toString()

    /** The page of the video feed (the DP widget stand-in), tapped to go to the next video. */
    fun videoPage(): TextView = views(main.window.decorView).filterIsInstance<TextView>().first { it.text.startsWith("VIDEO ") }

    // ------------------------------------------------------------ the backend, as the user's other devices and friends see it

    fun api(path: String, token: String = UserInfoStore.getUserToken(), body: Map<String, String>? = null): Any? {
        val conn = URL("${BackendServer.BASE}/app/$path").openConnection() as HttpURLConnection
        // The token is sent as it is, with no scheme prefix. friend passes an empty one because
        // there is no session yet.
        conn.setRequestProperty("Authorization", token)
        // A body makes the call a JSON POST; without one it is a GET with the parameters already
        // in the path.
        if (body != null) {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")
            conn.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        }
        // Gson reads every JSON number as a Double, hence the 1.0 below.
        val answer = Gson().fromJson(conn.inputStream.reader().readText(), Map::class.java)
        // Any code other than 1 fails the test, and the message shows the path and the server's
        // msg.
        assertEquals("$path: ${answer["msg"]}", 1.0, answer["code"])
        return answer["data"]
    }

    /**
     * Defaults to this user. A friend's token and id can be passed to read their balance.
     */
    fun balance(token: String = UserInfoStore.getUserToken(), id: String = userId) =
        api("client/user/balance?userId=$id", token) as Map<*, *>

    /**
     * storageAmount must arrive as a string of digits. A JSON number would be a Double whose text,
     * such as "5.0", toInt rejects.
     */
    fun bag() = balance()["storageAmount"].toString().toInt()

    /** The user's rewarded-ad reports at the backend, without the impression reports (splash "26", native ads "29"). */
    fun reports() = BackendServer.adReports(userId).filter { it != "26" && it != "29" }

    /** Rewarded-video reports made for this user at the backend (as on another device). */
    fun played(adSourceType: String, times: Int = 1) = repeat(times) {
        // Sources "20" and "4" are reported to reportAppPlay, every other source to reportAdPlay.
        api("client/ad/${if (adSourceType in setOf("20", "4")) "reportAppPlay" else "reportAdPlay"}",
            body = mapOf("adSourceType" to adSourceType))
    }

    /** A user who already took the new-user reward and read the platform notice. */
    fun returningUser() {
        // One "20" play, then announcement 1 is marked read for this user.
        played("20")
        api("client/announcements/read?id=1&userId=$userId")
    }

    /** Another user signed in on their own phone: (userId, token). */
    fun friend(code: String): Pair<String, String> {
        // Signs in with an empty token and its own code. The answer's userId and token belong to
        // the friend and are never stored in UserInfoStore.
        val data = api("app/login", "", mapOf("code" to code, "deviceInfo" to "friend-phone")) as Map<*, *>
        return data["userId"].toString() to data["token"].toString()
    }
}
