/*
 * Simulated red-packet group chat. Each RedBagEvent builds one message from random picks out of
 * the name, avatar, text and image arrays. It appends the message to list and the adapter, scrolls
 * to it, and restarts the shared RedGroupTimeUtils timer. The message type cycles 0, 1, 2 by list
 * size, and only type-2 rows react to taps. An unopened type-2 row shows a RedVideoDialog whose OK
 * action marks it opened, and CommonManager.isShowingAd is held true for as long as that dialog is
 * open.
 */
package com.ralvovo.hdwjc.ui.fragment

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.ch.xpopup.XPopup
import com.ch.xpopup.util.XPopupUtils
import com.hjq.toast.Toaster
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.addialogutil.RedGroupTimeUtils
import com.ralvovo.hdwjc.core.ActivityHelper
import com.ralvovo.hdwjc.entity.RedBagEvent
import com.ralvovo.hdwjc.entity.RedGroupData
import com.ralvovo.hdwjc.ui.activity.tx.TxActivity
import com.ralvovo.hdwjc.ui.adapter.RedGroupAdapter
import com.ralvovo.hdwjc.ui.base.BaseFragment
import com.ralvovo.hdwjc.ui.dialog.RedVideoDialog
import com.ralvovo.hdwjc.util.LinearLayoutManagerWithSmoothScroller
import com.ralvovo.hdwjc.util.UIStatusBarHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.random.Random

class RedGroupFragment : BaseFragment() {
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var rlMoney:RelativeLayout
    /**
     * Created on first use in initView; it is built from activity, so the fragment must already be
     * attached when it is first touched.
     */
    private val manager by lazy {
        LinearLayoutManagerWithSmoothScroller(activity)
    }
    /**
     * Candidate display names. Every array below is read with Random.nextInt(size), which picks
     * from 0 to size - 1, so each array must stay non-empty or the pick throws.
     */
    private val nameList = arrayOf(
        "", "", "", "", "", "", "", "", "", "", "", "",
        "", "", "", ""
    )
    /**
     * Candidate avatar URLs, one chosen at random for each new message.
     */
    private val headerImageList = arrayOf(
        "https://img2.baidu.com/it/u=1316136363,1945762414&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500",
        "",
        "https://img2.baidu.com/it/u=164507059,2810504982&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800",
        "http://img2.baidu.com/it/u=971763077,2790380261&fm=253&app=138&f=JPEG?w=800&h=800",
        "",
        "https://up.enterdesk.com/2021/edpic_source/76/c5/2e/76c52e3acfc332a0cf72160dcd22a855_1.jpg",
        "",
        "",
        "https://img1.baidu.com/it/u=2155513316,333206401&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500",
        "",
        "https://pic.imeitou.com/uploads/allimg/220611/5-220611103005.jpg",
        "https://pic.imeitou.com/uploads/allimg/220613/5-220613102020.jpg",
        "https://pic.imeitou.com/uploads/allimg/2020010409/exf2e5ydsu5.jpeg",
        "https://img0.baidu.com/it/u=412407469,2024498498&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800",
        "https://img2.baidu.com/it/u=4099041727,731097345&fm=253&fmt=auto&app=138&f=JPEG?w=679&h=629",
        "https://img1.baidu.com/it/u=2234937063,3684677354&fm=253&fmt=auto&app=138&f=JPEG?w=380&h=380",
        "https://img2.baidu.com/it/u=4074212990,2703182677&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500",
        "https://img2.baidu.com/it/u=3896643048,3371463736&fm=253&fmt=auto&app=138&f=JPEG?w=475&h=475",
        "",
        "https://www.xitongzhijia.net/uploads/allimg/200827/66-200RGG934.jpg",
        "",
        "https://img1.baidu.com/it/u=3282553214,695488428&fm=253&fmt=auto&app=138&f=JPEG?w=450&h=450",
    )

    private val imgUrls = arrayOf(
        "",
        "",
        "",
    )

    /**
     * Candidate message bodies, one chosen at random for each new message.
     */
    private val textLists = arrayOf(
        "谢谢群主发的红包，真是太开心啦！感谢群主的祝福，让我们一起分享这份喜悦和快乐！",
        "谢谢群主发的红包，这是一种小小的幸福！感谢群主的恩赐，让我们在这个大家庭里度过了愉快的时光。",
        "今天我来到这里，坐在这个位子，谢谢群主给我一次抢自己的机会，我一定做好我的本职工作，抢红包，谢谢。",
        "谢群主的大红包，每年收到都会很感动。",
        "群主，别忘了您的承诺，发个大红包来满足大家的需求吧！",
        "群里发红包，乐在心头，感谢群主和各位群友的厚爱！",
        "谢谢你在群里发红包，祝福你事业顺利，身体健康！",
    )

