/*
 * Shows class items in three lists: live items in a grid, plus video items and picture-text items.
 * On every resume it asks the view model to reload the data. The observers set up in observe push
 * each list into its own adapter. Tapping an item whose content starts with "http" opens
 * ClassPlayDetailActivity with that content as the address. It then reports the item's id through
 * submitTime. Any other item is ignored.
 */
package com.ralvovo.hdwjc.ui.activity.classroom

import android.content.Intent
import android.net.Uri

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.databinding.ClassYmktActivityBinding
import com.ralvovo.hdwjc.ui.activity.classplay.ClassPlayDetailActivity
import com.ralvovo.hdwjc.ui.adapter.ClassLiveYmAdapter
import com.ralvovo.hdwjc.ui.adapter.ClassTextYmAdapter
import com.ralvovo.hdwjc.ui.adapter.ClassVideoYmAdapter
import com.ralvovo.hdwjc.util.UIStatusBarHelper

class ClassYmActivity : BaseVmActivity<ClassYmViewModel>() {
    /**
     * Inflated on first access, so getContentView and initView share one binding and one view
     * tree.
     */
    private val binding by lazy { ClassYmktActivityBinding.inflate(layoutInflater) }
    private val liveAdapter by lazy { ClassLiveYmAdapter() }
    private val videoAdapter by lazy { ClassVideoYmAdapter() }
    private val textAdapter by lazy { ClassTextYmAdapter() }

    override fun getContentView(): ConstraintLayout = binding.root
    override fun initView() {
        super.initView()
        UIStatusBarHelper.setViewForStatusBarMargin(binding.rlBack)

        binding.rlBack.setOnClickListener {
            finish()
        }
        binding.rvLive.run {
            // Live items are laid out two per row, and the video and text lists are single
            // vertical columns.
            layoutManager = GridLayoutManager(this@ClassYmActivity, 2)
            // Turned off for all three lists, so none of them dispatches nested scroll events to a
            // parent.
            isNestedScrollingEnabled = false
            adapter = liveAdapter
        }
        binding.rvVideo.run {
            layoutManager = LinearLayoutManager(this@ClassYmActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            isNestedScrollingEnabled = false
            adapter = videoAdapter
        }
        binding.rvPicText.run {
            layoutManager = LinearLayoutManager(this@ClassYmActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            isNestedScrollingEnabled = false
            adapter = textAdapter
        }

        initListener()
    }

    private fun initListener() {
        // Items are only opened when their content is a URL
        liveAdapter.setOnItemClickListener { _, _, position ->
            val item = liveAdapter.getItem(position) ?: return@setOnItemClickListener
            if (item.content.startsWith("http")) {
                ClassPlayDetailActivity.start(this, item.content)
                // Runs right after the detail screen is launched. The video and text handlers
                // below repeat these same two steps.
                mViewModel.submitTime(item.id.toString())
            }
        }
        videoAdapter.setOnItemClickListener { _, _, position ->
            val item = videoAdapter.getItem(position) ?: return@setOnItemClickListener
            if (item.content.startsWith("http")) {
                ClassPlayDetailActivity.start(this, item.content)
                mViewModel.submitTime(item.id.toString())
            }
        }
        textAdapter.setOnItemClickListener { _, _, position ->
            val item = textAdapter.getItem(position) ?: return@setOnItemClickListener
            if (item.content.startsWith("http")) {
                ClassPlayDetailActivity.start(this, item.content)
                mViewModel.submitTime(item.id.toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so returning from the detail screen fetches
        // all three lists again.
        mViewModel.getClassData()
    }

    private fun openBrowser(url: String) {
        val uri = Uri.parse(url)

        val intent = Intent(Intent.ACTION_VIEW, uri)

        startActivity(intent)
    }

    override fun observe() {
        super.observe()
        mViewModel.liveDatas.observe(this) {
            // Each emission replaces the adapter's whole list rather than appending to it.
            liveAdapter.setList(it)
        }
        mViewModel.videoData.observe(this) {
            videoAdapter.setList(it)
        }
        mViewModel.textData.observe(this) {
            textAdapter.setList(it)
        }
    }

    override fun viewModelClass() = ClassYmViewModel::class.java
}
