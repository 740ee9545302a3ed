/*
 * Drives a chat-like red packet feed: items fetched by RedPacketViewModel go into a queue
 * (newReqData), and a main-thread Handler moves them one at a time into the RecyclerView, trimming
 * the oldest rows beyond a cap. A second message kind on the same Handler periodically requests a
 * native ad from DrawProvider and, for express ads, inserts it as a row. setUserVisibleHint starts
 * both timers when the page becomes visible (after the first call) and cancels them when it is
 * hidden. Clicks on rows either post a reward-video event or open the row's productUrl, and
 * coin/balance labels refresh on a bus event.
 */
package com.ralvovo.hdwjc.ui.fragment.red

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvovo.hdwjc.base.BaseVmFragment
import com.ralvovo.hdwjc.core.ActivityHelper
import com.ralvovo.hdwjc.core.AppLogger
import com.ralvovo.hdwjc.core.bus.EVENT_LOAD_REWARD_AD_VIDEO
import com.ralvovo.hdwjc.core.bus.EVENT_UPDATE_USER_COIN
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.databinding.FragmentRedPacketBinding
import com.ralvovo.hdwjc.entity.RedPacketItemBean
import com.ralvovo.hdwjc.ext.setNoDoubleClick
import com.ralvovo.hdwjc.ext.toAdMap
import com.ralvovo.hdwjc.ui.activity.record.ExchangeActivity
import com.ralvovo.hdwjc.ui.activity.tx.TxActivity
import com.ralvovo.hdwjc.ui.fragment.game.DrawProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.windmill.sdk.natives.WMNativeAdData
import kotlin.random.Random

/**
 * 红包界面
 */
class RedPacketFragment : BaseVmFragment<RedPacketViewModel>() {

    private var _binding: FragmentRedPacketBinding? = null
    /**
     * Throws if read before viewBefore inflates the layout or after onDestroyView clears it, so
     * async callbacks must check _binding first.
     */
    private val binding get() = _binding!!

    private lateinit var redPacketAdapter: RedPacketAdapter
    /**
     * Counts the fast early deliveries; see the scheduling branch in redHandler.
     */
    private var sendMsgCount = 0
    /**
     * Lets setUserVisibleHint ignore its first call, which only clears this flag.
     */
    private var firstLoad: Boolean = true
    /**
     * Makes the first visible delivery come after 200 ms instead of msgTime.
     */
    private var firstSendMsg: Boolean = true
    //发送消息的列表数据
    private var redDatas = mutableListOf<RedPacketItemBean>()
    //请求到的新数据
    private var newReqData = mutableListOf<RedPacketItemBean>()
    //最多显示的条目
    private var maxShowCount = 10
    //刷新item的时间
    private var msgTime = 5000L
    companion object {
        @JvmStatic
        fun newInstance() = RedPacketFragment()

        private const val RED_COUNT_TIME_WHAT = 600
        private const val RED_COUNT_TIME_DRAW_WHAT = 601
    }

    override fun viewBefore() {
        super.viewBefore()
        _binding = FragmentRedPacketBinding.inflate(layoutInflater)
    }

    override fun getContentView(): LinearLayout {
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before _binding is nulled so no queued message runs against a destroyed view.
        redHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        _binding = null
    }

    override fun initView() {
        super.initView()

        binding.rlGold.setNoDoubleClick {
            ActivityHelper.startActivity(ExchangeActivity::class.java)
        }

        binding.rlMoney.setNoDoubleClick {
            ActivityHelper.startActivity(TxActivity::class.java)
        }

        // 红包列表
        binding.rv.layoutManager = LinearLayoutManager(activity)
        redPacketAdapter = RedPacketAdapter(requireActivity());
        redPacketAdapter.setOnItemClickListener { _, _, i ->
            val messageType = redPacketAdapter.data[i].messageType
            // messageType 2 posts an ad-load request on the event bus; messageType 4 opens the
            // row's productUrl in any app handling ACTION_VIEW; other types do nothing.
            if (messageType == 2) {
                val adMap = mutableMapOf<String, Any>().toAdMap("21")
                LiveEventBus.get(EVENT_LOAD_REWARD_AD_VIDEO, Map::class.java)
                    .post(adMap)
            } else if (messageType == 4) {
                // Any exception from parsing or starting the viewer is caught and ignored, so the
                // click simply has no effect.
                try {
                    val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(redPacketAdapter.data[i].productUrl))
                    activity?.startActivity(viewIntent)
                } catch (e: Exception) {
                }
            }
        }

