/*
 * Shows a full-width bottom dialog with three share actions and a cancel entry. Each share tap
 * reports a fixed code (1, 2 or 3) to the optional listener and then dismisses. Cancel only
 * dismisses. With no listener set, taps still dismiss.
 */
package com.ralvovo.hdwjc.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ext.setNoDoubleClick

class ShareBottomDialog : AbsDialogFragment() {

    /**
     * Nullable, so taps work without a listener. It must be set before a tap for that tap to be
     * reported.
     */
    private var listener: OnShareItemClickListener? = null

    fun setOnShareItemClickListener(listener: OnShareItemClickListener){
        this.listener = listener
    }

    override fun setWindowAttributes(window: Window?) {
        window?.let {
            val params:WindowManager.LayoutParams = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        findViewById<View>(R.id.tv_share_wx).setNoDoubleClick {
            // The codes 1, 2 and 3 match the three views in order. They are the only values
            // onItemClick receives from this dialog.
            listener?.onItemClick(1)
            dismiss()
        }
        findViewById<View>(R.id.tv_share_wx_line).setNoDoubleClick {
            listener?.onItemClick(2)
            dismiss()
        }
        findViewById<View>(R.id.tv_save_album).setNoDoubleClick {
            listener?.onItemClick(3)
            dismiss()
        }

        findViewById<View>(R.id.tv_cancel_invite).setNoDoubleClick {
            dismiss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun canCancel(): Boolean = true

    override fun getLayoutId(): Int = R.layout.dialog_share_bottom

    override fun getDialogStyle(): Int = R.style.dialog


    /**
     * type is the fixed code of the tapped view: 1, 2 or 3, as assigned in onActivityCreated.
     */
    interface OnShareItemClickListener{
        fun onItemClick(type : Int)
    }
}
