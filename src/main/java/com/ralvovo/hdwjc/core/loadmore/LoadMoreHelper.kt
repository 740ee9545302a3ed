/*
 * When init is called, it sets CommonLoadMoreView as the global default load-more view in
 * LoadMoreModuleConfig.
 */
package com.ralvovo.hdwjc.core.loadmore

import com.chad.library.adapter.base.module.LoadMoreModuleConfig

/**
 * @Description: LoadMoreHelper
 */
object LoadMoreHelper {
    @JvmStatic
    fun init() {
        LoadMoreModuleConfig.defLoadMoreView = CommonLoadMoreView()
    }
}
