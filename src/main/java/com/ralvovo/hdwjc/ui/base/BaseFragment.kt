/*
 * Base fragment that inflates its layout once, keeps that root view across view recreation, and
 * offers subclasses hooks for layout, arguments, event-bus use and reloading. Arguments go through
 * a cycle: onCreate passes them to setupArguments, onSaveInstanceState copies them into the
 * outgoing bundle via onSaveIntent, and onViewStateRestored hands that bundle back to
 * setupArguments. Child fragments are shown through addFragment, which reuses an instance tagged
 * with its class name and hides every other child. showLoadingView lazily builds the status layout
 * manager, which the other status methods rely on; its click callbacks all route to fetchPageInfo.
 * onDestroy disposes subscriptions, cancels OkGo requests tagged with this fragment and
 * unregisters from EventBus.
 */
package com.ralvovo.hdwjc.ui.base

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ralvovo.hdwjc.ui.view.status.OnStatusChildClickListener
import com.ralvovo.hdwjc.ui.view.status.StatusLayoutManager
import com.lzy.okgo.OkGo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

open abstract class BaseFragment : Fragment() {

    /**
     * context
     */
    @JvmField
    protected var mContext: Context? = null

    /**
     * 根view,初次加载view
     */
    @JvmField
    protected var rootView: View? = null

    /**
     * 订阅管理器，方便退出fragment时一起退出请求
     */
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Created only in showLoadingView, so until that runs the hide, empty and error view methods
     * do nothing.
     */
    private var statusLayoutManager: StatusLayoutManager? = null

    /**
     * The container is created on the first add and never reset, so a disposable added after
     * onDestroy lands in an already disposed container, which RxJava disposes at once.
     */
    protected fun addDisposable(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(disposable)
    }

    private fun destroyDisposable() {
        if (compositeDisposable != null && !compositeDisposable!!.isDisposed) {
            compositeDisposable?.dispose()
        }
    }

    /**
     * 初始化view
     */
    open protected fun initView(view: View) {
        //事件总线初始化
        if (isHaveEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The first call inflates and caches the root view; later calls detach the cached view from
     * its old parent, since a view that still has a parent cannot be attached again. initView runs
     * on every call with the same view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = onCreateView(inflater, container)
        } else {
            val parent = rootView?.parent as? ViewGroup
            parent?.removeView(rootView)
        }
        initView(rootView!!)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContext = activity
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = activity
    }

