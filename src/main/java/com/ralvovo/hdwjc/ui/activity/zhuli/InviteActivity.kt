/*
 * Runs the invite screen. At startup it asks InviteViewModel for the invite record and the helper
 * list. Observers copy the invite's code and link into fields and hand the helper list to a
 * RecyclerView adapter. Tapping the invite image builds a text from those fields and sends it to a
 * WeChat chat. Both fields start empty, so the text holds real values only once the invite
 * observer has fired.
 */
package com.ralvovo.hdwjc.ui.activity.zhuli

import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.databinding.ActivityInviteBinding
import com.ralvovo.hdwjc.ext.showToast
import com.ralvovo.hdwjc.ui.adapter.HelperAdapter
import com.ralvovo.hdwjc.ui.web.AppWebActivity
import com.ralvovo.hdwjc.util.UIStatusBarHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class InviteActivity : BaseVmActivity<InviteViewModel>() {

    private val binding: ActivityInviteBinding by lazy {
        ActivityInviteBinding.inflate(layoutInflater)
    }
    private val helperAdapter: HelperAdapter by lazy { HelperAdapter() }

    override fun getContentView(): ConstraintLayout {
        return binding.root
    }


    override fun initView() {
        super.initView()
        UIStatusBarHelper.setViewForStatusBarMargin(findViewById(R.id.rlTop))
        findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener { finish() }
        binding.imgInvite.setOnClickListener {
            // trimIndent removes the shared leading indent, so the text starts at column zero, and
            // the blank lines inside the template stay in the message.
            val str = """
                助力短码:
                #${inviteShortCode}#    
             
               
                下载链接:${downloadUrl}
                
                复制所有内容后,打开 河大卫剧场App,可为好友助力,助力可提高收益哦~
            
            """.trimIndent()
            shareLink(str)
        }

        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = helperAdapter

        binding.tvRule.setOnClickListener {
            AppWebActivity.startWeb("http://app.example/text/helpRule.txt", "助力规则")
        }
    }

    /**
     * Built lazily, so the SDK handle is created on the first tap of the invite image and reused
     * after that.
     */
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
    }

    /**
     * Sends the text to a single chat through the session scene. If WeChat is not installed it
     * shows a toast and stops. Any exception thrown while building or sending is caught and
     * dropped.
     */
    private fun shareLink(content: String) {
        try {
            if (!api.isWXAppInstalled) {
                App.instance.showToast("请先安装微信客户端")
                return
            }

            var textObj = WXTextObject()
            val msg = WXMediaMessage()
            textObj.text = content
            msg.mediaObject = textObj
            msg.description = "${App.instance.getString(R.string.app_name)}助力链接"
            val req: SendMessageToWX.Req = SendMessageToWX.Req()
            // The transaction tag is fixed, so every share request carries the same id.
            req.transaction = "share_link"
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            api.sendReq(req)
        } catch (e: Exception) {
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getInvite()
        mViewModel.getHelperList()
    }

    /**
     * These change only when a non-null invite arrives, but a null helpCode or linkStr inside it
     * still overwrites them.
     */
    private var inviteShortCode: String? = ""
    private var downloadUrl: String? = ""
    override fun observe() {
        super.observe()
        mViewModel.inviteBean.observe(this) {
            if (it != null) {
                inviteShortCode = it.helpCode
                downloadUrl = it.linkStr
            }
        }
        mViewModel.helperListData.observe(this) {
            // Null and empty are handled alike: the list is hidden and tvRecord is shown in its
            // place.
            if (it == null || it.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.tvRecord.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.tvRecord.visibility = View.GONE
            }
            helperAdapter.setList(it)
        }

    }


    override fun viewModelClass(): Class<InviteViewModel> {
        return InviteViewModel::class.java
    }

}
