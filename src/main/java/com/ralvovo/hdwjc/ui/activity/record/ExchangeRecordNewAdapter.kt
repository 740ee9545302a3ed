/*
 * Shows exchange records and native ads in one load-more list, with each item type tied to its own
 * layout. Type 1 rows show the record text, and type 2 rows put the item's nativeAd express view
 * into a container. A row's type comes from the base multi-type adapter. Any other type leaves the
 * row unbound.
 */
package com.ralvovo.hdwjc.ui.activity.record

import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.core.loadmore.BaseMultiLoadMoreAdapter
import com.ralvovo.hdwjc.entity.ExchangeCoinBean

class ExchangeRecordNewAdapter : BaseMultiLoadMoreAdapter<ExchangeCoinBean, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.recycle_item_exchange_record)//实际显示
        addItemType(2, R.layout.recycle_item_native_ad_record)//广告
    }

    override fun convert(holder: BaseViewHolder, item: ExchangeCoinBean) {
        // The cases match the two item types registered in init.
        when (holder.itemViewType) {
            1 -> {
                //本地配置了item 需要自己设置全部
                holder.setText(R.id.tv_item_title, "兑换成功")
                holder.setText(R.id.tv_item_date, item.redeemTime)
                holder.setText(R.id.tv_item_value, "-${item.goldAmount}")

            }

            2 -> {
                val adContainView = holder.getView<FrameLayout>(R.id.fl_native_ad_contains)
                val wmNativeAdData = item.nativeAd
                // Only a present express ad is drawn, so for a null or non-express ad the
                // container keeps whatever views it already had.
                if (wmNativeAdData != null && wmNativeAdData.isExpressAd) {
                    wmNativeAdData.render()//渲染一下广告。
                    //先清除原来控件中所有子布局后再添加广告容器，
                    // 因为adapter中会出现复用view的情况，比如打开和关闭，这样可以防止添加多次广告容器
                    adContainView.removeAllViews()
                    // Android cannot add a view that still has a parent, so the view is first
                    // pulled from its old parent, which also clears every other child of that
                    // parent.
                    val view= wmNativeAdData.expressAdView
                    //同理，清除广告自己里面的所有子View，因为同样防止添加多次广告容器，这个在嵌套广告出现异常时也会出现
                    if (view?.parent!=null){
                        (view.parent as ViewGroup).removeAllViews()
                    }
                    if (view!=null){
                        adContainView.addView(view)
                    }
                }
            }

            else -> {}
        }
    }

}
