/*
 * Exercises the invite page, the share poster and the friend-help flow end to end under
 * Robolectric. Before each test, setUp gives a fresh backend and a signed-in inviter. Friends are
 * created by calling the backend over HTTP as other users, so the team stats come from real
 * backend state. Activities are built from the intent a click produced. Those opened through open
 * or mainScreen are kept in opened, so otherPhone can end them in reverse order before another
 * user signs in. Waits either poll plainly or, through advanceUntil, also move the main looper's
 * clock in 100 ms steps.
 */
package com.ralvovo.hdwjc.invite

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.ui.activity.invite.InviteNewActivity
import com.ralvovo.hdwjc.ui.activity.leader.LeaderCallActivity
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import com.ralvovo.hdwjc.ui.activity.share.ShareActivity
import com.ralvovo.hdwjc.ui.activity.share.ShareQrViewModel
import com.ralvovo.hdwjc.ui.activity.zhuli.InviteActivity
import com.ralvovo.hdwjc.ui.activity.zhuli.InviteViewModel
import com.ralvovo.hdwjc.ui.fragment.mine.MainMineFragment
import com.ralvovo.hdwjc.ui.splash.SplashActivity
import com.ralvovo.hdwjc.ui.web.AppWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** J30 invite page and team stats, J31 share poster, J32 friend-help invitation. */
@RunWith(RobolectricTestRunner::class)
class InviteJobTest {
    /**
     * The inviter's user id from signIn; friends help this id, and screens are expected to show it
     * back.
     */
    private lateinit var me: String

    @Before
    fun setUp() {
        TestSupport.freshBackend()
        me = TestSupport.signIn("inviter")
        // Starts the services that run after consent, as on a signed-in launch.
        App.instance.agreeAfterInit()
    }

    @Test
    fun invitePageShowsTeamStatsFromTheBackendAndOpensItsEntries() {
        // Two friends: the first withdraws 0.30 yuan, the second only helps. Destructuring takes
        // the two ids from the joined lists in that order.
        val (earner, helper) = Friends.help(me, withdraw = true) + Friends.help(me)
        val main = mainScreen()
        main.findViewById<View>(R.id.mine).performClick()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MainMineFragment>().single()
        val invite = open<InviteNewActivity>(main) { mine.requireView().findViewById<View>(R.id.rl_invite).performClick() }

        // Waiting on the follower count first ensures the loaded stats are on screen before the
        // money fields are read. 10 % of 0.30 yuan gives 0.03, both in total and today.
        TestSupport.waitUntil("the team stats") { invite.text(R.id.tvFollowers) == "2" }
        assertEquals("0.03", invite.text(R.id.tvTotalMoney))
        assertEquals("0.03", invite.text(R.id.tvToday))
        assertEquals("0.00", invite.text(R.id.tvYesterday))
        // With 2 invited, 48 more are needed, which implies a threshold of 50.
        assertEquals("再邀请48人即可成为申请团长", invite.text(R.id.tvLeft))
        val rows = TestSupport.screenTexts()
        // The team rows must include both friend ids and the withdrawn 0.30; order is not checked.
        assertTrue(rows.toString(), rows.containsAll(listOf(earner, helper, "0.30")))

        // Each entry must start its own screen; open drains older intents, clicks, and checks the
        // class of the new intent.
        open<ShareActivity>(invite) { invite.findViewById<View>(R.id.img_invite).performClick() }
        open<LeaderCallActivity>(invite) { invite.findViewById<View>(R.id.rl_leader).performClick() }
        invite.findViewById<View>(R.id.tvRule).performClick()
        // The rule intent is read from the application's shadow rather than through open.
        val rule = shadowOf(App.instance).nextStartedActivity
        assertEquals(AppWebActivity::class.java.name, rule.component!!.className)
        assertEquals("http://invite-rules.example/text/inviteRule.txt" to "邀请规则", rule.getStringExtra("url") to rule.getStringExtra("title"))
    }

