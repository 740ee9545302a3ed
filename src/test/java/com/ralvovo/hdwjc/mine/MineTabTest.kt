/*
 * Checks the Mine tab: the account and balances it shows, its pull-to-refresh, the screen each
 * entry opens, the customer-service and QQ group rows, and the bind-inviter popup. Backend state
 * is set up through MineFlow.call before or while the app runs, as another client would. The tab
 * itself is reached with MineFlow.startApp and openMine. Popups have no ids to find them by, so
 * they are located by walking every window's view tree with the private views and texts helpers.
 */
package com.ralvovo.hdwjc.mine

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.mine.MineFlow.text
import com.ralvovo.hdwjc.ui.activity.about.FAQActivity
import com.ralvovo.hdwjc.ui.activity.classroom.ClassYmActivity
import com.ralvovo.hdwjc.ui.activity.feedback.FeedBackActivity
import com.ralvovo.hdwjc.ui.activity.fuli.FuLiActivity
import com.ralvovo.hdwjc.ui.activity.invite.InviteNewActivity
import com.ralvovo.hdwjc.ui.activity.leader.LeaderCallActivity
import com.ralvovo.hdwjc.ui.activity.msg.MsgCenterRecordActivity
import com.ralvovo.hdwjc.ui.activity.record.ExchangeActivity
import com.ralvovo.hdwjc.ui.activity.record.ExchangeRecordActivity
import com.ralvovo.hdwjc.ui.activity.record.WithdrawRecordActivity
import com.ralvovo.hdwjc.ui.activity.setting.SettingActivity
import com.ralvovo.hdwjc.ui.activity.tx.TxActivity
import com.ralvovo.hdwjc.ui.activity.txlist.TxRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J24 Mine tab, J39 customer service and QQ group, J40 bind inviter. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @Before
    fun backend() = TestSupport.freshBackend()

    @Test
    fun mineTabShowsTheAccountAndRefreshesOnPull() {
        // Two sign-ins leave the second user as the current one; the first id serves as the
        // inviter.
        val inviter = TestSupport.signIn("wx-friend")
        val me = TestSupport.signIn()
        // An app-play report carrying inviterId links the current user to that inviter, whose id
        // the tab must then show in tv_parent_vip.
        MineFlow.call("client/ad/reportAppPlay", mapOf("adSourceType" to "22", "inviterId" to inviter, "transId" to "help-1"))
        val mine = MineFlow.openMine(MineFlow.startApp())
        // Balances start at 0.00 money and 0 gold; the wait covers the tab's first load.
        TestSupport.waitUntil("the balance") { mine.text(R.id.tv_money) == "0.00" && mine.text(R.id.tv_gold) == "0" }
        assertEquals("用户$me", mine.text(R.id.tv_name))
        assertEquals("邀请人ID: $inviter", mine.text(R.id.tv_parent_vip))
        // No http portrait: the placeholder shape has a size, so the round view draws it.
        assertTrue(mine.findViewById<ImageView>(R.id.cir_portrait).drawable.intrinsicWidth > 0)
        // The invite block's QR code holds this user's share link.
        val link = MineFlow.call("client/share/getShare", post = false)["data"]
        var qr: String? = null
        // The QR image is read back with ZXing from its bitmap pixels; returning false while no
        // BitmapDrawable is set keeps the wait going.
        TestSupport.waitUntil("the share QR code") {
            val bitmap = (mine.findViewById<ImageView>(R.id.imgQRCode).drawable as? BitmapDrawable)?.bitmap ?: return@waitUntil false
            // getPixels fills a width*height array row by row with a stride equal to the width,
            // the layout RGBLuminanceSource expects.
            val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
            qr = QRCodeReader().decode(image).text
            true
        }
        assertEquals(link, qr)

        // This report credits 100 gold outside the app, which the tab shows only after the pull
        // below.
        MineFlow.call("client/ad/reportAdPlay", mapOf("adSourceType" to "2", "transId" to "game-1"))
        val refresh = mine.findViewById<ViewGroup>(R.id.refreshLayout)
        // The pull goes to the outer layout; its first child is the SwipeRefreshLayout whose
        // spinner is checked.
        TestSupport.pullToRefresh(refresh)
        TestSupport.waitUntil("the refreshed gold") { mine.text(R.id.tv_gold) == "100" }
        val swipe = refresh.getChildAt(0) as SwipeRefreshLayout
        TestSupport.waitUntil("the spinner to stop") { !swipe.isRefreshing }
        // a pull that fails stops its spinner too
        TestSupport.offline {
            // isRefreshing is checked right after the pull and again later, so a spinner that
            // never started cannot pass as stopped.
            TestSupport.pullToRefresh(refresh)
            assertTrue(swipe.isRefreshing)
            TestSupport.waitUntil("the spinner to stop after a failure") { !swipe.isRefreshing }
        }
    }

    @Test
    fun everyEntryOpensItsScreen() {
        TestSupport.signIn()
        val main = MineFlow.startApp()
        val mine = MineFlow.openMine(main)
        // A LinkedHashMap keeps the entries in the order written, so they are tapped in that
        // order.
        val entries = linkedMapOf(
            R.id.cl_exchange to ExchangeActivity::class.java, R.id.con_tx to TxActivity::class.java,
            R.id.imgMore to FuLiActivity::class.java, R.id.rl_earn_detail to TxRecordActivity::class.java,
            R.id.rl_invite to InviteNewActivity::class.java, R.id.rl_leader to LeaderCallActivity::class.java,
            R.id.rl_setting to SettingActivity::class.java, R.id.rl_faq to FAQActivity::class.java,
            R.id.rl_feedback to FeedBackActivity::class.java, R.id.rl_withdraw_record to WithdrawRecordActivity::class.java,
            R.id.rl_exchange_record to ExchangeRecordActivity::class.java, R.id.rl_msg to MsgCenterRecordActivity::class.java,
            R.id.rl_ymkt to ClassYmActivity::class.java)
        for ((entry, screen) in entries) {
            // Only the exchange entry goes through MineFlow.tap, which waits out the 500 ms
            // double-click guard; the other entries are clicked at once.
            if (entry == R.id.cl_exchange) MineFlow.tap(mine.findViewById(entry)) else mine.findViewById<View>(entry).performClick()
            // The next started intent is read after every click, so each entry is matched against
            // the screen its own click started.
            assertEquals(screen.name, TestSupport.nextStarted(main)?.component?.className)
        }
    }

    @Test
    fun customerServiceNeedsWeChatAndQqJoinsTheConfiguredGroup() {
        TestSupport.signIn()
        val main = MineFlow.startApp()
        val mine = MineFlow.openMine(main)
        // No WeChat app here, so it supports no API level and the customer-service tap does nothing.
        MineFlow.tap(mine.findViewById(R.id.rl_customer))
        TestSupport.settle(200)
        // The tap must start no activity at all.
        assertNull(TestSupport.nextStarted(main))

        mine.findViewById<View>(R.id.rl_add_qq_group).performClick()
        // The QQ row starts an intent whose data URI has the mqqopensdkapi scheme; the group key
        // sits after &k= inside its url query parameter.
        val join = TestSupport.nextStarted(main)!!.data!!
        assertEquals("mqqopensdkapi", join.scheme)
        assertEquals("qq-group-key", join.getQueryParameter("url")!!.substringAfter("&k="))
    }

    @Test
    fun bindInviterAsksForInputAndShowsIt() {
        TestSupport.signIn()
        val mine = MineFlow.openMine(MineFlow.startApp())
        mine.findViewById<View>(R.id.rlBindParent).performClick()
        // The tap shows a toast first; the popup is searched for after it.
        TestSupport.waitUntil("the toast") { TestSupport.latestToast() == "绑定上级" }
        // The popup is the last window view whose texts include its title.
        val popup = TestSupport.windowViews().last { "我是标题" in texts(it) }
        // texts drops EditText and empty labels, so the list holds just the title and the two
        // buttons.
        assertEquals(listOf("我是标题", "取消", "确定"), texts(popup))
        views(popup).filterIsInstance<EditText>().single().setText("100001")
        views(popup).first { it is TextView && it.text.toString() == "确定" }.performClick()
        // Confirming echoes the entered text back in a toast.
        TestSupport.waitUntil("the entered text") { TestSupport.latestToast() == "input text: 100001" }
    }

    /**
     * Flattens a view tree depth-first, parent before children, root included.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Visible labels only: EditText content and empty TextViews are dropped, so the entered number
     * never appears here.
     */
    private fun texts(root: View) =
        views(root).filter { it is TextView && it !is EditText && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }
}
