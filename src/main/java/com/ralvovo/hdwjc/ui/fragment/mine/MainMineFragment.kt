/*
 * Shows the "mine" screen: it inflates a view binding, wires rows to start activities, join a QQ
 * group or open a WeChat customer-service chat, and fills the profile, balances and a share-link
 * QR code from MineViewModel LiveData. initData requests user info and the share link; the
 * user-info observer stops the pull-to-refresh spinner, stores the leader flag in UserInfoStore
 * and redraws the labels from the stored user. Pull-to-refresh reloads user info and balance, and
 * an EVENT_NOTIFY_REQ_USER_ACCOUNT bus message of type 5 reloads the balance alone. The binding
 * exists only between viewBefore and onDestroyView.
 */
package com.ralvovo.hdwjc.ui.fragment.mine

import android.graphics.Bitmap
import android.view.View
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout

import com.ch.xpopup.XPopup
import com.hjq.toast.Toaster
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.base.BaseVmFragment
import com.ralvovo.hdwjc.core.ActivityHelper
import com.ralvovo.hdwjc.core.bus.EVENT_NOTIFY_REQ_USER_ACCOUNT
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.databinding.FragmentMainMineBinding
import com.ralvovo.hdwjc.ext.setNoDoubleClick
import com.ralvovo.hdwjc.ext.showToast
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
import com.ralvovo.hdwjc.util.ZxingUtils
import com.ralvovo.hdwjc.util.showImage
import com.ralvovo.hdwjc.util.adutils.QQUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 首页 我的 模块
 */
class MainMineFragment : BaseVmFragment<MineViewModel>() {

    /**
     * Set in viewBefore and cleared in onDestroyView; the !! getter below throws if binding is
     * read outside that window, for example from a callback that fires after the view is
     * destroyed.
     */
    private var _binding: FragmentMainMineBinding? = null
    private val binding: FragmentMainMineBinding
        get() = _binding!!

