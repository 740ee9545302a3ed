/*
 * Base class for the app's activities. onCreate locks the screen to portrait, passes saved state
 * (or else the intent extras) to setupArguments, sets the content view, optionally registers with
 * EventBus, wires the back button, calls initView and then styles the status bar. A
 * StatusLayoutManager, built lazily around a wrapper view, switches between loading, empty, error
 * and success layouts, and its retry clicks call fetchPageInfo. onSaveInstanceState copies the
 * intent extras into the saved bundle, so setupArguments sees the same keys after the activity is
 * recreated. onStop hides the loading dialog, and onDestroy unregisters EventBus and cancels OkGo
 * requests tagged with this activity.
 */
package com.ralvovo.hdwjc.ui.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.ui.dialog.LoadingDialog
import com.ralvovo.hdwjc.ui.view.status.OnStatusChildClickListener
import com.ralvovo.hdwjc.ui.view.status.StatusLayoutManager
import com.ralvovo.hdwjc.util.UIStatusBarHelper
import com.lzy.okgo.OkGo
import java.io.Serializable
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

/**
 *
 * @description Activity基类
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Values are held weakly, so getTagInstances can return null after the value is garbage
     * collected, even though saveTagInstances stored it.
     */
    private val tagInstances: HashMap<String, WeakReference<Any>> by lazy { HashMap() }

    private var progressDialog: LoadingDialog? = null
    private var statusLayoutManager: StatusLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // On recreation the saved bundle already holds the copied intent extras, so it takes
        // precedence. setupArguments also runs again from onRestoreInstanceState, so overrides
        // must tolerate being called twice.
        if (savedInstanceState != null) {
            setupArguments(savedInstanceState)
        } else if (intent != null) {
            setupArguments(intent.extras)
        }
        // The content view must exist before the back button lookup and initView below, which both
        // find views in it.
        loadContentView()
        if (isHaveEventBus()) {
            // The isRegistered check prevents a second registration of the same subscriber.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
        // Layouts without iv_bar_back simply get no back handler.
        this.findViewById<View>(R.id.iv_bar_back)?.run {
            setOnClickListener {
                this@BaseActivity.finish()
            }
        }
        initView(savedInstanceState)
        // Runs after initView, so overrides of isFullscreenStatus or isStatusWhite can rely on
        // state set up there.
        onStatusBarColor()
    }

    /*初始化contentView*/
    protected open fun loadContentView() {
        // A positive layout id wins. Zero or a negative id falls back to getContentView, and if
        // that returns null no content view is set at all.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId())
        } else {
            getContentView()?.run {
                setContentView(this)
            }
        }
    }

    //布局资源id
    protected abstract fun getLayoutId(): Int

    protected open fun getContentView(): View? = null

    /**
     * 解析传递的bundle数据
     */
    protected open fun setupArguments(args: Bundle?) {}

    /**
     * 初始化view和data
     */
    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * The manager is built only on the first call. Later calls reuse it, ignoring the wrapperView
     * and emptyText passed. For example, showLoadingView(a, "x") followed by showLoadingView(b)
     * still shows loading over a.
     */
    protected fun showLoadingView(wrapperView: View, emptyText: String = "暂无数据") {
        if (statusLayoutManager == null) {
            statusLayoutManager = StatusLayoutManager.Builder(wrapperView)
                .setDefaultEmptyText(emptyText)
                .setDefaultEmptyClickViewVisible(false)
                .setDefaultErrorClickViewVisible(false)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    // All three child clicks route to fetchPageInfo, so overriding that one method
                    // is enough to support retry.
                    override fun onEmptyChildClick(view: View) {
                        fetchPageInfo()
                    }

                    override fun onErrorChildClick(view: View) {
                        fetchPageInfo()
                    }

                    override fun onCustomerChildClick(view: View) {
                        fetchPageInfo()
                    }
                })
                .build()
        }
        statusLayoutManager?.showLoadingLayout()
    }

    /**
     * This and the two methods below do nothing until showLoadingView has created the manager.
     */
    protected fun hideLoadingView() {
        statusLayoutManager?.showSuccessLayout()
    }

    protected fun showEmptyView(emptyText: String = "暂无数据") {
        statusLayoutManager?.showEmptyLayout(emptyText)
    }

    protected fun showErrorView(errorText: String? = "网络错误") {
        statusLayoutManager?.showErrorLayout(errorText)
    }

    /*状态栏设置，实现沉浸式状态栏*/
    protected open fun onStatusBarColor() {
        if (isFullscreenStatus()) {//沉浸式状态栏
            // In immersive mode the content draws under a translucent bar, so the toolbar gets a
            // top margin to stay below it.
            val toolbar = this@BaseActivity.findViewById<View>(R.id.toolbar)
            toolbar?.let {
                UIStatusBarHelper.setViewForStatusBarMargin(it)
            }
            UIStatusBarHelper.translucent(this@BaseActivity)
        } else {//非沉浸式状态栏，设置状态栏底色
            UIStatusBarHelper.setStatusbarBackground(
                this@BaseActivity,
                ContextCompat.getColor(this@BaseActivity, R.color.white)
            )
        }
        // A true result selects setStatusBarDarkMode, which gives dark status bar text.
        if (isStatusWhite()) {//状态栏字体深色
            UIStatusBarHelper.setStatusBarDarkMode(this@BaseActivity)
        } else {//状态栏字体白色
            UIStatusBarHelper.setStatusBarLightMode(this@BaseActivity)
        }
    }

    /*是否开启沉浸式状态栏*/
    protected open fun isFullscreenStatus(): Boolean = true

    /*开启沉浸式状态栏后，状态栏字体是否显示深色*/
    protected open fun isStatusWhite(): Boolean = false

    /**
     * 设置标题
     */
    protected fun setActivityTitle(titleRes: Int) {
        val titleStr = getString(titleRes)
        setActivityTitle(titleStr)
    }

    protected fun setActivityTitle(titleStr: String) {
        val tvTitle: TextView? = findViewById(R.id.tv_bar_title)
        tvTitle?.run {
            text = titleStr
        }
    }

    /**
     * 加载框
     */
    fun showLoadingDialog() {
        // One dialog is created and reused across calls. Exceptions from show, such as when the
        // activity window is already gone, are only printed.
        try {
            if (progressDialog == null) {
                progressDialog = LoadingDialog(this)
            }
            if (progressDialog != null) {
                progressDialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideLoadingDialog() {
        try {
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        // Dismissed before stopping so the dialog is not left showing over a stopped activity.
        hideLoadingDialog()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Cancels every OkGo request tagged with this activity instance.
        OkGo.getInstance().cancelTag(this)
    }

    protected open fun isHaveEventBus(): Boolean = false

    protected open fun fetchPageInfo() {}

    protected open fun addFragment(
        manager: FragmentManager,
        aClass: Class<out BaseFragment>,
        containerId: Int,
        args: Bundle? = null
    ): Fragment? {
        // The class name is the tag, so a manager holds at most one instance per fragment class.
        val tag = aClass.name
        var fragment = manager.findFragmentByTag(tag)
        val ft = manager.beginTransaction()
        if (fragment == null) {
            try {
                // Requires a public no-arg constructor. On failure the fragment stays null,
                // nothing is committed and null is returned.
                fragment = aClass.newInstance()
                ft.add(containerId, fragment!!, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // An existing fragment is reused. It is shown if hidden and added if it was detached
            // from the container.
            if (fragment.isAdded) {
                if (fragment.isHidden) {
                    ft.show(fragment)
                }
            } else {
                ft.add(containerId, fragment, tag)
            }
        }
        if (fragment != null) {
            // The arguments are replaced on every call, and passing null clears them.
            fragment.arguments = args
            hideBeforeFragment(manager, ft, fragment)
            // Allowing state loss avoids an exception if this runs after onSaveInstanceState, but
            // the change may then not survive recreation.
            ft.commitAllowingStateLoss()
        }
        return fragment
    }

    protected fun hideBeforeFragment(
        manager: FragmentManager,
        transaction: FragmentTransaction,
        currentFragment: Fragment
    ) {
        val fragments = manager.fragments
        for (fragment in fragments) {
            // Uses an identity comparison. Every other visible fragment in the manager is hidden,
            // leaving only the current one visible.
            if (fragment !== currentFragment && !fragment.isHidden) {
                transaction.hide(fragment)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        onSaveIntent(outState)
    }

    /**
     * Copies each non-null extra by its runtime type. Parcelable is tested before Serializable, so
     * an object implementing both is stored as Parcelable. Any type not listed, such as a Double,
     * is stored as its toString text, so reading it back with its original type will not find it.
     */
    protected open fun onSaveIntent(savedInstanceState: Bundle) {
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value != null) {
                        if (value is String) {
                            savedInstanceState.putString(key, value)
                        } else if (value is Int) {
                            savedInstanceState.putInt(key, value)
                        } else if (value is Boolean) {
                            savedInstanceState.putBoolean(key, value)
                        } else if (value is Float) {
                            savedInstanceState.putFloat(key, value)
                        } else if (value is Long) {
                            savedInstanceState.putLong(key, value)
                        } else if (value is Parcelable) {
                            savedInstanceState.putParcelable(key, value)
                        } else if (value is Serializable) {
                            savedInstanceState.putSerializable(key, value)
                        } else {
                            savedInstanceState.putString(key, value.toString())
                        }
                    }
                }
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupArguments(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T > getTagInstances(index: String): T? {
        return tagInstances[index]?.get() as? T?
    }

    fun saveTagInstances(index: String, value: Any) {
        tagInstances[index] = WeakReference(value)
    }
}
