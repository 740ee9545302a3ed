/*
 * Runs a withdrawal screen made of a three-column grid of withdrawal options loaded through
 * TxViewModel, a balance label read from UserInfoStore, and a native ad container. Tapping an
 * option stores its position in the adapter's selectIndex. The withdraw button then checks that
 * option against the balance and the remaining count before it asks the view model to withdraw.
 * Each withdrawal result can clear the selection, posts an account-refresh event and reloads the
 * options. Coin-update events refresh the balance, and reward-video report events are forwarded
 * with the selected option's amount added.
 */
package com.ralvovo.hdwjc.ui.activity.tx

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.Toaster
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ad.ToBidNativeAdHolder
import com.ralvovo.hdwjc.ad.ToBidRewardAdHolder
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.core.ActivityHelper
import com.ralvovo.hdwjc.core.bus.EVENT_NOTIFY_REQ_USER_ACCOUNT
import com.ralvovo.hdwjc.core.bus.EVENT_REPORT_NO_REWARD_AD
import com.ralvovo.hdwjc.core.bus.EVENT_REWARD_VIDEO_REPORT
import com.ralvovo.hdwjc.core.bus.EVENT_UPDATE_USER_COIN
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.databinding.ActivityTxNewBinding
import com.ralvovo.hdwjc.ext.coverToDouble
import com.ralvovo.hdwjc.ext.px2dp
import com.ralvovo.hdwjc.ext.screenWidth
import com.ralvovo.hdwjc.ext.setNoDoubleClick
import com.ralvovo.hdwjc.ext.toReportAdMap
import com.ralvovo.hdwjc.ui.activity.record.WithdrawRecordActivity
import com.ralvovo.hdwjc.ui.adapter.TxAdapter
import com.ralvovo.hdwjc.ui.web.AppWebActivity
import com.ralvovo.hdwjc.util.UIStatusBarHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAdData

class TxActivity : BaseVmActivity<TxViewModel>() {
    private val binding by lazy { ActivityTxNewBinding.inflate(layoutInflater) }
    private val adapter by lazy { TxAdapter() }
    private val toBidRewardAdHolder by lazy { ToBidRewardAdHolder(this) }

    override fun initView() {
        super.initView()
        UIStatusBarHelper.setViewForStatusBarMargin(findViewById(R.id.rl_header))
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.adapter = adapter
        initListener()
        getAdData()
    }

