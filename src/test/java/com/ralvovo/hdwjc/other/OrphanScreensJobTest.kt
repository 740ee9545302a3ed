/*
 * Opens screens and views that no other screen starts, the way their own code allows, and checks
 * their timing and input rules. It covers the red group chat, the home and invite demo fragments,
 * the lottery screen and its wheel, phone binding, the floating task window and the push
 * notification path. Timed behaviour runs on the main looper clock through advance. Thread.sleep
 * is used only where a button drops clicks within 500 ms of the previous one. Drawing checks pass
 * a Canvas subclass that records drawCircle and drawArc calls, so geometry is compared as numbers.
 */
package com.ralvovo.hdwjc.other

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.push.PushService
import com.ralvovo.hdwjc.ui.activity.choujiang.ChouRewardActivity
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import com.ralvovo.hdwjc.ui.activity.phone.PhoneBindActivity
import com.ralvovo.hdwjc.ui.activity.tx.TxActivity
import com.ralvovo.hdwjc.ui.adapter.RedGroupAdapter
import com.ralvovo.hdwjc.ui.fragment.MainHomeFragment
import com.ralvovo.hdwjc.ui.fragment.RedGroupFragment
import com.ralvovo.hdwjc.ui.fragment.invite.InviteFragment
import com.ralvovo.hdwjc.ui.view.RedPacketView
import com.ralvovo.hdwjc.ui.view.TaskFloatView
import com.ralvovo.hdwjc.util.CommonKt
import com.ralvovo.hdwjc.view.LuckyPanView
import org.junit.After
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
import org.robolectric.shadows.ShadowToast

/** J43–J48: screens and parts that no screen starts, opened the way their own code provides. */
@RunWith(RobolectricTestRunner::class)
class OrphanScreensJobTest {

    @Before
    fun setUp() {
        // JUnit builds the instance, and with it Opened, before this runs, so this 10 s period
        // replaces whatever the loaded config set.
        CommonManager.instance.redBagGroupTime = 10_000 // as the splash screen copies it from the config
    }

    private val opened = Opened()

    @After
    fun tearDown() = TestSupport.closeAll()

    @Test
    fun redGroupChatAddsAMessageEachPeriodAndOpensItsRedPacket() {
        val host = opened.host(RedGroupFragment())
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        val rows = (list.adapter as RedGroupAdapter).data
        advance(9_900)
        assertEquals(0, rows.size)
        advance(200)
        // With a 10 s period there is no row at 9.9 s and one row at 10.1 s.
        assertEquals(1, rows.size)
        repeat(2) { advance(10_000) }
        // After about 30 s there are three rows, of types 0, 1 and 2 in order.
        assertEquals(listOf(0, 1, 2), rows.map { it.type })

        // the red packet row offers the reward dialog; OK marks it taken
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue("我是群红包奖励" in TestSupport.screenTexts())
        Thread.sleep(600) // the OK button drops a click within 500 ms of another
        TestSupport.windowViews().last().findViewById<View>(R.id.okBtn).performClick()
        // adOpen set to 1 marks the packet as taken, and the ad flag is cleared again.
        assertEquals(1, rows[2].adOpen)
        assertFalse(CommonManager.instance.isShowingAd)

        host.findViewById<View>(R.id.rl_money).performClick()
        assertEquals(TxActivity::class.java.name, TestSupport.nextStarted(host)!!.component!!.className)
    }

