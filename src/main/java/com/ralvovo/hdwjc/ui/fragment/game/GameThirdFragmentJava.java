/*
 * Lazy-load fragment that lists XwListDto items in a vertical RecyclerView inside a
 * SmartRefreshLayout. initView builds the adapter over the shared mData list and then wires the
 * refresh and item-click listeners. Refresh resets the page counter to the first page. Loading
 * dialog helpers keep at most one dialog open.
 */
package com.ralvovo.hdwjc.ui.fragment.game;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.hdwjc.R;
import com.ralvovo.hdwjc.entity.XwListDto;
import com.ralvovo.hdwjc.ui.base.BaseLazyLoadFragment;
import com.ralvovo.hdwjc.ui.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GameThirdFragmentJava extends BaseLazyLoadFragment {

    private SmartRefreshLayout smartRefreshLayout;
    private LoadingDialog progressDialog;

    /**
     * The first page is 1, and onRefresh sets it back to 1.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * Final and handed to the adapter, so the list must be changed in place for the adapter to see
     * the change.
     */
    private final List<XwListDto.ItemsBean> mData = new ArrayList<>();
    private MyAdapter gameThirdAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_third;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        final RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        gameThirdAdapter = new MyAdapter(getActivity(), mData);
        recyclerView.setAdapter(gameThirdAdapter);
        // Must run after the adapter is created, because initListener registers the item-click
        // listener on it.
        initListener();
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

        gameThirdAdapter.setOnItemChildClickListener((view, i) -> {
            if (view.getId() == R.id.btnGo) {
                // i is the clicked row's index into mData, and only clicks on btnGo are handled.
                mData.get(i).getGameType();
            }
        });
    }

    private void showLoading() {
        try {
            // The null check keeps repeated calls from opening a second dialog, and getContext is
            // null once the fragment is detached.
            if (progressDialog == null && getContext() != null) {
                progressDialog = new LoadingDialog(getContext());
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideLoading() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // Clearing the field lets the next showLoading create a fresh dialog.
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFirstVisible() {
        // The super call comes first so that, in lazy-inflate mode, the layout and initView are
        // ready before subclass work.
        super.onFirstVisible();
        Log.e("onFirstVisible", "onFirstVisible---1");
    }
}
