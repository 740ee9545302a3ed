/*
 * Shows a draggable floating panel while the app is in the background and hides it when the app
 * returns to the foreground. Construction inflates the layout, registers for foreground and
 * background callbacks with GlobalActivityStack, and builds an EasyWindow around this view with
 * click handlers for five ids. onBack and onFront drive show and cancel. show also requires
 * CommonManager's isFloatWindow flag, which the dismiss button clears. Clicks switch between a
 * collapsed icon, an expanded panel, and an expanded panel with a mask, or bring the app's task
 * forward.
 */
package com.ralvovo.hdwjc.ui.view

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hjq.window.EasyWindow
import com.hjq.window.draggable.SpringDraggable
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.CommonManager
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.util.GlobalActivityStack

class TaskFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr), EasyWindow.OnClickListener<View>,GlobalActivityStack.OnAppStatusListener {
    private var taskView: View
    private var taskImage: ImageView
    private var numDoingText: TextView
    private var numExceptionText: TextView
    private var numTimeText: TextView
    private var numUnstartText: TextView
    private var expandBtn: ImageView
    private var dismissBtn: TextView
    private var shouBtn: TextView
    private var maskView: LinearLayout
    private var taskInfoView: View
    private var statusText: TextView
    /**
     * Assigned at the end of init, so isShowing, show and cancel can be used as soon as
     * construction returns.
     */
    private lateinit var mFloatWindow :EasyWindow<*>
    init {

        // 初始化监听
        GlobalActivityStack.registerCallback(App.context as Application,this)
        // Inflating with attachToRoot true returns this FrameLayout itself, so the lookups below
        // search the newly attached children.
        val view=LayoutInflater.from(context).inflate(R.layout.layout_float_view,this,true)

        // 一次性初始化，不再二次 findViewById
        taskView = view.findViewById(R.id.taskView)
        taskImage = view.findViewById(R.id.taskImage)
        numDoingText = view.findViewById(R.id.numDoingText)
        numExceptionText = view.findViewById(R.id.numExceptionText)
        numTimeText = view.findViewById(R.id.numTimeText)
        numUnstartText = view.findViewById(R.id.numUnstartText)
        expandBtn = view.findViewById(R.id.expandBtn)
        dismissBtn = view.findViewById(R.id.dismissBtn)
        shouBtn = view.findViewById(R.id.shouBtn)
        maskView = view.findViewById(R.id.maskView)
        taskInfoView = view.findViewById(R.id.taskInfoView)
        statusText = view.findViewById(R.id.statusText)

        // 初始化悬浮窗
          mFloatWindow = EasyWindow.with(App.context as Application)
            .setContentView(this)
            .setGravity(Gravity.START or Gravity.TOP)
            .setYOffset(200)
            .setOnClickListener(R.id.taskImage, this)
            .setOnClickListener(R.id.taskView, this)
            .setOnClickListener(R.id.expandBtn, this)
            .setOnClickListener(R.id.dismissBtn, this)
            .setOnClickListener(R.id.shouBtn, this)
             .setDraggable(SpringDraggable())

    }

    fun isShowing():Boolean{
        return mFloatWindow.isShowing
    }

    fun show(){
        // Both checks are repeated here because show can be called directly, not only from onBack.
        if (CommonManager.instance.isFloatWindow && !GlobalActivityStack.isForeground)
            mFloatWindow.show()
    }

    fun cancel(){
        mFloatWindow.cancel()
    }

    override fun onFront() {
        if (isShowing()) cancel()
    }

    override fun onBack() {
        if (!isShowing()) show()
    }

    /**
     * taskImage expands the panel without the mask, taskView keeps it open and adds the mask, and
     * shouBtn collapses it back to just the icon.
     */
    override fun onClick(window: EasyWindow<*>?, view: View?) {
        when (view?.id) {
            R.id.taskImage -> {
                taskView.visibility = View.VISIBLE
                maskView.visibility = View.GONE
                taskImage.visibility = View.GONE
            }
            R.id.taskView -> {
                taskView.visibility = View.VISIBLE
                maskView.visibility = View.VISIBLE
                taskImage.visibility = View.GONE
            }
            R.id.expandBtn -> {
                val activityManager=context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Scans up to 100 tasks and moves the first one whose top activity belongs to this
                // package to the front; the return then leaves onClick after that first match.
                val appTasks=activityManager.getRunningTasks(100)
                appTasks.forEach { item->
                    val componentName=item.topActivity
                    if (componentName!!.packageName==context.packageName){
                        activityManager.moveTaskToFront(item.id,0)
                        return
                    }
                }
            }
            R.id.dismissBtn -> {
                cancel()
                // Clearing the flag stops later onBack calls from showing the window again.
                CommonManager.instance.isFloatWindow=false
            }

            R.id.shouBtn -> {
                taskView.visibility = View.GONE
                maskView.visibility = View.GONE
                taskImage.visibility = View.VISIBLE
            }
            else -> {return}
        }
    }
}
