/*
 * Binds a withdrawal list that mixes two kinds of row: record rows, filled like the single-type
 * adapter, and native ad rows that host an ad's express view. The layout for each kind is
 * registered in init, and convert branches on the holder's view type.
 */
package com.ralvovo.hdwjc.ui.activity.record

import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.core.loadmore.BaseMultiLoadMoreAdapter
import com.ralvovo.hdwjc.entity.WithdrawListBean

class WithdrawRecordNewAdapter : BaseMultiLoadMoreAdapter<WithdrawListBean, BaseViewHolder >() {

    init {
        addItemType(1, R.layout.recycle_item_exchange_record)
        addItemType(2, R.layout.recycle_item_native_ad_record)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: WithdrawListBean
    ) {
        when (holder.itemViewType) {
            1 -> {
                holder.apply {
                    setText(R.id.tv_item_title, "提现成功")
                    setText(R.id.tv_item_date, item.withdrawalTime)
                    setText(R.id.tv_item_value, "-${item.withdrawalAmount}")
                }
            }

            2 -> {
                //渲染广告
                val nativeContainer: FrameLayout = holder.getView(R.id.fl_native_ad_contains)
                val nativeAdData = item.nativeAd
                // Rows with no ad data, or whose ad is not an express ad, are left unbound, since
                // only express ads supply a ready view.
                if (null == nativeAdData|| !nativeAdData.isExpressAd) {
                    return
                }
                nativeAdData.render()

                // Holders are reused, so the container is emptied before the ad view is added.
                nativeContainer.removeAllViews()

                nativeAdData.expressAdView.let {
                    //当广告有父布局时必须先移除，然后再添加，否则会报错
                    if (it?.parent != null) {
                        // This clears every child of the old parent, not just the ad view, before
                        // the ad moves into this container.
                        val parent: ViewGroup = it.parent as ViewGroup
                        parent.removeAllViews()
                    }
                    if (it != null) {
                        nativeContainer.addView(it)
                    }
                }
            }
        }
    }
}
