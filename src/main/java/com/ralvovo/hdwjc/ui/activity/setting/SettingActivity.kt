/*
 * Drives the settings screen: it shows the app version and the stored user's phone, nickname and
 * id, and wires each row's click. Logout and a confirmed account deletion end the same way: they
 * clear stored user info, open login, and pass this screen and the main screen to
 * ActivityHelper.finish. Deletion does this only once SettingViewModel sets destroyStatus to true.
 * The version row compares the configured release against the installed one and either opens
 * VersionUpdateDialog or shows a toast. A finished download is installed through installApkUtil,
 * which also receives activity results.
 */
package com.ralvovo.hdwjc.ui.activity.setting

import android.content.Intent
import android.widget.LinearLayout
import com.blankj.utilcode.util.AppUtils
import com.ch.xpopup.XPopup
import com.hjq.toast.Toaster
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.core.ActivityHelper
import com.ralvovo.hdwjc.core.store.ConfigStore
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.databinding.ActivitySettingBinding
import com.ralvovo.hdwjc.dialog.VersionUpdateDialog
import com.ralvovo.hdwjc.ext.setNoDoubleClick
import com.ralvovo.hdwjc.ui.activity.feedback.FeedBackActivity
import com.ralvovo.hdwjc.ui.activity.login.LoginActivity
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import com.ralvovo.hdwjc.ui.web.AppWebActivity
import com.ralvovo.hdwjc.util.InstallApkUtil
import com.ralvovo.hdwjc.util.CommonKt

class SettingActivity : BaseVmActivity<SettingViewModel>() {

    /**
     * Null until initView runs; the ?. calls below skip installing or forwarding results while it
     * is null.
     */
    var installApkUtil : InstallApkUtil?  = null

    private val binding: ActivitySettingBinding by lazy {
        ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun getContentView(): LinearLayout = binding.root


    override fun initView() {
        super.initView()

        installApkUtil = InstallApkUtil(this)

        //设置版本号
        binding.tvVersion.text = "v${AppUtils.getAppVersionName()}"


        updateSettingUI()

        binding.flFeedback.setNoDoubleClick {
            ActivityHelper.startActivity(FeedBackActivity::class.java)
        }

        // 退出登录
        binding.tvLogout.setNoDoubleClick {
            // Stored user info is cleared before the login screen starts, so login begins with no
            // stored user.
            UserInfoStore.clearAllUserInfo()
            ActivityHelper.startActivity(LoginActivity::class.java)
            ActivityHelper.finish(
                SettingActivity::class.java,
                NewMainActivity::class.java
            )
        }


        binding.flVersion.setNoDoubleClick {

            val configBean = ConfigStore.getConfigBean()
            val version = AppUtils.getAppVersionName()
            // 大于 0 表示有新版本
            val isUpdate = CommonKt.compareVersion(
                configBean.appIssue.versionNumber , version
            )


            // Only a positive result opens the update dialog; zero or a negative result shows the
            // up-to-date toast.
            if(isUpdate > 0){
                val versionUpdateDialog = VersionUpdateDialog()
                versionUpdateDialog.setOnApkDownLoadFinishListener(object : VersionUpdateDialog.OnApkDownLoadFinishListener{
                    override fun dialogDismiss() {

                    }

                    override fun downloadFinish(apkPath: String) {
                        // Installing starts only after the dialog reports a finished download and
                        // passes the file path.
                        installApkUtil?.installApkFile(apkPath)
                    }

                })
                versionUpdateDialog.show(supportFragmentManager ,"VersionUpdateDialog")
            }else{
                Toaster.show("已是最新版本")
            }


        }

        // 隐私政策
        binding.flPrivacy.setNoDoubleClick {
            AppWebActivity.startWeb(
                "http://app.example/text/private.txt",
                "隐私政策"
            )
        }

        // 用户协议
        binding.flAgreement.setNoDoubleClick {
            AppWebActivity.startWeb(
                "http://app.example/text/xieyi.txt",
                "用户协议"
            )
        }
    }

    override fun initData() {
        super.initData()

        binding.tvCancelAccount.setNoDoubleClick {
            cancelAccount()
        }

    }

    private fun cancelAccount(){
        // The deletion request is sent only when the user confirms; cancelling the popup sends
        // nothing.
        XPopup.Builder(this)
            .asConfirm(
                "提示",
                "确定要注销账号吗？",
            ) {

                mViewModel.destroyAccount()

            }.show()
    }

    override fun observe() {
        super.observe()

        mViewModel.destroyStatus.observe(this){
            // A false value, set when deletion fails, leaves the user on this screen with nothing
            // cleared.
            if(it){
                UserInfoStore.clearAllUserInfo()
                ActivityHelper.startActivity(LoginActivity::class.java)
                ActivityHelper.finish(
                    SettingActivity::class.java,
                    NewMainActivity::class.java
                )
            }
        }


    }


    private fun updateSettingUI() {
        // With no stored user info, the phone, nickname and id views keep their layout text.
        UserInfoStore.getUserInfo()?.let {
            binding.apply {
                tvPhone.text = it.phone
                tvWxNumber.text = it.nickname
                tvUserId.text = it.userId
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded after the superclass handles it, so the install helper sees
        // results delivered to this activity.
        installApkUtil?.onActivityResult(requestCode , resultCode , data)
    }

    override fun viewModelClass() = SettingViewModel::class.java

}
