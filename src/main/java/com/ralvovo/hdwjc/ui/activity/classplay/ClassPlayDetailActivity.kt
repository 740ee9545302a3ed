/*
 * Opens one course page in a WebView. start puts the url into the intent as the "url" extra,
 * initView sets up the back button and the WebView, and initData reads the extra back and loads
 * it. onDestroy detaches and destroys that WebView.
 */
package com.ralvovo.hdwjc.ui.activity.classplay

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.databinding.ActivityClassPlayDetailLayoutBinding
import com.ralvovo.hdwjc.util.UIStatusBarHelper

/**
 * Plays one course: its content url is loaded in the WebView of the page.
 */
class ClassPlayDetailActivity : BaseVmActivity<ClassPlayDetailViewModel>() {

    companion object {
        fun start(context: Context, url: String) {
            val intent = Intent(context, ClassPlayDetailActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    /**
     * Inflated on first access; getContentView hands its root to the base class as the page
     * content.
     */
    private val binding by lazy { ActivityClassPlayDetailLayoutBinding.inflate(layoutInflater) }

    override fun getContentView(): ConstraintLayout = binding.root

    override fun initView() {
        super.initView()
        UIStatusBarHelper.setViewForStatusBarMargin(binding.rlHeader)
        binding.rlBack.setOnClickListener {
            finish()
        }
        // Course pages play their media with scripts, and links stay inside this WebView.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
    }

    override fun initData() {
        super.initData()
        // Without a url extra nothing is loaded, and the WebView stays blank.
        intent.getStringExtra("url")?.let {
            binding.webView.loadUrl(it)
        }
    }

    override fun onDestroy() {
        (binding.webView.parent as? ViewGroup)?.removeView(binding.webView)
        // The WebView is first taken out of its parent and then destroyed, both before the
        // activity's own teardown in super.onDestroy.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun viewModelClass(): Class<ClassPlayDetailViewModel> = ClassPlayDetailViewModel::class.java
}
