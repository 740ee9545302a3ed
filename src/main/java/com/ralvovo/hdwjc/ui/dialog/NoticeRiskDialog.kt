/*
 * Shows a centered notice popup whose title comes from title and whose button runs okAction and
 * then dismisses. title is read only in onCreate, so it must be set before the popup is shown.
 */
package com.ralvovo.hdwjc.ui.dialog

import android.content.Context
import android.widget.TextView
import com.ch.xpopup.core.CenterPopupView
import com.ch.xpopup.util.XPopupUtils
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ext.setNoDoubleClick
import com.ralvovo.hdwjc.util.CommonKt

class NoticeRiskDialog(context: Context) : CenterPopupView(context) {

    override fun getPopupWidth(): Int {
        // The popup is 80% of the window width, so a 1080 px window gives 864.
        return (XPopupUtils.getWindowWidth(context) * .8f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_risk_layout
    }

    var okAction: (() -> Unit)? = null
    var title = ""
    @JvmName("okActionOf") fun setOkAction(action: () -> Unit) { okAction = action }
    @JvmName("titleOf") fun setTitle(title: String) { this.title = title }

    private lateinit var titleText: TextView
    private lateinit var okBtn: TextView
    override fun onCreate() {
        super.onCreate()
        titleText = findViewById(R.id.titleText)
        okBtn = findViewById(R.id.okBtn)

        okBtn.setNoDoubleClick {
            okAction?.invoke()
            dismiss()
        }

        // The title is passed together with a fallback text to CommonKt.parseEmpty.
        titleText.text = CommonKt.parseEmpty(title, "系统提示")
    }
}
