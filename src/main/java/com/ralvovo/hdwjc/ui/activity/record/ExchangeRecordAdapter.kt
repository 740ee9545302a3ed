/*
 * Binds each exchange record to one fixed layout, with a constant title, the redeem time and the
 * gold amount shown as spent.
 */
package com.ralvovo.hdwjc.ui.activity.record

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.core.loadmore.BaseLoadMoreAdapter
import com.ralvovo.hdwjc.entity.ExchangeCoinBean

class ExchangeRecordAdapter : BaseLoadMoreAdapter<ExchangeCoinBean, BaseViewHolder>(R.layout.recycle_item_exchange_record) {
    override fun convert(holder: BaseViewHolder, item: ExchangeCoinBean) {
        //本地配置了item 需要自己设置全部
        holder.setText(R.id.tv_item_title,"兑换成功")
        holder.setText(R.id.tv_item_date,item.redeemTime)
        // The amount is shown as spent, so a goldAmount of "500" appears as "-500".
        holder.setText(R.id.tv_item_value,"-${item.goldAmount}")

    }
}
