/*
 * Collects a suggestion and contact text, rejects an empty suggestion, shows a progress dialog and
 * passes a parameter map to the view model. The observer of feedBackResult then dismisses the
 * dialog and closes the screen only when the result is true.
 */
package com.ralvovo.hdwjc.ui.activity.feedback

import android.widget.LinearLayout

import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.databinding.ActivityFeedBackBinding
import com.ralvovo.hdwjc.ext.setNoDoubleClick
import com.ralvovo.hdwjc.ext.showToast
import com.ralvovo.hdwjc.util.DeviceIdUtil

class FeedBackActivity : BaseVmActivity<FeedBackViewModel>() {

    /**
     * Inflated on first access; getContentView returns its root, so the views read below belong to
     * this same layout.
     */
    private val binding by lazy {
        ActivityFeedBackBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()

        binding.tvSubmit.setNoDoubleClick {
            val content = binding.etSuggestion.text.toString()
            // Only an empty string is rejected; whitespace-only text is still submitted.
            if (content.isEmpty()) {
                showToast("请输入建议内容")
                return@setNoDoubleClick
            }

            // This dialog stays up until feedBackResult emits; the observer below closes it.
            showProgressDialog(R.string.being_submit)

            mViewModel.feedBack(
                mapOf(
                    "userId" to UserInfoStore.userId,
                    "feedbackContent" to content,
                    "contactWay" to binding.etContact.text.toString(),
                    "deviceInfo" to DeviceIdUtil.instance.getOAID(),
                    "remark" to ""
                )
            )
        }
    }

    override fun getContentView(): LinearLayout = binding.root

    override fun observe() {
        super.observe()
        mViewModel.feedBackResult.observe(this) {
            dismissProgressDialog()
            // On false the dialog closes but the screen stays open with no message, so the user
            // can submit again.
            if(it){
                showToast("反馈成功")
                finish()
            }

        }
    }

    override fun viewModelClass(): Class<FeedBackViewModel> {
        return FeedBackViewModel::class.java
    }
}
