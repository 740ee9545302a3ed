/*
 * Tests the Setting screen and the pages it leads to: the stored account it shows, the up-to-date
 * version answer, logout, account cancellation behind a confirmation popup, and the privacy page
 * in the app's web view. Accounts are set up through the backend before the app starts, so the
 * screen shows values the app has already stored. After logout and cancellation the tests check
 * both the started login screen and what UserInfoStore still holds.
 */
package com.ralvovo.hdwjc.mine

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import backend.BackendServer
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.mine.MineFlow.text
import com.ralvovo.hdwjc.ui.activity.login.LoginActivity
import com.ralvovo.hdwjc.ui.activity.setting.SettingActivity
import com.ralvovo.hdwjc.ui.web.AppWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J35 settings and account, J7 web text pages (reached from Setting). */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @Before
    fun backend() = TestSupport.freshBackend()

    @Test
    fun settingShowsTheStoredUserAndLogoutReturnsToLogin() {
        // Signs in without a bound phone, so the phone shown later comes from the carrier binding
        // below.
        val me = TestSupport.signIn(bound = false)
        // The carrier flow asks for an auth token first, then binds the phone named in the token
        // passed to bindPhone.
        MineFlow.call("app/sms/getAuthToken", post = false)
        MineFlow.call("app/sms/bindPhone", mapOf("token" to "carrier-13812345678"))
        // Marks the user as team leader on the backend; the logout checks below expect the flag to
        // stay set locally.
        BackendServer.setTeamLeader(me, true)
        val main = MineFlow.startApp()
        val setting = MineFlow.openEntry(main, R.id.rl_setting, SettingActivity::class.java).get()
        val page = setting.window.decorView
        // Expected row order: phone, display name, user id, app version.
        assertEquals(listOf("13812345678", "用户$me", me, "v1.0.0"),
            listOf(R.id.tv_phone, R.id.tv_wx_number, R.id.tv_user_id, R.id.tv_version).map { page.text(it) })

        MineFlow.tap(setting.findViewById(R.id.fl_version))
        TestSupport.waitUntil("the version answer") { TestSupport.latestToast() == "已是最新版本" }
        // A current version only toasts; no update dialog is added.
        assertNull(setting.supportFragmentManager.findFragmentByTag("VersionUpdateDialog"))

        MineFlow.tap(setting.findViewById(R.id.tv_logout))
        assertEquals(LoginActivity::class.java.name, TestSupport.nextStarted(setting)?.component?.className)
        // Logout finishes both Setting and the main screen under it.
        assertTrue(setting.isFinishing && main.isFinishing)
        // Id and token become empty strings and the user info null, while the leader flag is kept.
        assertEquals("" to "", UserInfoStore.getUserId() to UserInfoStore.getUserToken())
        assertNull(UserInfoStore.getUserInfo())
        assertTrue("the leader flag stays", UserInfoStore.getIsLeader())
    }

    @Test
    fun cancellingTheAccountAsksFirstThenDeletesIt() {
        val me = TestSupport.signIn()
        val main = MineFlow.startApp()
        val setting = MineFlow.openEntry(main, R.id.rl_setting, SettingActivity::class.java).get()

        MineFlow.tap(setting.findViewById(R.id.tv_cancel_account))
        // Cancel on the confirmation popup must leave the account and the page as they were.
        popupButton("确定要注销账号吗？", "取消").performClick()
        // A fixed 300 ms settle, since nothing observable is expected to change.
        TestSupport.settle(300)
        assertFalse(setting.isFinishing)
        assertEquals(me, UserInfoStore.getUserId())

        MineFlow.tap(setting.findViewById(R.id.tv_cancel_account))
        // Confirming deletes the account and leads back to login.
        popupButton("确定要注销账号吗？", "确定").performClick()
        TestSupport.waitUntil("the way back to login") { setting.isFinishing }
        assertEquals(LoginActivity::class.java.name, TestSupport.nextStarted(setting)?.component?.className)
        assertTrue(main.isFinishing)
        assertEquals("", UserInfoStore.getUserId())
        // A fresh sign-in with the same default code must yield a new id, which shows the backend
        // dropped the old user.
        assertNotEquals("the backend forgot the user: the same WeChat code signs up anew", me, TestSupport.signIn())
    }

    @Test
    fun privacyRowOpensThePageInTheAppWebView() {
        TestSupport.signIn()
        val setting = MineFlow.openEntry(MineFlow.startApp(), R.id.rl_setting, SettingActivity::class.java).get()
        MineFlow.tap(setting.findViewById(R.id.fl_privacy))
        // Read from the application's shadow rather than from Setting's.
        val intent = shadowOf(App.getInstance()).nextStartedActivity
        assertEquals(AppWebActivity::class.java.name, intent.component?.className)
        val web = Robolectric.buildActivity(AppWebActivity::class.java, intent).setup().get()
        assertNotNull(findText(web.findViewById(R.id.app_title_view), "隐私政策"))
        // The WebView is the first child of ll_web and is found by position, not by id.
        val webView = web.findViewById<ViewGroup>(R.id.ll_web).getChildAt(0) as WebView
        assertEquals("http://app.example/text/private.txt", shadowOf(webView).lastLoadedUrl)
    }

    /** The button of the popup that shows the message. */
    private fun popupButton(message: String, button: String): View {
        var popup: View? = null
        // Every poll rescans all windows; lastOrNull takes the last one showing the message.
        TestSupport.waitUntil("the popup") { popup = TestSupport.windowViews().lastOrNull { findText(it, message) != null }; popup != null }
        return findText(popup!!, button)!!
    }

    /**
     * Depth-first search for a TextView whose text equals the given string; returns the first
     * match or null.
     */
    private fun findText(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }
}