        binding.rv.adapter = redPacketAdapter
        redPacketAdapter.setList(redDatas)
    }

    override fun initData() {
        super.initData()
        // The result arrives through itemData, which only fills the queue; delivery waits for the
        // Handler timers.
        mViewModel.getRedPacketList()
    }

    override fun viewModelClass(): Class<RedPacketViewModel> {
        return RedPacketViewModel::class.java
    }

    override fun observe() {
        super.observe()
        // Replaces the pending queue with the new list without scheduling anything.
        mViewModel.itemData.observe(this) {
            newReqData.clear()
            newReqData.addAll(it)
        }

        // Reached when the Handler found the queue empty; it replaces the queue and restarts
        // delivery after msgTime, but only while the page is visible.
        mViewModel.refetchedItemData.observe(this) {
            newReqData.clear()
            newReqData.addAll(it)

            //启动红包倒计时
            redHandler.removeMessages(RED_COUNT_TIME_WHAT)
            // Removing first keeps at most one pending delivery message.
            if (userVisibleHint) redHandler.sendEmptyMessageDelayed(RED_COUNT_TIME_WHAT, msgTime)
        }

        // The posted Boolean is ignored; labels are always reread from UserInfoStore.
        LiveEventBus.get(EVENT_UPDATE_USER_COIN, Boolean::class.java).observe(this) {
            binding.tvTotalGold.text = UserInfoStore.getUserCoin()
            binding.tvTotalMoney.text = UserInfoStore.getUserBalance()
        }
    }

    /**
     * Bound to the main looper, so the handler, adapter and binding are touched on one thread.
     */
    private val redHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.what) {
                RED_COUNT_TIME_WHAT -> {
                    //添加红包到数据源
                    if (newReqData.size > 0) {
                        val element = newReqData[0]
                        redDatas.add(element)
                        redPacketAdapter.data.add(element)
                        // Cap check counts only redDatas; ad rows added by loadNativeAd are not
                        // counted. With maxShowCount 10, the 11th message is inserted and then row
                        // 0 is removed, leaving 10 message rows.
                        if(redDatas.size <= maxShowCount){
                            redPacketAdapter.notifyItemInserted(redPacketAdapter.data.size-1)
                        }else{
                            redPacketAdapter.notifyItemInserted(redPacketAdapter.data.size-1)
                            redDatas.removeAt(0)
                            redPacketAdapter.data.removeAt(0)
                            redPacketAdapter.notifyItemRemoved(0)
                        }
                        // sendMsgCount goes 0→1→2→3 on the first three deliveries, each followed
                        // by a 1500 ms wait; from the fourth delivery on, the wait is msgTime
                        // (5000 ms).
                        if(sendMsgCount <= 2){
                            sendMsgCount ++
                            sendEmptyMessageDelayed(RED_COUNT_TIME_WHAT, 1500)
                        }else{
                            sendEmptyMessageDelayed(RED_COUNT_TIME_WHAT, msgTime)
                        }
                        binding.rv.scrollToPosition(redPacketAdapter.data.size - 1)
                        // Removed only after insertion, so the same element is not delivered
                        // twice.
                        newReqData.removeAt(0)
                    } else {
                        //没有新数据时再请求一次
                        mViewModel.refetchRedPacketList()
                    }
                }

                // Ads are requested only while messages are still queued; if the queue is empty
                // this message is dropped and the ad loop stops until visibility restarts it.
                RED_COUNT_TIME_DRAW_WHAT -> {
                    if (newReqData.size > 0) {
                        loadNativeAd()
                    }
                }
            }
        }
    }

    private val nameList = arrayOf("", "",
        "", "", "",
        "", "", "",
        "", "", "",
        "", "",
        "", "",
        "")
    private val headerImageList = arrayOf("https://img2.baidu.com/it/u=1316136363,1945762414&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500",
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
        "https://img1.baidu.com/it/u=3282553214,695488428&fm=253&fmt=auto&app=138&f=JPEG?w=450&h=450")

    private fun loadNativeAd() {
        // Each callback reschedules the next ad attempt 6–10 s later (the upper bound is
        // exclusive), keeping the ad loop running while visible.
        DrawProvider.getInstance().getDrawAd(
            128,
            object : DrawProvider.DrawCallback {
                override fun onSuccess(adDataList: List<WMNativeAdData>) {
                    // The callback can arrive after the view is destroyed; returning here also
                    // stops the ad loop.
                    if (_binding == null) return
                    Log.e("", "onSuccess =========== adDataList[0].isExpressAd :  ${adDataList[0].isExpressAd}");
                    // Only the first returned ad is used. Express ads become type 5 rows; any
                    // other kind yields type 100, which is not inserted, and only the retry is
                    // scheduled.
                    var itemType = if (adDataList[0].isExpressAd) 5 else 100
                    if (itemType == 5) {
                        // Picks a random index in [0, size) for the header image, and below a
                        // random index into nameList for the displayed name.
                        val rdHeaderSrc = headerImageList[Random.nextInt(0, headerImageList.size)]
                        // The last argument carries the WMNativeAdData itself so the adapter can
                        // render the ad row.
                        val adItem = RedPacketItemBean(
                            rdHeaderSrc,
                            "",
                            "",
                            adDataList[0].networkId,
                            itemType,
                            nameList[Random.nextInt(nameList.size)],
                            "",
                            "",
                            "",
                            0,
                            adDataList[0]
                        )
                        // Added only to the adapter's data, not to redDatas, so it is never
                        // trimmed by the cap.
                        redPacketAdapter.data.add(adItem)
                        redHandler.sendEmptyMessageDelayed(RED_COUNT_TIME_DRAW_WHAT, Random.nextLong(6000, 10000))
                        redPacketAdapter.notifyItemInserted(redPacketAdapter.data.size - 1)
                        binding.rv.scrollToPosition(redPacketAdapter.data.size - 1)
                    } else {
                        redHandler.sendEmptyMessageDelayed(RED_COUNT_TIME_DRAW_WHAT, Random.nextLong(6000, 10000))
                    }

                }

                override fun onFail(error: String?) {
                    if (_binding == null) return
                    redHandler.sendEmptyMessageDelayed(RED_COUNT_TIME_DRAW_WHAT, Random.nextLong(6000, 10000))
                }
            }
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        AppLogger.d("红包界面可见性：$isVisibleToUser")
        // The first call happens before the view and ViewModel setup, so it is skipped.
        if(!firstLoad){
            if(isVisibleToUser){
                // Refreshes the queue on every show; delivery uses whatever is queued when the
                // timer fires.
                mViewModel.getRedPacketList()
                //启动广告delay
                redHandler.sendEmptyMessageDelayed(RED_COUNT_TIME_DRAW_WHAT, 7000)
                if(firstSendMsg){
                    firstSendMsg = false
                    redHandler.sendEmptyMessageDelayed(RED_COUNT_TIME_WHAT, 200)
                }else{
                    //启动红包倒计时
                    redHandler.sendEmptyMessageDelayed(RED_COUNT_TIME_WHAT, msgTime)
                }
            }else{
                // Hiding cancels both loops; any row state and queued data stay as they are, so
                // showing again resumes from there.
                redHandler.removeMessages(RED_COUNT_TIME_DRAW_WHAT)
                redHandler.removeMessages(RED_COUNT_TIME_WHAT)
                redHandler.removeCallbacksAndMessages(null)
            }
        }
        firstLoad = false
    }
}
