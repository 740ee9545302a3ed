// Stand-in for the SmartRefresh library's (1.x) refresh and load-more listener: onRefresh on a pull,
// onLoadMore when the list is scrolled to its end.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