    /**
     * Created from the host activity on first use; the install check, the supported-API check and
     * both sendReq calls all go through this one instance.
     */
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            activity,
            "YOUR_WECHAT_APP_ID", true
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(
        ): MainMineFragment {
            return MainMineFragment()
        }
    }

    /**
     * getContentView dereferences binding, so it may only be called after this has inflated it.
     */
    override fun viewBefore() {
        super.viewBefore()
        _binding = FragmentMainMineBinding.inflate(layoutInflater)
    }

    override fun getContentView(): ConstraintLayout {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Both QQ-group rows join the same group key from CommonManager, and the three service rows
     * share pullWxKf behind setNoDoubleClick.
     */
    override fun initView() {
        super.initView()
        binding.conTx.setOnClickListener {
            ActivityHelper.startActivity(TxActivity::class.java)
        }
        binding.imgMore.setOnClickListener {
            ActivityHelper.startActivity(FuLiActivity::class.java)
        }
        binding.rlAddQqGroup.setOnClickListener {
            QQUtils.joinQQGroup(activity, CommonManager.getInstance().qqGroupKey)
        }
        binding.cirPortrait.setOnClickListener {

        }
        binding.rlEarnDetail.setOnClickListener {
            ActivityHelper.startActivity(TxRecordActivity::class.java)
        }
        binding.rlInvite.setOnClickListener { ActivityHelper.startActivity(InviteNewActivity::class.java) }
        binding.rlLeader.setOnClickListener {
            ActivityHelper.startActivity(LeaderCallActivity::class.java)
        }
        binding.rlAddQqGroup2.setOnClickListener {
            QQUtils.joinQQGroup(activity, CommonManager.getInstance().qqGroupKey)
        }
        binding.rlSetting.setOnClickListener {
            ActivityHelper.startActivity(SettingActivity::class.java)
        }
        binding.rlFaq.setOnClickListener {
            ActivityHelper.startActivity(FAQActivity::class.java)
        }
        binding.rlFeedback.setOnClickListener { ActivityHelper.startActivity(FeedBackActivity::class.java) }
        binding.rlWithdrawRecord.setOnClickListener { ActivityHelper.startActivity(WithdrawRecordActivity::class.java) }
        binding.rlExchangeRecord.setOnClickListener { ActivityHelper.startActivity(ExchangeRecordActivity::class.java) }
        binding.rlMsg.setOnClickListener { ActivityHelper.startActivity(MsgCenterRecordActivity::class.java) }
        binding.rlCustomer.setNoDoubleClick { pullWxKf() }
        binding.rlKf.setNoDoubleClick { pullWxKf() }
        binding.rlBusiness.setNoDoubleClick { pullWxKf() }
        binding.clExchange.setNoDoubleClick {
            ActivityHelper.startActivity(ExchangeActivity::class.java)
        }
        binding.rlYmkt.setOnClickListener { ActivityHelper.startActivity(ClassYmActivity::class.java) }
        // The spinner is stopped only by the userInfoBean observer, so it stays up until user info
        // arrives, however quickly the balance returns.
        binding.refreshLayout.setOnRefreshListener {
            mViewModel.getUserInfo()
            mViewModel.getUserBalance()
        }
        binding.rlBindParent.setOnClickListener {
            Toaster.show("绑定上级")
            showBindParentDialog()
        }
    }

    /**
     * The dialog is built only while the fragment is attached to an activity; its confirm callback
     * just echoes the typed text in a toast.
     */
    private fun showBindParentDialog() {
        activity?.let { ac ->
            XPopup.Builder(context)
                .asInputConfirm(
                    "我是标题",
                    "请输入内容。",

                    ) { text -> Toaster.show("input text: $text") }
                .show()
        }
    }

    /**
     * 二维码展示
     */
    private fun shareQrCode(url: String) {
        // The view must be visible and laid out before its width and height are non-zero, so
        // bitmap generation waits for the next global layout pass.
        binding.imgQRCode.visibility = View.VISIBLE
        binding.imgQRCode.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first stops the QR code from being regenerated on every
                // later layout; if the view lays out at 300 by 300 pixels, the bitmap is requested
                // at 300 by 300.
                binding.imgQRCode.viewTreeObserver.removeOnGlobalLayoutListener(this)
                //生成二维码图片
                val bitmap: Bitmap =
                    ZxingUtils.createQRImage(
                        url,
                        binding.imgQRCode.width,
                        binding.imgQRCode.height,
                        null,
                        ""
                    );
                binding.imgQRCode.setImageBitmap(bitmap)
            }
        })
    }

    /**
     * 分享链接
     */
    private fun shareLink(link: String) {
        // Without the WeChat client installed, the user gets a toast and the method returns before
        // building a request; any exception while building or sending the request is caught and
        // ignored.
        try {
            when {
                !api.isWXAppInstalled -> {
                    App.instance.showToast("请先安装微信客户端")
                    return
                }
            }
            val textObj = WXTextObject()
            textObj.text = link
            val msg = WXMediaMessage()
            msg.mediaObject = textObj
            // The description is the app name from string resources with the invitation-link
            // suffix appended.
            msg.description = App.instance.getString(R.string.app_name) + "邀请链接"
            val req = SendMessageToWX.Req()
            req.transaction = "share_link"
            req.message = msg
            req.scene = 0
            api.sendReq(req)
        } catch (e: Exception) {
        }
    }

    /**
     * 企业微信，拉起微信客服
     */
    private fun pullWxKf() {
        // Clients reporting a supported API level below the threshold get no request and no
        // message.
        val wxSupportApi: Int = api.wxAppSupportAPI
        // 微信版本支持拉起客服时才发起请求
        if (wxSupportApi >= 671090490) {
            val req = WXOpenCustomerServiceChat.Req()
            // 企业的id
            req.corpId = "YOUR_CORP_ID"
            // 客服的链接地址
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            api.sendReq(req)
        }
    }

    /**
     * The balance is not requested here; it is first loaded on pull-to-refresh or on a type-5
     * account event.
     */
    override fun initData() {
        super.initData()
        mViewModel.getUserInfo()
        mViewModel.getShareLink()
    }

    override fun observe() {
        super.observe()
        // Each emission ends any running refresh, saves isTeamLeader, then redraws from
        // UserInfoStore.userInfo rather than from the emitted value.
        mViewModel.userInfoBean.observe(this) {
            binding.refreshLayout.finishRefresh()
            UserInfoStore.saveIsLeader(it.isTeamLeader)
            updateMineUI()
        }

        // Every new share link regenerates the QR code by adding a fresh one-shot layout listener.
        mViewModel.shareLink.observe(this) { shareQrCode(it) }

        // Cash and gold balances are copied to the labels exactly as the bean holds them.
        mViewModel.balanceBean.observe(this) {
            binding.tvMoney.text = it.cashBalance
            binding.tvGold.text = it.goldBalance
        }

        // Int::class.javaObjectType subscribes with the boxed Integer type so it matches posted
        // Int values; only message type 5 triggers a balance query and every other type is
        // ignored.
        LiveEventBus.get(
            EVENT_NOTIFY_REQ_USER_ACCOUNT,
            Int::class.javaObjectType
        ).observe(this) { msgType ->
            if (msgType == 5) {
                //查询余额
                mViewModel.getUserBalance()
            }

        }

    }


    /**
     * A null stored user leaves the labels unchanged; with userId 1024 and referrerId 7 the labels
     * read "ID: 1024" and "邀请人ID: 7".
     */
    private fun updateMineUI() {
        val userInfoBean = UserInfoStore.userInfo
        if (userInfoBean != null) {
            binding.cirPortrait.showImage(userInfoBean.headPortrait)
            binding.tvName.text = userInfoBean.nickname
            binding.tvVip.text = "ID: ${userInfoBean.userId}"
            binding.tvParentVip.text = "邀请人ID: ${userInfoBean.referrerId}"
        }
    }


    override fun viewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

}
