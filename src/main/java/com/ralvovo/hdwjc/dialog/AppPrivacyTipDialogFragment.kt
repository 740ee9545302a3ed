/*
 * Shows a privacy tip that cannot be cancelled and has a decline button and an accept button. Each
 * button dismisses the dialog and then calls the matching OnPrivacyTipListener method. Once the
 * views exist, two character ranges of the tip text become coloured links without underlines, and
 * each link opens a page in AppWebActivity. If no listener was set, the buttons still close the
 * dialog, but nothing is reported.
 */
package com.ralvovo.hdwjc.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ui.web.AppWebActivity

class AppPrivacyTipDialogFragment : AbsDialogFragment() {
    interface OnPrivacyTipListener {
        fun agree()
        fun noAgree()
    }

    override fun setWindowAttributes(window: Window?) {
        window?.apply {
            // attributes is read, changed and assigned back, because the assignment is what
            // applies the width, height and gravity to the window.
            attributes.let {
                it.width = SizeUtils.dp2px(280f)
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                it.gravity = Gravity.CENTER
                attributes = it
            }
        }
    }

    private var onPrivacyTipListener: OnPrivacyTipListener? = null

    public fun setOnPrivacyTipListener(listener: OnPrivacyTipListener) {
        onPrivacyTipListener = listener
    }

    /**
     * With false, the base class turns off back-key and outside-touch cancel, so the user closes
     * this dialog through the two buttons.
     */
    override fun canCancel(): Boolean {
        return false
    }

    override fun getDialogStyle(): Int {
        return R.style.dialog
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_privacy_tip
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val tipTV = findViewById<TextView>(R.id.tv_privacy_tip)
        val noTV = findViewById<TextView>(R.id.tv_privacy_tip_no)
        val yesTV = findViewById<TextView>(R.id.tv_privacy_tip_yes)
        // dismiss runs before the callback, so the listener is called after the dialog has started
        // closing.
        noTV.setOnClickListener {
            dismiss()
            onPrivacyTipListener?.noAgree()
        }
        yesTV.setOnClickListener {
            dismiss()
            onPrivacyTipListener?.agree()
        }

        try {
            val userClick = object : ClickableSpan() {
                // super.updateDrawState applies the default link styling first; the colour and
                // underline settings then override it.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.colorPrimary)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    AppWebActivity.startWeb("http://app.example/text/xieyi.txt", "用户协议")
                }
            }
            val priClick = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.colorPrimary)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    AppWebActivity.startWeb("http://app.example/text/private.txt", "隐私政策")
                }
            }
            // The spans cover fixed offsets 108 to 114 and 115 to 121 in the layout's tip text. If
            // the text is too short for them, setSpan throws, and the empty catch leaves the text
            // plain with no links.
            val ss = SpannableString(tipTV.text.toString())
            ss.setSpan(userClick, 108, 114, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(priClick, 115, 121, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tipTV.text = ss
            // Without LinkMovementMethod, taps on a ClickableSpan never reach its onClick.
            tipTV.movementMethod = LinkMovementMethod.getInstance()
            tipTV.setHintTextColor(0x00000000)
        } catch (e: Exception) {
        }
    }
}
