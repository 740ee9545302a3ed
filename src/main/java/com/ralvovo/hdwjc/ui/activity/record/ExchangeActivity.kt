/*
 * Lets the user exchange gold coins, gating each exchange behind a rewarded video ad. The view
 * model loads the exchange info, which fills the balance labels and the hint, and that info is
 * also kept so the exchange button can check input against it. A valid entry opens a tip dialog
 * and loads a reward ad with a map tagged "18" that holds the amount. A reward-video report event
 * with source type "18" is sent to the view model. A non-null report result then shows success,
 * reloads the info and posts to the account event.
 */
package com.ralvovo.hdwjc.ui.activity.record

import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.toast.Toaster
import com.ralvovo.hdwjc.ad.ToBidRewardAdHolder
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.core.bus.EVENT_NOTIFY_REQ_USER_ACCOUNT
import com.ralvovo.hdwjc.core.bus.EVENT_REWARD_VIDEO_REPORT
import com.ralvovo.hdwjc.databinding.ActivityExchangeBinding
import com.ralvovo.hdwjc.dialog.LoadRewardVideoTip
import com.ralvovo.hdwjc.entity.ExchangeInfoBean
import com.ralvovo.hdwjc.ext.coverToDouble
import com.ralvovo.hdwjc.ext.coverToInt
import com.ralvovo.hdwjc.ext.setNoDoubleClick
import com.ralvovo.hdwjc.ext.toAdMap
import com.ralvovo.hdwjc.ui.activity.record.vm.ExchangeViewModel
import com.ralvovo.hdwjc.util.UIStatusBarHelper
import com.jeremyliao.liveeventbus.LiveEventBus

class ExchangeActivity: BaseVmActivity<ExchangeViewModel>() {
    /**
     * Stays null until the first non-null infoBean emission, and the exchange button refuses to
     * act while it is null.
     */
    private var exchangeInfoBean: ExchangeInfoBean?=null
    private val binding by lazy { ActivityExchangeBinding.inflate(layoutInflater) }
    override fun getContentView(): ConstraintLayout = binding.root

    private val toBidRewardAdHolder by lazy { ToBidRewardAdHolder(this) }

    override fun viewModelClass(): Class<ExchangeViewModel> = ExchangeViewModel::class.java

    override fun initView() {
        super.initView()
        //设置顶部占位高度
        UIStatusBarHelper.setViewForStatusBarMargin(binding.flTitle)

        binding.tvExchange.setNoDoubleClick {
            if (exchangeInfoBean == null) {
                Toaster.show("数据获取错误，请重新打开页面")
                return@setNoDoubleClick
            }


            val str = binding.etInput.text.toString()
            if (str.isEmpty()) {
                Toaster.show("请输入兑换金币数")
                return@setNoDoubleClick
            }
            // Checks run in order: empty input, then remaining redeem times, then the balance,
            // then the multiple rule, and the first failure stops the tap with its own toast.
            if (exchangeInfoBean!!.redeemTimes <= 0) {
                Toaster.show("兑换次数不足")
                return@setNoDoubleClick
            }
            try {
                if (str.coverToDouble() > exchangeInfoBean!!.goldAmount.coverToDouble()) {
                    Toaster.show("金币不足")
                    return@setNoDoubleClick
                }
                // Example with coinAmount "100": input "300" gives 300 % 100 == 0 and starts the
                // ad, input "250" leaves 50 and shows the multiple toast, and input "0" fails the
                // non-zero test and also lands on that toast.
                if (str.coverToDouble() != 0.0 && str.coverToInt() % exchangeInfoBean!!.coinAmount.coverToInt(1) == 0) {
                    //发起广告
                    val map=mutableMapOf<String,Any>().toAdMap("18")
                    // The entered text goes into the same map that is passed to both the tip
                    // dialog and the ad holder.
                    map["amount"]=str//暂存的额数据
                    LoadRewardVideoTip(map).show(supportFragmentManager,"LoadRewardVideoTip")
                    toBidRewardAdHolder.loadAndShow(map)
                } else {
                    Toaster.show("必须输入${exchangeInfoBean!!.coinAmount}的倍数")
                }
            } catch (e: Exception) {

            }
        }
        binding.tvAll.setNoDoubleClick {
            exchangeInfoBean?.let {
                // This only copies the whole balance into the input, so it must still pass the
                // multiple check when exchanged.
                binding.etInput.setText(it.goldAmount)
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getExchangeInfo()
    }

    override fun observe() {
        super.observe()
        mViewModel.infoBean.observe(this){
            if (it!=null){
                exchangeInfoBean=it
                binding.tvGold.text=it.goldAmount
                binding.tvGold2.text = it.convertAmount
                binding.tvHint.text="1.兑换金币数量必须为${it.coinAmount}的倍数"
            }
        }
        mViewModel.reportResult.observe(this){
            if (it!=null){
                try {
                    Toaster.show("兑换成功")
                    // Fetching again refreshes the balance and redeem times shown after a
                    // successful exchange.
                    mViewModel.getExchangeInfo()
                    LiveEventBus.get(
                        EVENT_NOTIFY_REQ_USER_ACCOUNT,
                        Int::class.javaObjectType
                    ).post(5)
                } catch (e: Exception) {

                }
            }
        }

        // This is bound to this activity's lifecycle, and only maps whose adSourceType prints as
        // "18" reach reportAdVideo, through an unchecked cast.
        LiveEventBus.get(
            EVENT_REWARD_VIDEO_REPORT,
            Map::class.java
        ).observe(this) {
            try {
                //开始分流上报
                if (it["adSourceType"].toString()=="18"){
                    mViewModel.reportAdVideo(it as Map<String, Any>)
                }
            } catch (e: Exception) {

            }
        }

    }
}
