/*
 * Shows a cancelable 280 dp-wide notice dialog whose text and id come from the fragment arguments.
 * Pressing confirm passes the notice id to the registered listener and dismisses the dialog.
 * setListener must be called before confirm is pressed, because the listener field is lateinit.
 */
package com.ralvovo.hdwjc.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ext.setNoDoubleClick

class PlatformNoticeDialog : AbsDialogFragment() {

    private lateinit var noticeDialogListener: INoticeDialogListener

    fun setListener(noticeDialogListener: INoticeDialogListener) {
        this.noticeDialogListener = noticeDialogListener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_platform_notice
    }

    override fun canCancel(): Boolean {
        return true
    }

    override fun getDialogStyle(): Int {
        return R.style.dialog
    }

    override fun setWindowAttributes(window: Window?) {
        window?.let {
            val params = it.attributes
            params.width = SizeUtils.dp2px(280f)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stays 0 when there are no arguments; Bundle.getInt also yields 0 for a missing key.
        var noticeId = 0
        arguments?.let {
            noticeId = it.getInt("notice_id")
            val tvNoticeContent = findViewById<TextView>(R.id.tv_notice_content)
            tvNoticeContent.text = it.getString("notice_content")
        }
        // setNoDoubleClick guards the confirm button, and the id captured here is the one read
        // from the arguments above.
        findViewById<View>(R.id.btn_confirm).setNoDoubleClick {
            noticeDialogListener.notice(noticeId)
            dismiss()
        }
    }

    interface INoticeDialogListener {
        fun notice(id: Int)
    }
}
