/*
 * Sets up a RecyclerView list with its adapter inside a SmartRefreshLayout, and receives
 * SimpleResponse events on the main thread. initView assigns the lateinit views and the adapter
 * first and calls fetchPageInfo last, so loading starts only once the list can display rows.
 */
package com.ralvovo.hdwjc.ui.fragment.game

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.SimpleResponse
import com.ralvovo.hdwjc.entity.XwListDto
import com.ralvovo.hdwjc.ui.adapter.GameThirdAdapter
import com.ralvovo.hdwjc.ui.base.BaseFragment
import com.ralvovo.hdwjc.util.LinearLayoutManagerWithSmoothScroller
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameThirdFragment : BaseFragment() {
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var gameThirdAdapter: GameThirdAdapter
    private lateinit var recyclerView: RecyclerView
    /**
     * Starts empty; items are of type XwListDto.ItemsBean.
     */
    private var mData: MutableList<XwListDto.ItemsBean> = ArrayList()

    override fun initView(view: View) {
        super.initView(view)
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout)
        recyclerView = view.findViewById(R.id.recyclerView)


        recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
        gameThirdAdapter = GameThirdAdapter()


        recyclerView.adapter = gameThirdAdapter


        fetchPageInfo()
    }


    override fun fetchPageInfo() {
        super.fetchPageInfo()

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_game_third
    }


    /**
     * EventBus delivers posted SimpleResponse objects here on the main thread, and only while this
     * object is registered with a bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(simpleResponse: SimpleResponse) {

    }

}
