/*
 * Hosts a screen built from FragmentVideoBinding and backed by VideoViewModel. Every lifecycle
 * hook only calls super, so unlike VideoFragment it adds no video widget to its layout.
 */
package com.ralvovo.hdwjc.ui.fragment.video

import android.widget.FrameLayout
import com.ralvovo.hdwjc.base.BaseVmFragment
import com.ralvovo.hdwjc.databinding.FragmentVideoBinding

class CsjCustomVideoHomeFragment : BaseVmFragment<VideoViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance() = CsjCustomVideoHomeFragment()
    }

    private var _binding: FragmentVideoBinding? = null
    override fun viewBefore() {
        super.viewBefore()
        _binding = FragmentVideoBinding.inflate(layoutInflater)
    }

    /**
     * Throws if read before viewBefore has inflated the binding.
     */
    private val binding get() = _binding!!
    override fun getContentView(): FrameLayout {
        return binding.root
    }

    override fun initView() {
        super.initView()
    }

    override fun observe() {
        super.observe()
    }

    override fun initData() {
        super.initData()
    }

    override fun viewModelClass() = VideoViewModel::class.java


}