    /**
     * Built lazily, attached to the RecyclerView in initView, and fed one item at a time by
     * onEvent.
     */
    private val redGroupAdapter by lazy { RedGroupAdapter() }

    override fun initView(view: View) {
        super.initView(view)
        UIStatusBarHelper.setStatusBarPadding(view.findViewById(R.id.rl_header))
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout)
        recyclerView = view.findViewById(R.id.recyclerView)
        rlMoney=view.findViewById(R.id.rl_money)
        // Tapping the balance area opens TxActivity.
        rlMoney.setOnClickListener{
            ActivityHelper.startActivity(TxActivity::class.java)
        }
        // The orientation is set before the manager is attached to the RecyclerView.
        manager.orientation = LinearLayout.VERTICAL
        recyclerView.layoutManager = manager
        recyclerView.adapter = redGroupAdapter
        initListener()
        // Starts the shared timer each time the view is created, so messages begin arriving
        // without waiting for a first event.
        RedGroupTimeUtils.getInstance().startTime()
    }

    private fun initListener() {
        redGroupAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = redGroupAdapter.getItem(position) ?: return@setOnItemClickListener
            // Only type-2 rows respond. An adOpen of 0 means the row's dialog has not been
            // completed, so an opened row never shows the dialog again.
            if (bean.type == 2) {
                if (bean.adOpen == 0) {
                    showAdDialog(position)
                } else {
                    Toaster.show("")
                }
            }
        }
    }

    private fun showAdDialog(position: Int) {
        showVideoDialog(position)
    }


    private fun showVideoDialog(position: Int){
        // The flag is raised before the dialog shows. Back presses and outside touches cannot
        // dismiss the dialog, so it closes only through the OK or cancel action, and each of those
        // clears the flag.
        CommonManager.getInstance().isShowingAd=true
        XPopup.Builder(requireContext())
            .maxWidth(XPopupUtils.getWindowWidth(requireContext()))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(RedVideoDialog(
                requireContext()
            ).apply {
                // Marks the row opened and redraws just that row. Rows are only ever appended at
                // the end, so the position captured at tap time still points at the same item.
                setOkAction {
                    //模拟广告
                    redGroupAdapter.getItem(position).adOpen = 1
                    redGroupAdapter.notifyItemChanged(position)
                    Toaster.show("")
                    dismiss()
                    CommonManager.getInstance().isShowingAd=false
                }
                setCancelAction {
                    dismiss()
                    CommonManager.getInstance().isShowingAd=false
                }
                setTitle("我是群红包奖励")
            })
            .show()
    }
    override fun isHaveEventBus(): Boolean {
        return true
    }

    /**
     * Every generated message, kept in order. Its size picks the next message type, and its last
     * element is what gets added to the adapter.
     */
    val list = mutableListOf<RedGroupData>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: RedBagEvent) {
        Log.e("RedGroupFragment", "onEvent")
        e.timestamp
        // The type follows list.size % 3: size 0 gives type 0, size 1 gives type 1, size 2 gives
        // type 2, and size 3 gives type 0 again, so types repeat 0, 1, 2.
        if (list.size % 3 == 0) {
            list.add(
                RedGroupData(
                    name = nameList[Random.nextInt(nameList.size)],
                    headerImage = headerImageList[Random.nextInt(0, headerImageList.size)],
                    type = 0,
                    text = textLists[Random.nextInt(0, textLists.size)],
                    img = imgUrls[Random.nextInt(0, imgUrls.size)]
                )
            )

        } else if (list.size % 3 == 1) {
            list.add(
                RedGroupData(
                    name = nameList[Random.nextInt(nameList.size)],
                    headerImage = headerImageList[Random.nextInt(0, headerImageList.size)],
                    type = 1,
                    text = textLists[Random.nextInt(0, textLists.size)],
                    img = imgUrls[Random.nextInt(0, imgUrls.size)],
                )
            )

        } else {
            list.add(
                RedGroupData(
                    name = nameList[Random.nextInt(nameList.size)],
                    headerImage = headerImageList[Random.nextInt(0, headerImageList.size)],
                    type = 2,
                    text = textLists[Random.nextInt(0, textLists.size)],
                    img = imgUrls[Random.nextInt(0, imgUrls.size)]
                )
            )

        }
        // Adds only the new message, which sits at index list.size - 1 after the add above.
        redGroupAdapter.addData(list[list.size - 1])
        // Scrolls to that same index so the newest message is in view.
        manager.scrollToPosition(list.size - 1)//滚动到最底部
        // Restarts the shared timer after every message, so each event leads to the next
        // countdown.
        RedGroupTimeUtils.getInstance().startTime()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_red_group
    }
}
