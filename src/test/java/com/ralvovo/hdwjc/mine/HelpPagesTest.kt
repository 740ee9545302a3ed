/*
 * Covers three screens reached from the Mine tab: the FAQ list, the feedback form and the message
 * centre. Each test signs in against a fresh backend and opens its screen either through
 * MineFlow.openEntry or directly with Robolectric. It then polls the views until the backend's
 * answer has been bound. The backend is also read and written outside the app: feedbacks() shows
 * what the form stored, and MineFlow.call posts a feedback whose reply then shows up as a new
 * message.
 */
package com.ralvovo.hdwjc.mine

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.dialog.ProgressDialogFragment
import com.ralvovo.hdwjc.mine.MineFlow.text
import com.ralvovo.hdwjc.ui.activity.about.FAQActivity
import com.ralvovo.hdwjc.ui.activity.feedback.FeedBackActivity
import com.ralvovo.hdwjc.ui.activity.msg.MsgCenterRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J36 FAQ, J37 feedback, J38 message centre. */
@RunWith(RobolectricTestRunner::class)
class HelpPagesTest {

    @Before
    fun backend() = TestSupport.freshBackend()

    @Test
    fun faqExpandsAndCollapsesAnAnswer() {
        TestSupport.signIn()
        val faq = MineFlow.openEntry(MineFlow.startApp(), R.id.rl_faq, FAQActivity::class.java).get()
        val list = faq.findViewById<RecyclerView>(R.id.rv)
        // The FAQ answer has five questions; waiting on both the count and a bound row 0 avoids
        // reading a holder before layout.
        TestSupport.waitUntil("the questions") { list.adapter!!.itemCount == 5 && row(list, 0) != null }
        assertEquals("金币怎么获得？", row(list, 0)!!.text(R.id.tv_question))
        // A lambda rather than a value, so the answer view is looked up again on every check after
        // the row is clicked.
        val answer = { row(list, 0)!!.findViewById<View>(R.id.tv_answer) }
        assertEquals(View.GONE, answer().visibility)
        // Clicking the same row toggles the answer: the first click shows it and the second hides
        // it again.
        row(list, 0)!!.performClick()
        TestSupport.waitUntil("the answer") { answer().visibility == View.VISIBLE }
        assertTrue(row(list, 0)!!.text(R.id.tv_answer).startsWith("观看视频转满一圈"))
        row(list, 0)!!.performClick()
        TestSupport.waitUntil("the answer to fold") { answer().visibility == View.GONE }
    }

    @Test
    fun faqWithoutAnswerFromTheServerShowsTheNoDataLayout() {
        TestSupport.signIn()
        // Replacing the stored token with one the backend does not accept makes the FAQ request
        // fail.
        UserInfoStore.saveUserToken("expired")
        Robolectric.buildActivity(FAQActivity::class.java).setup()
        // The expected text is searched among all texts on screen, not in a particular view.
        TestSupport.waitUntil("the no-data layout") { TestSupport.screenTexts().contains("暂无数据") }
    }

    @Test
    fun feedbackIsSentStoredAndClosesThePage() {
        // signIn returns the user id, which the stored feedback must carry as userId.
        val me = TestSupport.signIn()
        val page = MineFlow.openEntry(MineFlow.startApp(), R.id.rl_feedback, FeedBackActivity::class.java).get()
        page.findViewById<EditText>(R.id.et_suggestion).setText("希望增加夜间模式")
        page.findViewById<EditText>(R.id.et_contact).setText("13800000000")
        // tap first waits past the 500 ms double-click guard.
        MineFlow.tap(page.findViewById(R.id.tv_submit))
        TestSupport.waitUntil("the page to close") { page.isFinishing }
        assertEquals("反馈成功", TestSupport.latestToast())
        // single() also asserts that exactly one feedback reached the backend.
        val stored = BackendServer.feedbacks().single()
        assertEquals(listOf(me, "希望增加夜间模式", "13800000000"),
            listOf(stored["userId"], stored["feedbackContent"], stored["contactWay"]))
    }

    @Test
    fun feedbackNeedsContent() {
        TestSupport.signIn()
        val page = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        // With no suggestion entered, the screen rejects the submit itself: the hint toast appears
        // and no progress dialog is ever added.
        MineFlow.tap(page.findViewById(R.id.tv_submit))
        TestSupport.waitUntil("the hint") { TestSupport.latestToast() == "请输入建议内容" }
        assertTrue(page.supportFragmentManager.fragments.none { it is ProgressDialogFragment })

        // Spaces pass the screen's check; the server refuses them and the page stays open to retry.
        page.findViewById<EditText>(R.id.et_suggestion).setText("   ")
        MineFlow.tap(page.findViewById(R.id.tv_submit))
        // The progress dialog being gone again marks the end of the refused request.
        TestSupport.waitUntil("the answer") { page.supportFragmentManager.fragments.none { it is ProgressDialogFragment } }
        assertFalse(page.isFinishing)
        assertEquals("请输入建议内容", TestSupport.latestToast())
        assertTrue(BackendServer.feedbacks().isEmpty())
    }

    @Test
    fun messageCentreListsMessagesAndRefreshesOnPull() {
        val me = TestSupport.signIn()
        val page = MineFlow.openEntry(MineFlow.startApp(), R.id.rl_msg, MsgCenterRecordActivity::class.java).get()
        val list = page.findViewById<RecyclerView>(R.id.rv)
        // Two messages exist before any feedback is posted.
        TestSupport.waitUntil("the messages") { list.adapter!!.itemCount == 2 && row(list, 1) != null }
        assertEquals(listOf("欢迎加入", "提现规则更新"), (0..1).map { row(list, it)!!.text(R.id.tv_msg_title) })

        // A feedback posted straight to the backend makes it add a reply message for this user,
        // which only the pull below fetches.
        MineFlow.call("client/feedback/add", mapOf("userId" to me, "feedbackContent" to "提现很快"))
        TestSupport.pullToRefresh(page.findViewById<ViewGroup>(R.id.srl_coin))
        // After the refresh the new reply is expected at position 0, above the two older messages.
        TestSupport.waitUntil("the new message") { list.adapter!!.itemCount == 3 && row(list, 0) != null }
        assertEquals("反馈已收到", row(list, 0)!!.text(R.id.tv_msg_title))
        assertEquals("感谢您的反馈：提现很快", row(list, 0)!!.text(R.id.tv_msg))
    }

    private fun row(list: RecyclerView, position: Int): View? = list.findViewHolderForAdapterPosition(position)?.itemView
}
