package com.ralvovo.hdwjc.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralvovo.hdwjc.ui.base.BaseActivity

/**
 * Fragment with a view model: viewBefore inflates the binding, getContentView gives its root, and
 * initView, initData and observe follow once the view exists. The view model is created on first
 * use, so it can be reached before the view (e.g. from setUserVisibleHint).
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    /**
     * Scoped to this fragment, so it is kept across configuration changes and is separate from the
     * activity's view model.
     */
    protected val mViewModel: VM by lazy { ViewModelProvider(this)[viewModelClass()] }

    abstract fun viewModelClass(): Class<VM>

    open fun viewBefore() {}

    abstract fun getContentView(): View

    open fun initView() {}

    open fun initData() {}

    open fun observe() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBefore()
        // viewBefore runs first, so the binding exists when getContentView reads its root.
        return getContentView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so a recreated view does not leave a second observer
        // behind.
        mViewModel.loading.observe(viewLifecycleOwner) {
            // When the host is not a BaseActivity, no dialog is shown.
            val host = activity as? BaseActivity
            if (it) host?.showLoadingDialog() else host?.hideLoadingDialog()
        }
        initView()
        initData()
        observe()
    }
}
