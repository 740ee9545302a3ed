package com.ralvovo.hdwjc.core.loadmore

/**
 * @Description: 加载更多状态定义
 */
enum class LoadMoreStatus {
    //加载中…
    LOADING,

    //已加载完成
    COMPLETED,

    //加载失败
    ERROR,

    //已加载全部（不显示）
    END_GONE,

    //已加载全部
    END
}
