/*
 * Each override gives the adapter library one view of its footer. getRootView inflates the
 * library's own footer layout, and the four state getters find that layout's children by the
 * library's ids, so the library can show one state and hide the others.
 */
package com.ralvovo.hdwjc.core.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Default load-more footer: loading, complete, end and fail states, on the adapter library's own
 * footer layout.
 */
class CommonLoadMoreView : BaseLoadMoreView() {

    /**
     * attachToParent is false because the RecyclerView adds the footer itself; parent supplies
     * only the context and the layout params.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context)
            .inflate(com.chad.library.R.layout.brvah_quick_view_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View =
        holder.getView(com.chad.library.R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View =
        holder.getView(com.chad.library.R.id.load_more_load_complete_view)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.getView(com.chad.library.R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View =
        holder.getView(com.chad.library.R.id.load_more_load_fail_view)
}
