// Stand-in for the SmartRefresh library's (1.x) refresh layout interface, handed to the refresh
// listeners: ends a refresh or a load-more and switches load-more on or off.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();

    void setEnableLoadMore(boolean enabled);
}
