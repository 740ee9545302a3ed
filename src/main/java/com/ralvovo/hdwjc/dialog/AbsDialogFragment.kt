/*
 * Builds a dialog from four hooks that each subclass supplies: style, layout, window attributes
 * and a cancel flag. onCreateDialog inflates the layout into rootView and wraps it in a plain
 * Dialog. Showing and dismissing both go through fragment transactions that allow state loss, so
 * neither throws after the host has saved its state.
 */
package com.ralvovo.hdwjc.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

abstract class AbsDialogFragment : DialogFragment() {
    protected lateinit var mContext: Context
    protected lateinit var rootView: View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws a NullPointerException if no activity is attached at this point; the
        // WeakReference is read at once, so mContext ends up holding a strong reference.
        mContext = WeakReference(activity).get()!!
        rootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null)
        val dialog = Dialog(mContext, getDialogStyle())
        dialog.setContentView(rootView)
        // The one canCancel value controls both back-key cancel and outside-touch cancel.
        dialog.setCancelable(canCancel())
        dialog.setCanceledOnTouchOutside(canCancel())
        setWindowAttributes(dialog.window)
        return dialog
    }

    abstract fun getDialogStyle(): Int

    abstract fun getLayoutId(): Int

    abstract fun setWindowAttributes(window: Window?)

    abstract fun canCancel(): Boolean

    /**
     * Usable only after onCreateDialog has set rootView; subclasses call it from
     * onActivityCreated, which runs later.
     */
    fun <T : View> findViewById(id: Int): T {
        return rootView.findViewById(id)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returning early keeps a second call from adding the same fragment twice.
        if (this.isAdded) {
            return
        }

        // Set DialogFragment's private state flags so the fragment can be committed with state loss allowed
        try {
            val mDismissRef = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissRef.isAccessible = true
            mDismissRef.setBoolean(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val mDismissRef = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mDismissRef.isAccessible = true
            mDismissRef.setBoolean(this, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The transaction is built here instead of calling super.show, which is why the two flags
        // above are set by hand; if reflection fails, the error is only logged.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also removes the fragment with state loss allowed, so a dialog closed by a tap, the back
        // key or code leaves the fragment manager as well.
        dismissAllowingStateLoss()
    }
}
