/*
 * Runs the three countdown singletons that post ad and red-packet events on the EventBus. It then
 * shows four dialogs that no screen opens and checks what they display and what their buttons hand
 * back. Timer periods are set on CommonManager before startTime. The main looper clock is moved
 * with advance, so countdowns run without real waiting. Posted is registered only for the timer
 * test and unregistered in finally, so a failed assertion does not leave it on the default bus.
 * Each dialog test hosts its dialog in an activity from Opened, which resets the backend as the
 * test instance is built.
 */
package com.ralvovo.hdwjc.other

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.ch.xpopup.XPopup
import com.google.zxing.BinaryBitmap
import com.makeramen.roundedimageview.RoundedDrawable
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.addialogutil.BottomAdTimeUtil
import com.ralvovo.hdwjc.addialogutil.GlobalAdTimeUtil
import com.ralvovo.hdwjc.addialogutil.RedGroupTimeUtils
import com.ralvovo.hdwjc.dialog.CustomerDialog
import com.ralvovo.hdwjc.entity.RedBagEvent
import com.ralvovo.hdwjc.entity.ShowAdBottomBannerEvent
import com.ralvovo.hdwjc.entity.ShowAdGlobalEvent
import com.ralvovo.hdwjc.ui.dialog.LoadingDialog
import com.ralvovo.hdwjc.ui.dialog.RedBagRainDoneDialog
import com.ralvovo.hdwjc.ui.dialog.RedBagSeeVideoDialog
import com.ralvovo.hdwjc.ui.dialog.ShareToWxDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J50 (the ad and red-packet timers of addialogutil/) and J51 (the dialogs that nothing shows). */
@RunWith(RobolectricTestRunner::class)
class AdTimersAndOrphanDialogsJobTest {

    /** Collects what the timers post. */
    class Posted {
        /**
         * Keeps events in arrival order, so the whole list can be compared at once.
         */
        val events = mutableListOf<Any>()
        @Subscribe fun on(e: ShowAdBottomBannerEvent) { events += e }
        @Subscribe fun on(e: ShowAdGlobalEvent) { events += e }
        @Subscribe fun on(e: RedBagEvent) { events += e }
    }

    /**
     * JUnit builds a new instance for each test, so each test gets its own fresh Opened.
     */
    private val opened = Opened()

    @After
    fun tearDown() = TestSupport.closeAll()

    @Test
    fun timersCountDownOnlyWhileNoAdShowsAndNotPaused() {
        val posted = Posted()
        EventBus.getDefault().register(posted)
        try {
            // Periods are in milliseconds: 1 s for the bottom banner, 2 s for the global ad, 3 s
            // for the red group.
            CommonManager.instance.showAdBottomBannerTime = 1000
            CommonManager.instance.showAdGlobalTime = 2000
            CommonManager.instance.redBagGroupTime = 3000
            val bottom = BottomAdTimeUtil.getInstance()
            bottom.startTime()
            advance(500)
            bottom.onPause()
            // The pause holds the countdown, so 5 s of clock posts nothing.
            advance(5000)
            assertTrue(posted.events.isEmpty())
            bottom.onResume()
            advance(530)
            // 500 ms before the pause plus 530 ms after it makes 1030 ms, which passes the 1000 ms
            // period once.
            assertEquals(listOf(ShowAdBottomBannerEvent()), posted.events)

            posted.events.clear()
            CommonManager.instance.isShowingAd = true
            GlobalAdTimeUtil.getInstance().startTime()
            RedGroupTimeUtils.getInstance().startTime()
            // While an ad shows, neither timer counts, so 10 s posts nothing.
            advance(10_000)
            assertTrue(posted.events.isEmpty())
            CommonManager.instance.isShowingAd = false
            advance(2030)
            // 2030 ms after the ad ends passes the 2000 ms global period but not the 3000 ms
            // red-group one.
            assertEquals(listOf(ShowAdGlobalEvent()), posted.events)
            advance(1000)
            // 1000 ms more gives 3030 ms, which passes 3000. The red-bag event carries a non-empty
            // timestamp.
            assertTrue((posted.events.last() as RedBagEvent).timestamp!!.isNotEmpty())
        } finally {
            EventBus.getDefault().unregister(posted)
        }
    }