    @Test
    fun homeDemoRunsTheProgressArcAndInviteDemoOpens() {
        val host = opened.host(MainHomeFragment())
        val arc = host.findViewById<RedPacketView>(R.id.red_packet_view)
        host.findViewById<View>(R.id.btn_splash).performClick()
        advance(5_000) // a tenth of the 50 s circle
        // 5 s of the 50 s circle is a tenth of 360°, which is 36°.
        assertEquals(36f, sweepOf(arc), 0.5f)
        host.findViewById<View>(R.id.btn_splash).performClick() // a new start begins the circle again, at the same pace
        advance(5_000)
        // A new start resets the arc, so 5 s again reads 36°.
        assertEquals(36f, sweepOf(arc), 0.5f)
        advance(5_000) // the red packet is checked every 10 s of watching
        // 10 s after the new start, the check toast appears.
        assertEquals("正在检查中", TestSupport.latestToast())
        host.findViewById<View>(R.id.btn_reword).performClick()
        advance(2_000)
        // After the reward button and 2 s more, the sweep reads 72°, which is what 10 s gives
        // (10/50 × 360).
        assertEquals(72f, sweepOf(arc), 0.5f)

        val invite = opened.host(InviteFragment())
        listOf(R.id.btn_splash, R.id.btn_reword, R.id.btn_insert, R.id.btn_banner, R.id.btn_draw)
            .forEach { invite.findViewById<View>(it).performClick() }
        // None of the invite demo buttons starts an activity.
        assertNull(TestSupport.nextStarted(invite))
    }

