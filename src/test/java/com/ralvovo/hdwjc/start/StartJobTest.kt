/*
 * Robolectric tests of the launch flow that runs from SplashActivity: privacy consent, the config
 * request, the update dialog, the risk stop and the choice between the login and main screens.
 * Each test sets the backend's answers (app issue, limit, signed-in user, a failing server) before
 * launchSplash, because the splash fetches its config while starting. The test then drives dialogs
 * through shown, which searches every window, and waits on screen texts, toasts or the next
 * started intent. nextScreen is the common end: it waits for the started intent, checks that the
 * splash finished itself and returns the target class.
 */
package com.ralvovo.hdwjc.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import backend.BackendServer
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.ad.ToBidSdkHolder
import com.ralvovo.hdwjc.core.store.ConfigStore
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.ui.activity.login.LoginActivity
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import com.ralvovo.hdwjc.ui.splash.SplashActivity
import com.ralvovo.hdwjc.util.MMKVUtil
import com.sun.net.httpserver.HttpServer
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
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/** Jobs J1–J4: the launch gate, the remote config, the update offer and the routing after the splash ad. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    @Before
    fun setUp() = TestSupport.freshBackend()

    /**
     * Searches the root view of every window, so views inside dialogs such as the privacy or
     * update dialog are found; firstNotNullOf throws when no window has the id, which fails the
     * test.
     */
    private fun <T : View> shown(id: Int): T = TestSupport.windowViews().firstNotNullOf { it.findViewById<T>(id) }

    /**
     * setup() takes the activity through create, start and resume, so the privacy dialog or the
     * config request is already under way when it returns.
     */
    private fun launchSplash(): Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** Waits for the splash to start the next screen; returns that screen's class name. */
    private fun nextScreen(splash: Activity): String {
        var next: Intent? = null
        // The also block stores the intent while the lambda yields true, so polling stops at the
        // first activity the splash starts.
        TestSupport.waitUntil("the splash to go on") { TestSupport.nextStarted(splash)?.also { next = it } != null }
        assertTrue(splash.isFinishing)
        return next!!.component!!.className
    }

    @Test
    fun firstLaunchAgreeLoadsConfigShowsAdAndGoesToLogin() {
        // These are set to values that differ from what the backend sends, so the asserts after
        // the config answer prove that the fields were overwritten.
        CommonManager.instance.apply { qqGroupKey = ""; adOpen = "1"; theTimeToGoAroundInACircle = 0 }
        val splash = launchSplash()
        assertTrue(TestSupport.screenTexts().contains("用户协议和隐私政策"))

        shown<View>(R.id.tv_privacy_tip_yes).performClick()
        assertTrue(MMKVUtil.isAgreePrivacy())
        TestSupport.waitUntil("the splash ad stand-in") { TestSupport.screenTexts().contains("AD") }
        assertEquals(LoginActivity::class.java.name, nextScreen(splash))
        // The backend's config is stored and copied; ads and red packets are forced off whatever it says.
        assertEquals("100002", ConfigStore.configBean.adIssue.openScreen)
        CommonManager.instance.apply {
            assertEquals("qq-group-key", qqGroupKey)
            assertEquals(30000, theTimeToGoAroundInACircle)
            assertEquals(60000L, showAdGlobalTime.toLong())
            assertTrue(showTask && showGame)
            assertEquals("0", isAdOpen())
            assertEquals("0", isRedPacketOpen())
        }
        // The ad SDK's setup answers a caller that waits on it.
        var adSdkReady: Boolean? = null
        // The assert right after this call only passes if the callback has already run by the time
        // initAdSdk returns.
        ToBidSdkHolder.initAdSdk(App.context) { adSdkReady = it }
        assertEquals(true, adSdkReady)
    }

    @Test
    fun refusingPrivacyFinishesWithoutConsent() {
        val splash = launchSplash()
        shown<View>(R.id.tv_privacy_tip_no).performClick()
        TestSupport.settle(300)
        assertTrue(splash.isFinishing)
        assertFalse(MMKVUtil.isAgreePrivacy())
        assertNull(TestSupport.nextStarted(splash))
    }

    @Test
    fun failedConfigIsRetriedThreeTimesThenToastsAndALimitedDeviceStops() {
        MMKVUtil.agreePrivacy()
        val requests = AtomicInteger()
        BackendServer.stop()
        // The real backend is stopped first because the port can be bound only once; this server
        // answers 503 with no body on every path and counts the requests.
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", BackendServer.PORT), 0).apply {
            createContext("/") { ex -> requests.incrementAndGet(); ex.sendResponseHeaders(503, -1); ex.close() }
            start()
        }
        try {
            val splash = launchSplash()
            TestSupport.waitUntil("the network toast") { TestSupport.latestToast() == "网络连接失败,请检查您的网络" }
            TestSupport.settle(500)
            // Four requests means the first try plus three retries; the 500 ms settle before this
            // check shows that no fifth request follows the toast.
            assertEquals(4, requests.get())
            assertNull(TestSupport.nextStarted(splash))
        } finally {
            failing.stop(0)
            // Running this in finally brings the backend back even if an assert fails, so the
            // limited-device half and later tests have a server.
            BackendServer.start()
        }

        // isLimit 0 marks a risky device; the splash must show the dialog and start nothing.
        BackendServer.setLimit(0)
        val limited = launchSplash()
        TestSupport.waitUntil("the risk dialog") { TestSupport.screenTexts().contains("系统提示") }
        TestSupport.settle(500)
        assertNull(TestSupport.nextStarted(limited))
    }

    @Test
    fun forcedUpdateHasNoCloseAndOnlyTheUpdateGoesOn() {
        MMKVUtil.agreePrivacy()
        BackendServer.setAppIssue("1.0.1", "新增提现记录", 1)
        val splash = launchSplash()
        TestSupport.waitUntil("the update dialog") { TestSupport.screenTexts().contains("新增提现记录") }
        // With isForce 1 the close icon is gone, so the update is the only way on.
        assertEquals(View.GONE, shown<View>(R.id.iv_close).visibility)
        val window = shown<View>(R.id.btn_update).rootView
        // Back is sent as a down and an up event to the dialog's window; the dialog must stay, and
        // the splash must start nothing.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) window.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        TestSupport.settle(600) // also past the 500 ms within which the dialog's buttons ignore a tap
        assertTrue(TestSupport.screenTexts().contains("新增提现记录"))
        assertNull(TestSupport.nextStarted(splash))

        shadowOf(App.context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shown<View>(R.id.btn_update).performClick()
        var install: Intent? = null
        TestSupport.waitUntil("the installer") { TestSupport.nextStarted(splash)?.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The file name is built from the offered version; a nonzero length shows that the bytes
        // served for the update were written to the app's external Downloads folder.
        val apk = File(splash.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "ymzg_1.0.1.apk")
        assertTrue(apk.length() > 0)
    }

    @Test
    fun updateDialogClosedGoesOnToTheAdAndLogin() {
        MMKVUtil.agreePrivacy()
        BackendServer.setAppIssue("2.0", "大版本更新", 0)
        val splash = launchSplash()
        TestSupport.waitUntil("the update dialog") { TestSupport.screenTexts().contains("大版本更新") }
        TestSupport.settle(600)
        assertEquals(View.VISIBLE, shown<View>(R.id.iv_close).visibility)
        // A download that fails gives an optional update's close back.
        shadowOf(App.context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The download fails inside this block, and the dialog must then show both the progress
        // bar and the close icon again.
        TestSupport.offline {
            shown<View>(R.id.btn_update).performClick()
            TestSupport.waitUntil("the close after the failed download") {
                shown<View>(R.id.number_bar).visibility == View.VISIBLE && shown<View>(R.id.iv_close).visibility == View.VISIBLE
            }
        }
        // The wait gets past the 500 ms after the failed download during which taps are ignored,
        // so the close tap counts.
        TestSupport.settle(600)
        shown<View>(R.id.iv_close).performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen(splash))
    }

    @Test
    fun boundSessionSkipsLoginAndReportsTheSplashImpression() {
        TestSupport.signIn("wx-start-1", bound = true)
        App.context.agreeAfterInit() // as App.onCreate does on a launch with consent stored
        // Logs are cleared so that only log lines from this launch can match the check below.
        ShadowLog.clear()
        assertEquals(NewMainActivity::class.java.name, nextScreen(launchSplash()))
        // This matches the logged response line of reportAppPlay carrying code 1 and adPosition
        // "26", the splash impression the backend accepted.
        TestSupport.waitUntil("the impression report's answer") {
            ShadowLog.getLogsForTag("AppLogger").any {
                it.msg.startsWith("<-- 200") && it.msg.contains("client/ad/reportAppPlay") &&
                    it.msg.contains("\"code\":1") && it.msg.contains("\"adPosition\":\"26\"")
            }
        }
    }

    @Test
    fun loginIsNeededWhenThePhoneIsUnboundOrTheTokenUnknown() {
        TestSupport.signIn("wx-start-2", bound = false)
        assertEquals(LoginActivity::class.java.name, nextScreen(launchSplash()))
        // The user signed in unbound, so the config answer carries isBindPhone 0.
        assertEquals(0, ConfigStore.configBean.isBindPhone)

        UserInfoStore.saveUserToken("token-the-backend-never-issued")
        BackendServer.setPhoneBindingRequired(false)
        assertEquals(LoginActivity::class.java.name, nextScreen(launchSplash()))
        // The backend does not know the saved token, so it treats the request as coming from no
        // user and answers tokenStatus 0.
        assertEquals(0, ConfigStore.configBean.tokenStatus)
    }
}
