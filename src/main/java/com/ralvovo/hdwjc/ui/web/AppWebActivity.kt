package com.ralvovo.hdwjc.ui.web

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.databinding.ActivityAppWebBinding
import com.ralvovo.hdwjc.ui.base.BaseActivity

/**
 * Shows a web page (agreements, privacy text, rules) under the common title bar. The WebView is
 * created here and added to llWeb, and destroyed with the activity.
 */
class AppWebActivity : BaseActivity() {

    private val binding by lazy { ActivityAppWebBinding.inflate(layoutInflater) }
    private var webView: WebView? = null

    override fun getLayoutId() = 0

    override fun getContentView(): ConstraintLayout = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        // A missing title extra shows an empty title.
        binding.appTitleView.setTitleName(intent.getStringExtra(KEY_TITLE) ?: "")
        // Built with the activity context and added to llWeb so that it fills llWeb.
        val web = WebView(this)
        // Links open inside this WebView instead of handing the page to a browser.
        web.webViewClient = WebViewClient()
        binding.llWeb.addView(
            web,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView = web
        // With no url extra the page stays blank.
        intent.getStringExtra(KEY_URL)?.let { web.loadUrl(it) }
    }

    override fun onDestroy() {
        // The WebView is removed from llWeb before destroy, and both happen before
        // super.onDestroy. It is then set to null so it is not touched again.
        webView?.let {
            binding.llWeb.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroy()
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        /**
         * Callers have no Context at hand, so the page is started from the application context
         * in a new task.
         */
        fun startWeb(url: String, title: String) {
            // Needs App.context to be set up before this is called.
            val intent = Intent(App.context, AppWebActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_TITLE, title)
            // Required when an activity is started from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context.startActivity(intent)
        }
    }
}
