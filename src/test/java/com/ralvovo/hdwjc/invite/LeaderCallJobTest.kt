/*
 * Tests applying to be team leader. Friends created through the backend bring the user's invite
 * count to 49 or 50. The leader page is opened either through the splash, main screen and Mine
 * tab, or built directly. The application dialog is always the top window and is filled by fill.
 * The outcome is read from LeaderCallViewModel.submitRes and from
 * BackendServer.leaderApplications, which returns what the backend stored. setUp gives each test a
 * fresh backend and a signed-in user whose id is held in me.
 */
package com.ralvovo.hdwjc.invite

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.ui.activity.leader.LeaderCallActivity
import com.ralvovo.hdwjc.ui.activity.leader.LeaderCallViewModel
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import com.ralvovo.hdwjc.ui.fragment.mine.MainMineFragment
import com.ralvovo.hdwjc.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner

/** J33: applying to be team leader from the Mine tab, and the rules of the application form. */
@RunWith(RobolectricTestRunner::class)
class LeaderCallJobTest {
    private lateinit var me: String

    @Before
    fun setUp() {
        TestSupport.freshBackend()
        me = TestSupport.signIn("leader")
        App.instance.agreeAfterInit()
    }

    @Test
    fun fiftyInvitedFriendsApplyFromTheMineTabAndTheBackendKeepsTheApplication() {
        // Fifty friends meets the threshold exactly, so the bar reads 50 of 50.
        Friends.help(me, 50)
        val page = leaderPageFromMineTab()
        TestSupport.waitUntil("the invite count") { page.text(R.id.tv_followers) == "50 人" }
        val bar = page.findViewById<ProgressBar>(R.id.progress_bar)
        assertEquals(50 to 50, bar.progress to bar.max)

        page.findViewById<View>(R.id.tv_to_be_leader).performClick()
        // The dialog appears after the click; settle lets it show before its window is read.
        TestSupport.settle(100)
        // The form takes the width the page allows (the window's), so its fields are wide enough for their hints.
        assertTrue(TestSupport.windowViews().last().findViewById<View>(R.id.et_name).width > page.window.decorView.width / 2)
        fill("团队一号", "13800000000", "wx-team-1", "周末有空")
        // The toast and the stored application are checked only after submitRes holds the success
        // text.
        TestSupport.waitUntil("the answer") { page.result() == "申请已提交" }
        assertEquals("申请已提交", TestSupport.latestToast())
        val application = BackendServer.leaderApplications().single()
        // The keys, wechartId included, are as the backend stores them; the values must match the
        // form's name, phone, wechat and remark.
        assertEquals(listOf(me, "团队一号", "13800000000", "wx-team-1", "周末有空"),
            listOf("userId", "teamName", "contactWay", "wechartId", "remark").map { application[it] })

        // once an operator grants the role, the Mine tab learns it and the page says so
        BackendServer.setTeamLeader(me, true)
        // The loaded check makes the Mine tab store the leader flag before the entry is clicked,
        // so the page sees true.
        leaderPageFromMineTab { UserInfoStore.getIsLeader() }.findViewById<View>(R.id.tv_to_be_leader).performClick()
        assertEquals("您已是团长，无需再申请", TestSupport.latestToast())
    }

    @Test
    fun formRulesComeInOrderAndARefusedApplicationSaysSo() {
        // 49 is one short: the click toasts the count rule and opens no dialog, so only one window
        // exists.
        Friends.help(me, 49)
        val short = Robolectric.buildActivity(LeaderCallActivity::class.java).setup().get()
        TestSupport.waitUntil("the invite count") { short.text(R.id.tv_followers) == "49 人" }
        short.findViewById<View>(R.id.tv_to_be_leader).performClick()
        assertEquals("邀请50人才可申请团长哦~", TestSupport.latestToast())
        assertEquals(1, TestSupport.windowViews().size)
        // the leader check comes first: a leader (as the Mine tab stores it) is told so even with 49 friends
        UserInfoStore.saveIsLeader(true)
        short.findViewById<View>(R.id.tv_to_be_leader).performClick()
        assertEquals("您已是团长，无需再申请", TestSupport.latestToast())
        // Reset so the rest of the test goes through the count and form rules.
        UserInfoStore.saveIsLeader(false)

        // One more friend makes 50; a new page is built because the first one loaded 49.
        Friends.help(me)
        val page = Robolectric.buildActivity(LeaderCallActivity::class.java).setup().get()
        TestSupport.waitUntil("the invite count") { page.text(R.id.tv_followers) == "50 人" }
        page.findViewById<View>(R.id.tv_to_be_leader).performClick()
        // Missing fields are refused one at a time, in the order name, phone, wechat, and the
        // dialog stays open for the next fill. The remark is never required, as the stored empty
        // remark shows.
        for ((fields, toast) in listOf(listOf("", "", "") to "请输入姓名", listOf("张三", "", "") to "请输入手机号",
                listOf("张三", "13800000000", "") to "请输入微信号")) {
            fill(fields[0], fields[1], fields[2], "")
            assertEquals(toast, TestSupport.latestToast())
        }
        fill("张三", "13800000000", "zs-wx", "")
        TestSupport.waitUntil("the answer") { page.result() == "申请已提交" }
        assertEquals("", BackendServer.leaderApplications().single()["remark"])

        // the backend refuses a second application while the first is reviewed
        page.findViewById<View>(R.id.tv_to_be_leader).performClick()
        fill("张三", "13800000000", "zs-wx", "")
        // A refused submit sets submitRes to an empty string, and the backend still holds only the
        // first application.
        TestSupport.waitUntil("the refusal") { page.result() == "" }
        assertTrue(ShadowToast.showedToast("申请失败，请重试"))
        assertEquals(1, BackendServer.leaderApplications().size)
    }

    /** Splash, main screen, Mine tab (once [loaded] holds), then the Mine tab's leader entry. */
    private fun leaderPageFromMineTab(loaded: () -> Boolean = { true }): LeaderCallActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        TestSupport.waitUntil("the main screen") { next = TestSupport.nextStarted(splash); next != null }
        val main = Robolectric.buildActivity(NewMainActivity::class.java, next).setup().get()
        main.findViewById<View>(R.id.mine).performClick()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MainMineFragment>().single()
        // The default check passes at once, so only the second call really waits for the Mine
        // tab's user info.
        TestSupport.waitUntil("the Mine tab's user info", done = loaded)
        // Drains intents the main screen had already started, so the intent read after the click
        // is the leader entry's.
        while (TestSupport.nextStarted(main) != null) Unit
        mine.requireView().findViewById<View>(R.id.rl_leader).performClick()
        val intent = TestSupport.nextStarted(main)!!
        assertEquals(LeaderCallActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LeaderCallActivity::class.java, intent).setup().get()
    }

    /** Types into the leader dialog (the top window) and taps its apply button. */
    private fun fill(name: String, phone: String, wechat: String, remark: String) {
        // The dialog is taken as the last window, so a refused submit must leave it open for the
        // next call.
        val dialog = TestSupport.windowViews().last()
        listOf(R.id.et_name to name, R.id.et_phone to phone, R.id.et_wx to wechat, R.id.et_remark to remark)
            .forEach { (id, text) -> dialog.findViewById<EditText>(id).setText(text) }
        dialog.findViewById<View>(R.id.tv_to_be_leader).performClick()
        TestSupport.settle(100)
    }

    /** What the page's view model last heard from user/team/add ("" when it failed). */
    private fun LeaderCallActivity.result() = ViewModelProvider(this)[LeaderCallViewModel::class.java].submitRes.value

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
}
