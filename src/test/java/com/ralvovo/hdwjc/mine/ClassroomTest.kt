/*
 * Opens the classroom from the Mine tab, checks its three course lists, and follows a video course
 * to its detail page and back. The classroom controller is kept, not just its activity, so the
 * test can pause and resume it to reproduce the return visit. The first video row's view count
 * must go from 0 to 1 after the click.
 */
package com.ralvovo.hdwjc.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.mine.MineFlow.text
import com.ralvovo.hdwjc.ui.activity.classplay.ClassPlayDetailActivity
import com.ralvovo.hdwjc.ui.activity.classroom.ClassYmActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J34 course classroom, with the course page (ClassPlayDetailActivity). */
@RunWith(RobolectricTestRunner::class)
class ClassroomTest {

    @Before
    fun backend() = TestSupport.freshBackend()

    @Test
    fun classroomListsTheCoursesAndALinkOpensAndCountsIt() {
        TestSupport.signIn()
        val classroom = MineFlow.openEntry(MineFlow.startApp(), R.id.rl_ymkt, ClassYmActivity::class.java)
        val ym = classroom.get()
        val lists = listOf(R.id.rv_live, R.id.rv_video, R.id.rv_pic_text).map { ym.findViewById<RecyclerView>(it) }
        // Waiting for row 1 of every list makes sure each adapter has bound at least two rows
        // before row 0 is read.
        TestSupport.waitUntil("the three lists") { lists.all { row(it, 1) != null } }
        assertEquals(listOf("直播：新手赚金币攻略", "视频：三分钟学会签到", "图文：金币兑换说明"), lists.map { row(it, 0)!!.text(R.id.tv_name) })
        val video = lists[1]
        assertEquals("0人看过", row(video, 0)!!.text(R.id.tv_see_num))

        row(video, 0)!!.performClick()
        val open = TestSupport.nextStarted(ym)!!
        assertEquals(ClassPlayDetailActivity::class.java.name, open.component?.className)
        // The detail page must load the course's HTML file from the backend, number 3 for this
        // first video.
        val url = "${BackendServer.BASE}/files/course/3.html"
        // The started intent is replayed into a real activity so the shadow WebView's last loaded
        // URL can be read.
        val detail = Robolectric.buildActivity(ClassPlayDetailActivity::class.java, open).setup().get()
        assertEquals(url, shadowOf(detail.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        val header = detail.findViewById<ViewGroup>(R.id.rl_header)
        // The header must hold exactly one TextView; single() fails on none or several.
        assertEquals("课程详情", (0 until header.childCount).map { header.getChildAt(it) }.filterIsInstance<TextView>().single().text)

        // Back from the course page the lists reload, and the next answer counts the click.
        TestSupport.waitUntil("the counted click") {
            // Each poll pauses and resumes the classroom, then settles 200 ms before reading the
            // count.
            classroom.pause().resume()
            TestSupport.settle(200)
            row(video, 0)?.text(R.id.tv_see_num) == "1人看过"
        }
    }

    /**
     * Null while the RecyclerView has no holder bound at that position, which callers treat as not
     * ready yet.
     */
    private fun row(list: RecyclerView, position: Int): View? = list.findViewHolderForAdapterPosition(position)?.itemView
}