    @Test
    fun lotteryOpensFromItsStartMethodAndGoesBack() {
        val host = opened.host()
        ChouRewardActivity.startMe(host)
        // startMe's intent is captured from the host and started through Opened.
        val lottery = opened.start(ChouRewardActivity::class.java, TestSupport.nextStarted(host))
        assertTrue("幸运抽奖" in TestSupport.screenTexts())
        lottery.findViewById<View>(R.id.rl_back).performClick()
        assertTrue(lottery.isFinishing)

        // the wheel is square and draws, about its centre, its ring inside the edge and its disc inside the ring
        val wheel = LuckyPanView(lottery)
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        // Measured at exactly 300 wide and 500 high, the wheel takes the width as its side.
        assertEquals(300, wheel.measuredHeight)
        val circles = mutableListOf<List<Float>>()
        wheel.draw(object : Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)) {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                circles += listOf(cx, cy, radius)
            }
        })
        // Both circles are centred at 150, half of 300. The ring radius is 142.5 (7.5 inside the
        // edge) and the disc radius is 130.
        assertEquals(listOf(listOf(150f, 150f, 142.5f), listOf(150f, 150f, 130f)), circles)
    }

    @Test
    fun phoneBindCountsDownBeforeANewCodeAndNeedsTheCode() {
        val bind = opened.start(PhoneBindActivity::class.java)
        val getCode = bind.findViewById<TextView>(R.id.tv_verify_code)
        bind.findViewById<EditText>(R.id.et_phone).setText("13800138000")
        Thread.sleep(600) // this screen's buttons drop a click within 500 ms of another
        getCode.performClick()
        // Sending the code disables the button and starts at 60 s.
        TestSupport.waitUntil("the code sent") { !getCode.isEnabled && getCode.text == "(60s)" }
        advance(1000)
        // One second later the button reads 59 s.
        assertEquals("(59s)", getCode.text.toString())
        advance(59_000)
        assertTrue(getCode.isEnabled)
        // After the full 60 s the button is enabled again with its first label.
        assertEquals("获取验证码", getCode.text.toString())

        Thread.sleep(600)
        bind.findViewById<View>(R.id.btn_phone_login).performClick()
        // A valid number with an empty code field asks for the code.
        assertEquals("请输入验证码", toastText())
    }

    @Test
    fun phoneNumberCheckTakesOnlyElevenDigitsStartingWithOne() {
        val bind = opened.start(PhoneBindActivity::class.java)
        val getCode = bind.findViewById<TextView>(R.id.tv_verify_code)
        val phone = bind.findViewById<EditText>(R.id.et_phone)
        // The cases are an empty field, ten digits, a first digit of 2 and a letter. Each is
        // refused, and the button stays enabled because no countdown starts. The input serves as
        // the assertion message.
        listOf("", "1380013800", "23800138000", "1380013800a").forEach {
            phone.setText(it)
            Thread.sleep(600)
            getCode.performClick()
            assertEquals(it, "请输入正确的手机号", toastText())
            assertTrue(it, getCode.isEnabled)
        }
        // the number is checked before the code
        bind.findViewById<EditText>(R.id.et_verify_code).setText("1234")
        phone.setText("12345")
        Thread.sleep(600)
        bind.findViewById<View>(R.id.btn_phone_login).performClick()
        // A code is filled in, yet the bad number is reported first.
        assertEquals("请输入正确的手机号", toastText())
    }

    @Test
    fun floatingTaskWindowShowsInBackgroundOnlyWhileAllowed() {
        CommonManager.instance.isFloatWindow = true
        val activity = opened.host()
        val controller = opened.controllerOf(activity)
        val float = TaskFloatView(activity)
        assertFalse(float.isShowing())
        controller.pause().stop()
        // Stopping the activity, as when the app goes to the background, shows the window because
        // the flag allows it.
        assertTrue(float.isShowing())
        float.findViewById<View>(R.id.taskImage).performClick()
        assertEquals(View.VISIBLE, float.findViewById<View>(R.id.taskView).visibility)
        // Tapping the icon opens the task panel in its place.
        assertEquals(View.GONE, float.findViewById<View>(R.id.taskImage).visibility)

        controller.restart().resume()
        // Coming back to the foreground hides the window.
        assertFalse(float.isShowing())
        controller.pause().stop()
        float.findViewById<View>(R.id.dismissBtn).performClick()
        assertFalse(float.isShowing())
        // The dismiss button clears the flag, so the next background stop shows nothing.
        assertFalse(CommonManager.instance.isFloatWindow)
        controller.restart().resume().pause().stop()
        assertFalse(float.isShowing())
    }

    @Test
    fun pushServiceIsDeclaredAndNotificationsOpenTheMainScreen() {
        val app = App.instance
        // Resolving by action within the app's package finds PushService in the manifest.
        val found = app.packageManager.resolveService(Intent("cn.jiguang.user.service.action").setPackage(app.packageName), 0)
        assertEquals(PushService::class.java.name, found!!.serviceInfo.name)
        // The service returns no binder.
        assertNull(Robolectric.buildService(PushService::class.java).create().get().onBind(Intent()))

        CommonKt.showNotify(app, "新消息", "红包到账了")
        CommonKt.showNotify(app, "新消息", "再来一个")
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals("moneymaker", manager.getNotificationChannel(CommonKt.PUSH_CHANNEL_ID).name)
        val all = shadowOf(manager).allNotifications
        // Both notifications are kept, so the second does not replace the first.
        assertEquals(2, all.size)
        val shown = all.last()
        assertEquals("再来一个", shown.extras.getCharSequence("android.text").toString())
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(NewMainActivity::class.java.name, opens.component!!.className)
        // Tapping a notification opens the main screen with CLEAR_TOP set.
        assertTrue(opens.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    /** The text of the latest toast: this screen's toasts (utilcode's ToastUtils) carry it in a view of their own. */
    private fun toastText(): String? {
        // Depth-first search for the first TextView inside the toast's view.
        fun find(v: View?): TextView? = when (v) {
            is TextView -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Gives null when no toast has been shown.
        return find(ShadowToast.getLatestToast()?.view)?.text?.toString()
    }

    /** The sweep of the arc the view draws now; the arc and the grey ring are lines, not filled shapes. */
    private fun sweepOf(view: View): Float {
        // Stays at −1 if the view draws no arc.
        var sweep = -1f
        view.draw(object : Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            override fun drawArc(oval: RectF, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) {
                sweep = sweepAngle
                // Asserting inside the canvas makes any filled arc or circle fail the test at the
                // moment it is drawn.
                assertEquals(Paint.Style.STROKE, paint.style)
            }
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) = assertEquals(Paint.Style.STROKE, paint.style)
        })
        return sweep
    }

}
