/*
 * Maps a LoadMoreStatus onto the matching BaseLoadMoreModule call; LOADING falls to the empty else
 * branch and changes nothing.
 */
package com.ralvovo.hdwjc.core.loadmore

import com.chad.library.adapter.base.module.BaseLoadMoreModule

/**
 * @Description: 设置加载更多状态
 */
fun BaseLoadMoreModule.setLoadMoreStatus(loadMoreStatus: LoadMoreStatus) {
    when (loadMoreStatus) {
        LoadMoreStatus.COMPLETED -> loadMoreComplete()
        LoadMoreStatus.END -> loadMoreEnd(false)
        LoadMoreStatus.END_GONE -> loadMoreEnd(true)
        LoadMoreStatus.ERROR -> loadMoreFail()
        else -> {}
    }
}
