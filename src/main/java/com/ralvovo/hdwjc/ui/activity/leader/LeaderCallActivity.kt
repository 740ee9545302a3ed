/*
 * Shows how close the user is to the 50-invitation threshold for becoming team leader, and lets
 * them apply through a dialog. initData asks the view model for user info. The observer then fills
 * in the follower text, both bars and the follows field that the apply button checks. submitRes
 * then drives the success or failure toast.
 */
package com.ralvovo.hdwjc.ui.activity.leader

import android.widget.RelativeLayout
import com.ch.xpopup.XPopup
import com.ch.xpopup.util.XPopupUtils
import com.hjq.toast.Toaster
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.databinding.LeaderCallActivityBinding
import com.ralvovo.hdwjc.ui.dialog.LeaderDialog
import com.ralvovo.hdwjc.util.CommonKt
import com.ralvovo.hdwjc.util.UIStatusBarHelper

class LeaderCallActivity : BaseVmActivity<LeaderCallViewModel>() {
    private val binding: LeaderCallActivityBinding by lazy {
        LeaderCallActivityBinding.inflate(layoutInflater)
    }

    override fun getContentView(): RelativeLayout {
        return binding.root
    }

    /**
     * Stays 0 until user info arrives, so an early tap on apply always gets the under-50 toast.
     */
    private var follows = 0;

    override fun initView() {
        super.initView()
        UIStatusBarHelper.setViewForStatusBarMargin(findViewById(R.id.rl_back))
        // 设置进度
        binding.progressBar.progress = 20;
        // These starting values hold only until the user-info observer overwrites them.
        binding.seekBar.progress = 20;


        binding.tvToBeLeader.setOnClickListener {
            //判断是否已经是团长
            if (UserInfoStore.getIsLeader()) {
                Toaster.show("您已是团长，无需再申请")
            } else if (follows < 50) {
                Toaster.show("邀请50人才可申请团长哦~")
            } else {
                showLeaderDialog()
            }
        }
        binding.rlBack.setOnClickListener { finish() }

        //屏蔽SeekBar的触摸拖动
        binding.seekBar.setOnTouchListener { v, event -> true }
    }

    private fun showLeaderDialog() {
        // The dialog may span the full window width, and a back press or an outside tap closes it
        // without submitting.
        val builder = XPopup.Builder(this).maxWidth(XPopupUtils.getWindowWidth(this))
            .dismissOnBackPressed(true).dismissOnTouchOutside(true)
        val dialog = LeaderDialog(this)
        // Only the remark is passed through parseEmpty with an empty default.
        dialog.setOkAction { teamName, contactWay, wechatId, remark ->
            val map = mutableMapOf(
                "userId" to UserInfoStore.userId,
                "teamName" to teamName,
                "contactWay" to contactWay,
                "remark" to CommonKt.parseEmpty(remark, ""),
                "wechartId" to wechatId
            )
            mViewModel.submitLeader(map)
        }
        builder.asCustom(dialog).show()
    }

    override fun initData() {
        super.initData()
        mViewModel.getUserInfo()
    }

    override fun observe() {
        super.observe()
        mViewModel.userInfoBean.observe(this) {
            binding.tvFollowers.text = "${it.subordinateNum} 人"
            // The maximum matches the apply threshold, so a count of 25 fills half of each bar.
            binding.progressBar.max = 50
            binding.seekBar.max = 50
            binding.progressBar.progress = it.subordinateNum
            binding.seekBar.progress = it.subordinateNum
            follows = it.subordinateNum
        }
        mViewModel.submitRes.observe(this) {
            // The view model posts an empty string on any error, so both empty and null count as
            // failure.
            if (it.isNullOrEmpty()) {
                Toaster.show("申请失败，请重试")
            } else {
                Toaster.show("申请已提交")
            }
        }

    }

    override fun viewModelClass(): Class<LeaderCallViewModel> {
        return LeaderCallViewModel::class.java
    }
}