    protected fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return onLayoutInflaterView(inflater, container)
    }

    /**
     * 加载布局文件，可以重写，实现自己的inflate
     */
    open protected fun onLayoutInflaterView(inflater: LayoutInflater, parentView: ViewGroup?): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), parentView, false)
    }

    /**
     * 是否接收事件总线，子类可复写，默认false
     */
    open protected fun isHaveEventBus(): Boolean {
        return false
    }

    /**
     * 设置布局文件id
     */
    @LayoutRes
    abstract protected fun getLayoutId(): Int

    /**
     * 显示loading框
     */
    protected fun showLoadingDialog() {
        // Only works when the host is a BaseActivity; any other host makes this a no-op.
        if (context != null && context is BaseActivity) {
            (context as BaseActivity).showLoadingDialog()
        }
    }

    /**
     * 隐藏loading框
     */
    protected fun hideLoadingDialog() {
        if (context != null && context is BaseActivity) {
            (context as BaseActivity).hideLoadingDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyDisposable()
        // Cancels only OkGo requests whose tag is this fragment instance.
        OkGo.getInstance().cancelTag(this)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 跳转fragment
     * @param aClass 跳转的 Fragment.class
     * @param containerId 填充的容器id
     * @param args 传递的参数
     */
    protected open fun addFragment(aClass: Class<out BaseFragment>, containerId: Int, args: Bundle? = null) {
        // Uses no animations, no lazy inflation and no back stack, and drops the returned
        // fragment.
        addFragment(aClass, containerId, null, false, false, args)
    }

    /**
     * @param aClass 跳转的 Fragment.class
     * @param containerId 填充的容器id
     * @param animResArray 动画，数组长度为4
     * @param inflateLazy 懒加载,默认为false
     * @param isNeedToAddBackStack 是否添加到回退栈,默认false
     * @param args 传递的参数
     */
    protected open fun addFragment(aClass: Class<out BaseFragment>, containerId: Int, animResArray: Array<Int>? = null, inflateLazy: Boolean = false, isNeedToAddBackStack: Boolean = false, args: Bundle? = null): Fragment? {
        val childFragmentManager = childFragmentManager
        // The fully qualified class name is the tag, so the child manager holds at most one
        // instance per class found through this method.
        val name = aClass.name
        var fragment = childFragmentManager.findFragmentByTag(name)
        val transaction = childFragmentManager.beginTransaction()
        // Remembered so that args are applied only to a newly created instance, not to one being
        // shown again.
        val isFragExit = fragment != null
        if (fragment == null) {
            try {
                fragment = aClass.newInstance()
                if (fragment is BaseLazyLoadFragment) {
                    fragment.setInflateLazy(inflateLazy)
                }
                // Animations apply only when creating, and only if there are at least four ids,
                // passed as enter, exit, pop enter and pop exit.
                if (animResArray != null && animResArray.size >= 4) {
                    transaction.setCustomAnimations(animResArray[0], animResArray[1], animResArray[2], animResArray[3])
                }
                transaction.add(containerId, fragment!!, name)
                if (isNeedToAddBackStack) {
                    transaction.addToBackStack(name)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // An instance found by tag but no longer added is added again, a hidden one is shown,
            // and a visible one is left as is.
            if (!fragment.isAdded) {
                transaction.add(containerId, fragment, name)
            } else if (fragment.isHidden) {
                transaction.show(fragment)
            }
        }

        if (fragment != null) {
            if (args != null && !isFragExit) {
                fragment.arguments = args
            }
            // commitAllowingStateLoss lets this run after state has been saved, at the cost that
            // the change may be lost if the activity is restored.
            hideBeforeFragment(childFragmentManager, transaction, fragment)
            transaction.commitAllowingStateLoss()
        }
        return fragment
    }


    /**
     * 隐藏这一次之前显示的fragment
     */
    protected fun hideBeforeFragment(manager: FragmentManager, transaction: FragmentTransaction, currentFragment: Fragment) {
        // This covers every fragment in the manager, not just those in the target container, so
        // fragments in other containers are hidden too.
        val fragments = manager.fragments
        for (fragment in fragments) {
            if (fragment == currentFragment) {
                continue
            }
            if (!fragment.isHidden) {
                transaction.hide(fragment)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupArguments may also run from onViewStateRestored, so overrides should tolerate being
        // called twice.
        arguments?.let { setupArguments(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        onSaveIntent(outState)
        super.onSaveInstanceState(outState)
    }

    open protected fun setupArguments(args: Bundle?) {}

    /**
     * 数据保存
     */
    open protected fun onSaveIntent(savedInstanceState: Bundle) {
        // Each non-null argument is copied under its own key, tested in this order; a value that
        // is both Parcelable and Serializable is stored as Parcelable. Any other type is stored as
        // its string, so a Double 1.5 comes back as the String "1.5".
        if (arguments != null) {
            arguments?.let {
                for (key in it.keySet()) {
                    val value = it.get(key) ?: continue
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

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The bundle is non-null only when restoring, and then it carries the keys copied by
        // onSaveIntent.
        savedInstanceState?.let { setupArguments(it) }
    }

    /**
     * 显示加载中view
     */
    protected fun showLoadingView(wrapperView: View, emptyText: String = "空数据") {
        // Built once from the first wrapperView and emptyText; later calls with other values reuse
        // the first manager and only switch it to loading.
        if (statusLayoutManager == null) {
            statusLayoutManager = StatusLayoutManager
                    .Builder(wrapperView)
                    .setDefaultEmptyText(emptyText)
                    .setDefaultEmptyClickViewVisible(false)
                    .setDefaultErrorClickViewVisible(false)
                    .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                        // Empty, error and custom child clicks all trigger the same reload through
                        // fetchPageInfo.
                        override fun onEmptyChildClick(view: View?) {
                            fetchPageInfo()
                        }

                        override fun onErrorChildClick(view: View?) {
                            fetchPageInfo()
                        }

                        override fun onCustomerChildClick(view: View?) {
                            fetchPageInfo()
                        }

                    })
                    .build()
        }
        statusLayoutManager?.showLoadingLayout()

    }

    /***
     * 隐藏加载中view
     */
    protected fun hideLoadingView() {
        statusLayoutManager?.showSuccessLayout()
    }

    /**
     * 显示空数据页面
     */
    protected fun showEmptyView(emptyText:String = "暂无数据"){
        // Has no effect before showLoadingView has created the manager.
        statusLayoutManager?.showEmptyLayout(emptyText)
    }

    /**
     * 显示错误页面
     */
    protected fun showErrorView(errorText:String? = "网络错误"){
        statusLayoutManager?.showErrorLayout(errorText)
    }

    /**
     * Empty by default; subclasses override it to reload the page when a status view is clicked.
     */
    open protected fun fetchPageInfo() {

    }

}