    private fun initListener() {
        binding.tvRule.setOnClickListener {
            AppWebActivity.startWeb("http://rules.example/text/withdrawalRule.txt","提现规则")
        }
        // Only selectIndex changes here, and the full refresh re-binds every cell so that both the
        // old and the new positions are redrawn.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectIndex = position
            adapter.notifyDataSetChanged()
        }
        binding.tvRecord.setOnClickListener {
            ActivityHelper.startActivity(WithdrawRecordActivity::class.java)
        }
        // The checks run in order, and the first one that fails shows a toast and stops, so a
        // request goes out only when all of them pass.
        binding.tvTx.setNoDoubleClick {
            // A value of -1 means no option is selected, and a successful withdrawal result sets
            // it back to -1.
            if (adapter.selectIndex == -1) {
                Toaster.show("请选择提现金额")
                return@setNoDoubleClick
            }
            // Balance and amount are compared as doubles through coverToDouble(0.0); a balance of
            // 5.0 against an amount of 10 is refused, and an equal balance passes.
            if (UserInfoStore.getUserBalance().coverToDouble(0.0) < adapter.data[adapter.selectIndex].amount.coverToDouble(0.0)) {
                Toaster.show("余额不足")
                return@setNoDoubleClick
            }
            // Remaining uses are maxTimes minus times, so with maxTimes 3 and times 3 the result
            // is 0 and the request is blocked.
            if (adapter.data[adapter.selectIndex].maxTimes - adapter.data[adapter.selectIndex].times <= 0) {
                Toaster.show("提现次数已用完")
                return@setNoDoubleClick
            }
            // The selected option's id is passed to tx as a string under the key cateId.
            mViewModel.tx(mapOf("cateId" to adapter.data[adapter.selectIndex].id.toString()))
        }
    }

    override fun initData() {
        super.initData()
        // Shows the stored balance right away, and later changes arrive through
        // EVENT_UPDATE_USER_COIN.
        binding.tvBalance.text = UserInfoStore.getUserBalance()
        // The option list comes back through moneyList, which observe feeds into the adapter.
        mViewModel.getTxData()
    }

    override fun observe() {
        super.observe()
        mViewModel.moneyList.observe(this) {
            adapter.setList(it)
        }
        mViewModel.txResult.observe(this) {
            try {
                // Only a result with code 1 clears the selection, so a null result or any other
                // code keeps the current choice.
                if (it != null && it.code == 1) {
                    adapter.selectIndex = -1
                }
                // Whatever the code, the account-refresh event with value 5, a reload of the
                // options and a toast of the message all follow, and any exception thrown among
                // them is caught and ignored.
                LiveEventBus.get(EVENT_NOTIFY_REQ_USER_ACCOUNT, Int::class.javaObjectType)
                    .post(5)
                mViewModel.getTxData()
                Toaster.show(it?.msg)
            } catch (e: Exception) {
            }
        }
        // Reads UserInfoStore again instead of using the event's Boolean payload.
        LiveEventBus.get(EVENT_UPDATE_USER_COIN, Boolean::class.javaObjectType)
            .observe(this) {
                binding.tvBalance.text = UserInfoStore.getUserBalance()
            }
        // Withdrawal reward-video reports carry the selected withdrawal amount
        LiveEventBus.get(EVENT_REWARD_VIDEO_REPORT, Map::class.java)
            .observe(this) {
                try {
                    // The value is turned into a string before comparing, so both an Int 10 and a
                    // String "10" match, and every other source type is ignored.
                    if ("${it["adSourceType"]}" == "10") {
                        // The cast lets the amount be written into the received map itself, which
                        // is then passed on; if nothing is selected, index -1 throws and the catch
                        // drops the report.
                        val map = it as MutableMap<String, Any?>
                        map["amount"] = adapter.data[adapter.selectIndex].amount
                        mViewModel.reportAdVideo(map)
                    }
                } catch (e: Exception) {
                }
            }
    }

    override fun getContentView(): ConstraintLayout {
        return binding.root
    }


    override fun viewModelClass(): Class<TxViewModel> {
        return TxViewModel::class.java
    }

    private fun getAdData() {
        // The requested width is the screen width converted by px2dp minus 60, so a converted
        // width of 360 asks for a 300-wide ad.
        ToBidNativeAdHolder.getInstance().loadNativeAd(
            App.getInstance().screenWidth()
                .px2dp() - 60
        ) {
            // A null list skips everything; otherwise only the first ad is used, and only if it is
            // an express ad.
            it?.apply {
                val ad = get(0)
                if (ad.isExpressAd()) {
                    // The container gets the shape_white_10 background only when an express ad is
                    // about to be shown.
                    binding.frameContainer.background = ContextCompat.getDrawable(
                        this@TxActivity,
                        R.drawable.shape_white_10
                    )
                    ad.setInteractionListener(object : WMNativeAdData.NativeAdInteractionListener {
                        // Each successful render posts one map built by toReportAdMap from code
                        // "29", the load id and the eCPM to EVENT_REPORT_NO_REWARD_AD, and a null
                        // adInfo posts nothing.
                        override fun onADRenderSuccess(
                            adInfo: AdInfo?,
                            view: View?,
                            width: Float,
                            height: Float
                        ) {
                            adInfo?.apply {
                                LiveEventBus.get(
                                    EVENT_REPORT_NO_REWARD_AD,
                                    Map::class.java
                                )
                                    .post(
                                        mutableMapOf<String, Any>().toReportAdMap(
                                            "29",
                                            adInfo.loadId,
                                            adInfo.geteCPM()
                                        )
                                    )
                            }
                        }

                        // The exposure, error and click callbacks do nothing.
                        override fun onADExposed(adInfo: AdInfo?) {
                        }

                        override fun onADError(adInfo: AdInfo?, windMillError: WindMillError?) {
                        }

                        override fun onADClicked(adInfo: AdInfo?) {
                        }

                    })
                    // Clearing before render keeps an older ad view from staying in the container.
                    binding.frameContainer.removeAllViews()
                    ad.render()
                    val expressAdView = ad.expressAdView
                    // An Android view can have only one parent and addView throws otherwise, so
                    // the ad view is first detached by clearing any parent it already has.
                    expressAdView?.parent?.apply {
                        (expressAdView.parent as ViewGroup).removeAllViews()
                    }
                    // A null expressAdView leaves the container empty.
                    expressAdView?.apply {
                        binding.frameContainer.removeAllViews()
                        binding.frameContainer.addView(expressAdView)
                    }
                }
            }
        }
    }

}
