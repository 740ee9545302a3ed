/*
 * Runs the invite screen: it asks the view model for invite and follower data, shows earnings and
 * followers, and can share a text link to WeChat. initView sets up the header, list and click
 * handlers, then starts the follower request; initData asks for invite info. observe listens to
 * three LiveData streams, stores values in fields and fills the views. The rule click reads
 * ruleUrl, which is set from inviteData, and sharing uses the lazily built WeChat client.
 */
package com.ralvovo.hdwjc.ui.activity.invite

import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch.xpopup.XPopup
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.core.ActivityHelper
import com.ralvovo.hdwjc.databinding.ActivityInviteNewBinding
import com.ralvovo.hdwjc.ext.showToast
import com.ralvovo.hdwjc.ui.activity.leader.LeaderCallActivity
import com.ralvovo.hdwjc.ui.activity.share.ShareActivity
import com.ralvovo.hdwjc.ui.adapter.FollowsAdapter
import com.ralvovo.hdwjc.ui.dialog.ShareToWxDialog
import com.ralvovo.hdwjc.ui.web.AppWebActivity
import com.ralvovo.hdwjc.util.UIStatusBarHelper
import com.ralvovo.hdwjc.util.CommonKt.parseEmpty
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class InviteNewActivity : BaseVmActivity<InviteNewViewModel>() {

    /**
     * The WeChat client is built on first access, which in this class happens only inside
     * shareLink.
     */
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
    }


    /**
     * getContentView hands this inflated root to the base class, and every view access goes
     * through the same binding.
     */
    private val binding by lazy { ActivityInviteNewBinding.inflate(layoutInflater) }
    override fun getContentView(): ConstraintLayout = binding.root

    /**
     * inviteShortCode and downloadUrl stay empty until inviteBean emits a non-null value.
     */
    private var inviteShortCode = ""
    private var downloadUrl = ""
    private val adapter by lazy { FollowsAdapter() }
    /**
     * ruleUrl stays empty until inviteData emits, and until then the rule click uses a fixed
     * fallback address.
     */
    private var ruleUrl = ""

    override fun initView() {
        super.initView()
        UIStatusBarHelper.setViewForStatusBarMargin(findViewById(R.id.rl_header))
        findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is attached before any data arrives, and inviteData fills it later through
        // setList.
        binding.recyclerView.adapter = adapter
        initListener()
        mViewModel.getFollowsDetail()
    }

    private fun initListener() {
        binding.tvRule.setOnClickListener {
            AppWebActivity.startWeb(
                ruleUrl.ifEmpty { "http://invite-rules.example/text/inviteRule.txt" },
                "邀请规则"
            )
        }
        binding.imgInvite.setOnClickListener {
            ActivityHelper.startActivity(ShareActivity::class.java)
        }
        binding.rlLeader.setOnClickListener {
            ActivityHelper.startActivity(LeaderCallActivity::class.java)
        }
    }

    /**
     * If WeChat is not installed, this shows a toast and returns. Otherwise it sends the link as
     * plain text, described by the app name plus a suffix. Any exception thrown while building or
     * sending is caught and ignored.
     */
    private fun shareLink(link: String) {
        try {
            if (!api.isWXAppInstalled) {
                App.instance.showToast("请先安装微信客户端")
                return
            }
            //初始化一个WXTextObject对象，填写分享的文本内容
            val textObj = WXTextObject();
            textObj.text = link;
            //用WXTextObject对象初始化一个WXMediaMessage对象
            val msg = WXMediaMessage();
            msg.mediaObject = textObj;
            msg.description = App.instance.getString(R.string.app_name) + "助力链接链接";
            //构造一个Req
            val req = SendMessageToWX.Req();
            // The WeChat SDK returns the transaction tag in its response, so the reply can be
            // matched to this request.
            req.transaction = "share_link";
            req.message = msg;
            // WXSceneSession sends the message to a chat conversation rather than to moments or
            // favorites.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            //调用api接口，发送数据到微信
            api.sendReq(req);
        } catch (e: Exception) {
        }
    }


    override fun initData() {
        super.initData()
        mViewModel.getInvite()
    }

    override fun observe() {
        super.observe()

        // Null emissions are skipped, so the fields keep their earlier values.
        mViewModel.inviteBean.observe(this) {
            if (it != null) {
                inviteShortCode = it.helpCode
                downloadUrl = it.linkStr
            }

        }

        // Each non-null link starts a WeChat share at once, with no dialog.
        mViewModel.shareLink.observe(this) {
            if (it != null) shareLink(it)
        }

        mViewModel.inviteData.observe(this) {
            if (it != null) {
                ruleUrl = it.rule
                // Each figure falls back to "0" through parseEmpty, and cumulativeProfit fills
                // both the top and bottom totals.
                binding.tvTotalMoney.text = parseEmpty(it.cumulativeProfit, "0")
                binding.tvYesterday.text = parseEmpty(it.yesterdayProfit, "0")
                binding.tvToday.text = parseEmpty(it.toDayProfit, "0")
                binding.tvTotalBottom.text = parseEmpty(it.cumulativeProfit, "0")
                // The remaining count is 50 minus the follower count, at least 0; an unparsable
                // count is treated as 0.
                binding.tvLeft.text = "再邀请${maxOf(0, 50 - (it.subordinateCount.toIntOrNull() ?: 0))}人即可成为申请团长"
                binding.tvFollowers.text = parseEmpty(it.subordinateCount, "0")

                // A null list and an empty list both hide the list and show the no-data text. The
                // adapter keeps its old items in that case, and only a non-empty list replaces
                // them.
                val list = it.subordinateList
                if (list == null) {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                } else if (list.isEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.tvNoData.visibility = View.GONE
                    adapter.setList(list)
                }
            }
        }
    }

    /**
     * Shows the link in a ShareToWxDialog, and confirming runs shareLink with the same link.
     */
    private fun showShareDialog(link: String) {
        val builder = XPopup.Builder(this)
        val dialog = ShareToWxDialog(this)
        dialog.setOkAction {
            shareLink(link)
        }
        dialog.setUrl(link)
        builder.asCustom(dialog).apply { show() }
    }

    override fun viewModelClass(): Class<InviteNewViewModel> = InviteNewViewModel::class.java
}