    @Test
    fun sharePosterNeedsTheQrThenSavesAndSharesTheCapturedPoster() {
        // Storage permissions are granted up front so saving the poster is not held up by a
        // permission request.
        shadowOf(App.instance).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // a session the backend no longer knows: no poster
        UserInfoStore.saveUserToken("expired")
        // With the stale token the poster request fails. The test waits on the view model's
        // loading flag turning false, since no view changes.
        val refused = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        val request = ViewModelProvider(refused)[ShareQrViewModel::class.java].loading
        TestSupport.waitUntil("the refused poster request") { request.value == false }
        refused.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("二维码生成失败", TestSupport.latestToast())
        // The failed save toasts and opens no sheet, so the activity's own window is the only one.
        assertEquals(1, TestSupport.windowViews().size)

        // Signing in again stores a token the backend knows, and a second ShareActivity loads the
        // poster with it.
        TestSupport.signIn("inviter")
        val share = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        assertEquals("ID:$me", share.text(R.id.tv_userId))
        TestSupport.waitUntil("the poster") { share.findViewById<ImageView>(R.id.iv_qr).drawable != null }
        // Saved posters land directly in the app's external files directory; shared copies go into
        // its shareData subfolder.
        val files = share.getExternalFilesDir(null)!!

        sheet(share, R.id.tv_save_album)
        // The isFile filter skips the shareData folder, so only the saved poster counts.
        TestSupport.waitUntil("the saved poster") { files.listFiles { f -> f.isFile }!!.isNotEmpty() }
        // the utility toast shows its text in its own view
        assertEquals("保存成功", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        val saved = files.listFiles { f -> f.isFile }!!.single()
        assertPoster(saved, share)

        sheet(share, R.id.tv_share_wx)
        sheet(share, R.id.tv_share_wx_line)
        // Each of the two share items writes its own copy, hence two files.
        val shared = File(files, "shareData").listFiles()!!
        assertEquals(2, shared.size)
        shared.forEach { assertPoster(it, share) }
        // the URI WeChat would get when installed
        val uri = FileProvider.getUriForFile(share, share.packageName + ".fileprovider", shared[0])
        assertEquals("content", uri.scheme)
        // no WeChat here: the SDK takes both image messages and refuses to send them
        val refusals = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").filter { it.msg.startsWith("sendReq failed") }
        assertEquals(2, refusals.size)
    }

    @Test
    fun friendHelpCodeFromTheShareTextLeadsBackToThisUserAndItsRecordsShow() {
        val main = mainScreen()
        // The inviter reaches the friend-help page through the main screen's rl_ad_2 entry.
        val invite = open<InviteActivity>(main) { main.findViewById<View>(R.id.rl_ad_2).performClick() }
        val code = ViewModelProvider(invite)[InviteViewModel::class.java].inviteBean
        // Both must hold: the view model has the help code and, with no helpers yet, the
        // empty-records view is shown.
        TestSupport.waitUntil("the code and the empty records") {
            code.value != null && invite.findViewById<View>(R.id.tvRecord).visibility == View.VISIBLE
        }
        invite.findViewById<View>(R.id.img_invite).performClick()
        assertEquals("请先安装微信客户端", TestSupport.latestToast())
        // Built in the share format, with the code wrapped in #, as the friend's main screen is
        // expected to read it from the clipboard.
        val shareText = "助力短码:\n#${code.value!!.helpCode}#\n下载链接:${code.value!!.linkStr}"

        // on another phone a friend copies the share text and opens the app: the main screen decodes the code to this user
        otherPhone()
        // otherPhone has ended the inviter's screens, so their observers stop; signing in as the
        // friend replaces the stored token.
        val friend = TestSupport.signIn("friend")
        val clipboard = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("share", shareText))
        val friendMain = mainScreen()
        advanceUntil("the decoded code") { friendMain.toHelperPerson.isNotEmpty() }
        // The code from the clipboard must resolve back to the inviter's id.
        assertEquals(me, friendMain.toHelperPerson)
        // The help prompt is the top window; its ok button sends the help, and the success toast
        // shows that the backend accepted it.
        TestSupport.windowViews().last().findViewById<View>(R.id.okBtn).performClick()
        advanceUntil("the help") { ShadowToast.showedToast("助力成功") }

        otherPhone()
        TestSupport.signIn("inviter")
        // Back as the inviter, the page lists the friend as 用户 plus the friend's id, with +10%.
        val again = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        // the list's rows are laid out on the next frame, so the looper's clock moves on too
        advanceUntil("the help record") { TestSupport.screenTexts().containsAll(listOf("用户$friend", "+10%")) }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.recyclerView).visibility)
    }

    /** Closes this phone's screens, so only the next user's screens run. */
    private fun otherPhone() {
        // Reverse order ends the most recently opened screen first; clearing the list keeps a
        // later call from ending them twice.
        opened.reversed().forEach { it.pause().stop().destroy() }
        opened.clear()
    }

    /** The launcher's way in: the splash screen loads the config, then starts the main screen. */
    private fun mainScreen(): NewMainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        TestSupport.waitUntil("the main screen") { next = TestSupport.nextStarted(splash); next != null }
        // Built from the splash's intent, the main screen gets whatever extras the splash passed.
        return Robolectric.buildActivity(NewMainActivity::class.java, next).setup().also { opened += it }.get()
    }

    /**
     * Only controllers from open and mainScreen are kept here; activities built directly are not,
     * and otherPhone leaves them running.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    private inline fun <reified T : Activity> open(from: Activity, click: () -> Unit): T {
        // Drains intents queued earlier so the one read after the click belongs to the click;
        // otherwise a stale intent could be taken.
        while (TestSupport.nextStarted(from) != null) Unit
        click()
        // The !! fails the test if the click started nothing.
        val intent = TestSupport.nextStarted(from)!!
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().also { opened += it }.get()
    }

    /** Save or share from the bottom sheet (the no-double-click guard spans 500 ms). */
    private fun sheet(share: Activity, item: Int) {
        // 600 ms clears the 500 ms guard before the save button and again before the sheet item;
        // the last 100 ms lets the item's work run.
        TestSupport.settle(600)
        share.findViewById<View>(R.id.tv_save).performClick()
        TestSupport.settle(600)
        TestSupport.windowViews().last().findViewById<View>(item).performClick()
        TestSupport.settle(100)
    }

    /** A PNG of the poster area (rlRoot) as the screen lays it out. */
    private fun assertPoster(file: File, share: Activity) {
        // The first four bytes, as hex, must be the PNG signature, and the decoded size must match
        // rlRoot's laid-out size.
        assertEquals(file.name, "89504e47", file.readBytes().take(4).joinToString("") { "%02x".format(it) })
        val root = share.findViewById<View>(R.id.rlRoot)
        val bitmap = BitmapFactory.decodeFile(file.path)
        assertEquals(root.width to root.height, bitmap.width to bitmap.height)
    }

    private fun advanceUntil(what: String, done: () -> Boolean) = TestSupport.waitUntil(what) {
        // Unlike a plain waitUntil, each poll advances the main looper 100 ms, so delayed posts
        // and the next frame run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
}
