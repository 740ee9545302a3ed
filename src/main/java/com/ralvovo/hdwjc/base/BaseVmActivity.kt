package com.ralvovo.hdwjc.base

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.ralvovo.hdwjc.dialog.ProgressDialogFragment
import com.ralvovo.hdwjc.ui.base.BaseActivity
import java.lang.reflect.ParameterizedType

/**
 * Activity with a view model: subclasses give the content view (getContentView) and the view
 * model class; the base creates the view model, then calls initView, initData and observe.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : BaseActivity() {

    protected lateinit var mViewModel: VM

    private var progressDialogFragment: ProgressDialogFragment? = null

    /**
     * The view model class; by default the type argument this activity gives BaseVmActivity.
     */
    @Suppress("UNCHECKED_CAST")
    open fun viewModelClass(): Class<VM> =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>

    /**
     * No layout id: the content view comes from getContentView.
     */
    override fun getLayoutId(): Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Created before the subclass initView, so mViewModel is usable there. The default
        // viewModelClass only works when the activity names a concrete type directly on
        // BaseVmActivity.
        mViewModel = ViewModelProvider(this)[viewModelClass()]
        // Observed with the activity as owner, so updates arrive only while it is started.
        mViewModel.loading.observe(this) {
            if (it) showLoadingDialog() else hideLoadingDialog()
        }
        // Order matters: views first, then data loading, then observers.
        initView()
        initData()
        observe()
    }

    open fun initView() {}

    open fun initData() {}

    open fun observe() {}

    fun showProgressDialog(@StringRes resId: Int) {
        // Created on first use and reused afterwards.
        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance()
        }
        // Showing a fragment that is already added throws IllegalStateException, so it is shown
        // only when not added.
        if (progressDialogFragment?.isAdded == false) {
            progressDialogFragment?.show(supportFragmentManager, resId)
        }
    }

    fun dismissProgressDialog() {
        if (progressDialogFragment?.isAdded == true) {
            // Allows state loss, so dismissing after onSaveInstanceState does not throw.
            progressDialogFragment?.dismissAllowingStateLoss()
        }
    }
}
