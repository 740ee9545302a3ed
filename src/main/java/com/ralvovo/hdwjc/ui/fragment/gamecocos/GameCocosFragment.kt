/*
 * Shows a paged list of Cocos games in a refreshable vertical list, with a header strip showing at
 * most the first six items horizontally. initView builds the header and attaches both adapters,
 * initData asks the view model for data, and observe merges each delivered list into two backing
 * lists and pushes them to the adapters. pageNum is shared by the refresh listener and the
 * observer: refresh resets it to 1, and the observer advances it only after a full page. Tapping
 * an item opens its gameLocahost in GameWebViewActivity.
 */
package com.ralvovo.hdwjc.ui.fragment.gamecocos

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.base.BaseVmFragment
import com.ralvovo.hdwjc.databinding.FragmentGameCocosBinding
import com.ralvovo.hdwjc.entity.CocosDataItem
import com.ralvovo.hdwjc.ui.activity.game.GameWebViewActivity
import com.ralvovo.hdwjc.ui.adapter.GameCocosBottomAdapter
import com.ralvovo.hdwjc.ui.adapter.GameCocosHorizontalAdapter
import com.ralvovo.hdwjc.ui.dialog.LoadingDialog
import com.ralvovo.hdwjc.util.LinearLayoutManagerWithSmoothScroller
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class GameCocosFragment : BaseVmFragment<CocosViewModel>() {
    override fun viewModelClass(): Class<CocosViewModel> = CocosViewModel::class.java
    private var _binding: FragmentGameCocosBinding? = null
    /**
     * Throws if read before viewBefore has set _binding.
     */
    private val binding get() = _binding!!
    private lateinit var headerView: View
    private var progressDialog: LoadingDialog? = null
    private val gameCocosHorizontalAdapter by
        lazy { GameCocosHorizontalAdapter() }
    private val gameCocosBottomAdapter by lazy { GameCocosBottomAdapter() }
    /**
     * While 1, the next delivered list replaces both backing lists instead of being appended.
     */
    private var pageNum = 1
    /**
     * Holds only the list delivered while pageNum was 1 and feeds the horizontal header strip.
     */
    private val cocosData = arrayListOf<CocosDataItem>()
    /**
     * Accumulates every list delivered since the last reset and feeds the vertical list.
     */
    private val cocosDataBottom = arrayListOf<CocosDataItem>()
    override fun viewBefore() {
        super.viewBefore()
        _binding = FragmentGameCocosBinding.inflate(layoutInflater)
    }

    override fun getContentView(): LinearLayout {
        return binding.root
    }

    override fun initView() {
        super.initView()
        // Must run before setHeaderView, because headerView is lateinit and is assigned there.
        initHeaderLayout()
        binding.recyclerViewBottom.layoutManager =
            LinearLayoutManagerWithSmoothScroller(activity)
        gameCocosBottomAdapter.setHeaderView(headerView)
        binding.recyclerViewBottom.adapter = gameCocosBottomAdapter
        initListener()

    }

    override fun initData() {
        fetchData()
    }

    private fun fetchData() {
        mViewModel.loadCocosGameList()
    }

    private fun initListener() {
        gameCocosBottomAdapter.setOnItemClickListener { _, _, position ->
            gameCocosBottomAdapter.getItem(position)?.apply {
                // Bottom items with a non-null xianwan do nothing when tapped.
                if (xianwan == null) {
                    gameLocahost?.let {
                        GameWebViewActivity.start(requireActivity(), it)
                    }
                }
            }
        }
        gameCocosHorizontalAdapter.setOnItemClickListener { _, _, position ->
            gameCocosHorizontalAdapter.getItem(position)?.apply {
                gameLocahost?.let {
                    GameWebViewActivity.start(requireActivity(), it)
                }
            }
        }
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting before the fetch makes the observer clear both lists when the result
                // arrives.
                pageNum = 1
                fetchData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                fetchData()
            }

        })
    }

    override fun observe() {
        super.observe()
        mViewModel.cocosGameList.observe(this) { data ->
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            data?.let {
                if (pageNum==1) {
                    cocosData.clear()
                    cocosData.addAll(data)
                    cocosDataBottom.clear()
                }
                // A full page of 20 means more items may follow
                if (data.size>=20) {
                    // For example, 20 items with pageNum 1 make pageNum 2 and enable load-more; a
                    // later 12-item page leaves pageNum at 2 and disables load-more.
                    pageNum++
                    binding.smartRefreshLayout.setEnableLoadMore(true)
                }else{
                    binding.smartRefreshLayout.setEnableLoadMore(false)
                }
                // After a refresh the list was just cleared, so this refills it with the first
                // page only.
                cocosDataBottom.addAll(data)
                gameCocosBottomAdapter.setList(cocosDataBottom)
                // For example, 4 items are shown as they are, while 25 items are cut to the first
                // 6 through a subList view of cocosData.
                gameCocosHorizontalAdapter.setList(if (cocosData.size>=6) cocosData.subList(0,6) else cocosData)

            }
            hideLoading()

        }
    }


    private fun initHeaderLayout() {
        headerView =
            layoutInflater.inflate(R.layout.header_game_horizental_layout, null)
        recyclerHorizontal = headerView.findViewById(R.id.recyclerHorizontal)
        recyclerHorizontal.layoutManager = LinearLayoutManagerWithSmoothScroller(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        recyclerHorizontal.adapter = gameCocosHorizontalAdapter
    }

    private lateinit var recyclerHorizontal: RecyclerView


    private fun showLoading() {
        try {
            // The dialog is created and shown only while progressDialog is null.
            if (progressDialog == null) {
                context?.let {
                    progressDialog = LoadingDialog(it)
                    progressDialog?.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun hideLoading() {
        try {
            // Dismisses only a dialog that exists and is showing; any exception is printed rather
            // than thrown.
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
