package com.ralvovo.hdwjc.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.google.gson.Gson
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.dialog.VersionUpdateDialog
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import com.ralvovo.hdwjc.ui.fragment.mine.MainMineFragment
import com.ralvovo.hdwjc.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The way into the Mine tab for these tests: the app started signed in, as the user opens it. */
internal object MineFlow {

    /**
     * Starts the app from its launcher screen (consent and session stored, so the services start as on a
     * later launch) and returns the main screen; an update dialog on the splash is closed on the way.
     */
    fun startApp(): NewMainActivity {
        // Consent is stored before the splash is built, so the start-up hook has already run when
        // the splash starts.
        App.getInstance().agreeAfterInit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        TestSupport.waitUntil("the splash to open the main screen") {
            // Checked every round, because the dialog can appear at any point while the splash
            // waits on the backend.
            val update = splash.supportFragmentManager.findFragmentByTag("VersionUpdateDialog") as VersionUpdateDialog?
            update?.dialog?.findViewById<View>(R.id.iv_close)?.takeIf { it.isShown }?.performClick()
            next = TestSupport.nextStarted(splash)
            next != null
        }
        // Built from the intent the splash started, as Android would start it.
        return Robolectric.buildActivity(NewMainActivity::class.java, next).setup().get()
    }

    /** Selects the Mine tab and returns its view once it shows the signed-in user. */
    fun openMine(main: NewMainActivity): View {
        main.findViewById<View>(R.id.mine).performClick()
        val mine = main.supportFragmentManager.fragments.first { it is MainMineFragment }.requireView()
        // The tab loads the user asynchronously. Once the ID row shows the stored user id, it is
        // safe to read.
        TestSupport.waitUntil("the Mine tab to show the user") { mine.text(R.id.tv_vip) == "ID: ${UserInfoStore.getUserId()}" }
        return mine
    }

    /** Taps an entry of the Mine tab and starts the screen it asks for, as Android would. */
    fun <T : Activity> openEntry(main: NewMainActivity, entry: Int, screen: Class<T>): ActivityController<T> {
        openMine(main).findViewById<View>(entry).performClick()
        val intent = TestSupport.nextStarted(main)
        // The target is asserted before building, so a wrong entry fails here and not inside
        // another screen.
        assertEquals(screen.name, intent?.component?.className)
        return Robolectric.buildActivity(screen, intent).setup()
    }

    /** Taps a view guarded by setNoDoubleClick, which ignores taps within 500 ms of the last one anywhere. */
    fun tap(view: View) {
        // 550 ms is past the 500 ms window, so no earlier tap anywhere can swallow this one.
        TestSupport.settle(550)
        view.performClick()
    }

    /** What another client of the backend does meanwhile (a game screen, the carrier sign-in, a friend). */
    fun call(route: String, params: Map<String, String> = emptyMap(), post: Boolean = true): Map<*, *> {
        // For GET the parameters are URL-encoded into the query. For POST the query is empty and
        // they go in the JSON body.
        val query = if (post) "" else "?" + params.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        val conn = URL("${BackendServer.BASE}/app/$route$query").openConnection() as HttpURLConnection
        conn.setRequestProperty("Authorization", UserInfoStore.getUserToken())
        if (post) {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")
            conn.outputStream.use { it.write(Gson().toJson(params).toByteArray()) }
        }
        val answer = Gson().fromJson(conn.inputStream.reader().readText(), Map::class.java)
        // Any code other than 1 fails the test. The whole answer is returned, so callers read data
        // themselves.
        assertEquals(answer["msg"].toString(), 1.0, answer["code"])
        return answer
    }

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
}
