/*
 * Drives WeChat sign-in on the login screen under Robolectric against a backend that is reset
 * before each test. loginAndTapWeChat ticks the agreement box and taps the WeChat button.
 * weChatAnswers then sends a SendAuth response through the SDK's MMessageActV2 channel to
 * WXEntryActivity. mainScreenUserId waits for the login screen or splash to start NewMainActivity
 * and reads the user id it shows. Tests check their outcome through toasts, the SDK's log tag,
 * UserInfoStore and ConfigStore.
 */
package com.ralvovo.hdwjc.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import backend.BackendServer
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.core.store.ConfigStore
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.ui.activity.login.LoginActivity
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import com.ralvovo.hdwjc.ui.splash.SplashActivity
import com.ralvovo.hdwjc.ui.web.AppWebActivity
import com.ralvovo.hdwjc.util.MMKVUtil
import com.ralvovo.hdwjc.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/** Jobs J5–J7: WeChat sign-in, phone binding after it, and the agreement pages. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    /**
     * Runs before every test, so user ids restart: the first user to sign in gets 100001, as both
     * the first and third tests expect.
     */
    @Before
    fun setUp() = TestSupport.freshBackend()

    /** A tap as a user makes it: the app ignores a second tap within 500 ms of the last one. */
    private fun tap(view: View) {
        // Waiting 600 ms clears the 500 ms guard by 100 ms, so a tap that follows the agreement
        // click in loginAndTapWeChat is never dropped.
        TestSupport.settle(600)
        view.performClick()
    }

    /**
     * Callers clear ShadowLog first, so a match here comes only from the current attempt.
     */
    private fun sdkLogged(text: String) = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.contains(text) }

    /** The login screen with the agreement box ticked and the WeChat button tapped. */
    private fun loginAndTapWeChat(): ActivityController<LoginActivity> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        // Without this tick the first test shows the app answers the WeChat tap with the privacy
        // toast and sends no request.
        login.get().findViewById<View>(R.id.cb_agree).performClick()
        tap(login.get().findViewById(R.id.tv_wx_login))
        return login
    }

    /** Plays WeChat's part: its auth answer, delivered through the SDK's channel to the app's wxapi.WXEntryActivity. */
    private fun weChatAnswers(code: String?, errCode: Int = BaseResp.ErrCode.ERR_OK) {
        val bundle = Bundle()
        // Writes the code, state "none" and errCode into the bundle in the SDK's own response
        // format.
        SendAuth.Resp().apply { this.code = code; state = "none"; this.errCode = errCode }.toBundle(bundle)
        // Adds the SDK's message token entry that WeChat's own messages carry.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        // Under Robolectric this start is only recorded, so the next lines fetch the intent and
        // run the entry activity by hand.
        MMessageActV2.send(App.context, MMessageActV2.Args().apply { targetPkgName = App.context.packageName; this.bundle = bundle })
        val delivered = shadowOf(App.context).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, delivered.component!!.className)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, delivered).setup().get()
        // The entry activity must finish itself once it has handled the response during setup.
        assertTrue(entry.isFinishing)
    }

    /** Waits for [from] to open the main screen, opens it, and returns the user id it shows. */
    private fun mainScreenUserId(from: Activity): String {
        var next: Intent? = null
        // The intent found by the polling predicate is kept in next, so it is fetched only once.
        TestSupport.waitUntil("the main screen") { TestSupport.nextStarted(from)?.also { next = it } != null }
        assertEquals(NewMainActivity::class.java.name, next!!.component!!.className)
        val main = Robolectric.buildActivity(NewMainActivity::class.java, next).setup()
        val shown = main.get().findViewById<TextView>(R.id.tv_user_id).text.toString()
        // Ends the main screen's lifecycle before the caller's next round.
        close(main)
        return shown
    }

    private fun close(screen: ActivityController<*>) {
        screen.pause().stop().destroy()
    }

    @Test
    fun weChatSignInNeedsTheAgreementAndGivesEachUserTheirAccount() {
        // With binding off, each sign-in goes straight to the main screen.
        BackendServer.setPhoneBindingRequired(false)
        val unticked = Robolectric.buildActivity(LoginActivity::class.java).setup()
        ShadowLog.clear()
        tap(unticked.get().findViewById(R.id.tv_wx_login))
        assertEquals(unticked.get().getString(R.string.login_toast_privacy), TestSupport.latestToast())
        // No sendReq log line proves the WeChat request was never attempted while the box was
        // unticked.
        assertFalse(sdkLogged("sendReq"))
        close(unticked)

        // Each new code yields a new user in sign-in order: wx-code-a gives "ID: 100001", then
        // wx-code-b gives "ID: 100002".
        for ((code, id) in listOf("wx-code-a" to "100001", "wx-code-b" to "100002")) {
            ShadowLog.clear()
            val login = loginAndTapWeChat()
            // No WeChat app here: the real SDK registers and sends the auth request, and finds no WeChat to take it.
            assertTrue(sdkLogged("register app failed") && sdkLogged("sendReq failed"))
            weChatAnswers(code)
            assertEquals("ID: $id", mainScreenUserId(login.get()))
            assertEquals(id, UserInfoStore.userId)
            // The login screen finishes once it has handed over to the main screen.
            assertTrue(login.get().isFinishing)
            close(login)
        }
    }

    @Test
    fun aCancelledEmptyOrRejectedCodeDoesNotSignIn() {
        val login = loginAndTapWeChat()
        // After the cancel and the empty code, the latest toast must be wx_auth_failed.
        weChatAnswers(null, BaseResp.ErrCode.ERR_USER_CANCEL)
        weChatAnswers("")
        assertEquals(login.get().getString(R.string.wx_auth_failed), TestSupport.latestToast())
        // A non-empty code gets past the app's own check and reaches app/login, so the refusal is
        // seen in the AppLogger line for that request.
        weChatAnswers("code the backend rejects")
        TestSupport.waitUntil("the backend's refusal") {
            ShadowLog.getLogsForTag("AppLogger").any { it.msg.contains("app/login") && it.msg.contains("微信授权码无效") }
        }
        // Leaves 300 ms for a late start of the main screen before asserting none happened.
        TestSupport.settle(300)
        assertNull(TestSupport.nextStarted(login.get()))
        assertEquals("", UserInfoStore.userToken)
        assertFalse(login.get().isFinishing)
        close(login)
    }

    @Test
    fun aNewUserBindsThePhoneAndTheNextLaunchSkipsLogin() {
        val login = loginAndTapWeChat()
        weChatAnswers("wx-code-new")
        assertEquals("ID: 100001", mainScreenUserId(login.get()))
        close(login)

        // Stored consent lets the splash skip its privacy tip; it then opens the main screen for
        // the same user without the login screen.
        MMKVUtil.agreePrivacy()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals("ID: 100001", mainScreenUserId(splash))
        assertEquals(1, ConfigStore.configBean.isBindPhone)
    }

    @Test
    fun agreementAndPrivacyLinksOpenTheirPages() {
        // Finds the ClickableSpan whose covered text is the title inside 《》, clicks it, and opens
        // AppWebActivity from the started intent. It checks that the title is on screen and that
        // the WebView was given the URL.
        fun opens(text: TextView, url: String, title: String) {
            val spanned = text.text as Spanned
            val link = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
                .first { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == "《$title》" }
            link.onClick(text)
            val page = Robolectric.buildActivity(AppWebActivity::class.java, shadowOf(App.context).nextStartedActivity).setup()
            assertTrue(TestSupport.screenTexts().contains(title))
            // The WebView is the first child of ll_web; anything added before it breaks this cast.
            val web = page.get().findViewById<LinearLayout>(R.id.ll_web).getChildAt(0) as WebView
            assertEquals(url, shadowOf(web).lastLoadedUrl)
            close(page)
        }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        opens(login.get().findViewById(R.id.tv_login_privacy), "http://app.example/text/xieyi.txt", "用户协议")
        opens(login.get().findViewById(R.id.tv_login_privacy), "http://app.example/text/private.txt", "隐私政策")
        close(login)

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash shows its privacy tip in a window of its own, so the text view is taken from
        // the first window root that holds tv_privacy_tip.
        val tip = TestSupport.windowViews().firstNotNullOf { it.findViewById<TextView>(R.id.tv_privacy_tip) }
        opens(tip, "http://app.example/text/xieyi.txt", "用户协议")
        opens(tip, "http://app.example/text/private.txt", "隐私政策")
    }
}
