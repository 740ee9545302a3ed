package com.ralvovo.hdwjc.core.loadmore

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @Description: 加载更多数据 MultiAdapter
 */
abstract class BaseMultiLoadMoreAdapter<T : MultiItemEntity, VH : BaseViewHolder>(data: MutableList<T>? = null)
    : BaseMultiItemQuickAdapter<T, VH>(data), LoadMoreModule