    @Test
    fun customerAndLoadingDialogsShowTheirContent() {
        val host = opened.host()
        CustomerDialog().show(host.supportFragmentManager, "CustomerDialog")
        TestSupport.settle(200)
        // The last window view is the dialog just shown, and its banner frame holds one ad view.
        val customer = TestSupport.windowViews().last()
        assertEquals(1, customer.findViewById<FrameLayout>(R.id.fl_banner).childCount)

        val loading = LoadingDialog(host)
        loading.show()
        assertTrue(loading.isShowing)
        assertTrue(loading.findViewById<ImageView>(R.id.iv_dialog_loading)!!.drawable != null)
        loading.dismiss()
        assertFalse(loading.isShowing)
    }

    @Test
    fun redBagDialogsCountDownAndHandOnTheChoice() {
        val host = opened.host()
        // With no title set, the dialog shows this lucky-bag amount.
        CommonManager.instance.fudaiGoldNum = 300
        CommonManager.instance.redBagCountDownTime = 3000
        var oks = 0
        var cancels = 0
        val see = RedBagSeeVideoDialog(host).apply { okAction = { oks++ }; cancelAction = { cancels++ } }
        XPopup.Builder(host).asCustom(see).show()
        TestSupport.settle(100)
        assertTrue("300" in TestSupport.screenTexts()) // no title given: the lucky bag amount
        assertEquals(1, see.findViewById<FrameLayout>(R.id.frame_container).childCount) // native ad
        val close = see.findViewById<View>(R.id.cancleBtn)
        assertFalse(close.visibility == View.VISIBLE)
        advance(2000)
        // With a 3000 ms countdown set, the close button is hidden at first and visible after 2000
        // ms of clock.
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertEquals(1, cancels)
        see.findViewById<View>(R.id.okBtn).performClick()
        assertEquals(1, oks)
        assertFalse(see.isAttachedToWindow)

        var took = 0
        // The double button hands actionDouble the doubled amount.
        val done = RedBagRainDoneDialog(host).apply { singleGold = 50; doubleGold = 100; actionDouble = { took = it } }
        XPopup.Builder(host).asCustom(done).show()
        // The single amount shows both with a plus sign and plain, beside the double amount.
        assertTrue(TestSupport.screenTexts().containsAll(listOf("+50金币", "50金币", "100金币")))
        done.findViewById<View>(R.id.tv_ling_double).performClick()
        assertEquals(100, took)
        assertFalse(done.isAttachedToWindow)
    }

    @Test
    fun shareDialogShowsTheLinkAsAReadableQrCode() {
        val host = opened.host()
        val link = "http://app.example/download?inviteCode=AB12CD"
        var shared = false
        val share = ShareToWxDialog(host).apply { url = link; okAction = { shared = true } }
        XPopup.Builder(host).asCustom(share).show()
        // Lets the QR image be set before it is read.
        advance(50)
        val qr = (share.findViewById<ImageView>(R.id.imgQRCode).drawable as RoundedDrawable).sourceBitmap
        val pixels = IntArray(qr.width * qr.height)
        qr.getPixels(pixels, 0, qr.width, 0, 0, qr.width, qr.height)
        // The bitmap inside the RoundedDrawable is decoded with ZXing, so equality proves the link
        // was encoded unchanged.
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertEquals(link, read.text)
        // The title acts as the share button: it runs okAction and dismisses the dialog.
        share.findViewById<View>(R.id.tvTitle).performClick()
        assertTrue(shared)
        assertFalse(share.isAttachedToWindow)
    }

}
