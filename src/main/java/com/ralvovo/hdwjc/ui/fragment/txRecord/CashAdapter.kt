/*
 * Binds each account detail record into a row of a load-more list, showing its reward source,
 * received time and amount.
 */
package com.ralvovo.hdwjc.ui.fragment.txRecord

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.core.loadmore.BaseLoadMoreAdapter
import com.ralvovo.hdwjc.entity.AccountDetailListBean

class CashAdapter:BaseLoadMoreAdapter<AccountDetailListBean, BaseViewHolder>(R.layout.recycle_item_exchange_record) {
    override fun convert(holder: BaseViewHolder, item: AccountDetailListBean) {
        holder.setText(R.id.tv_item_title, item.rewardResource)
            .setText(R.id.tv_item_date, item.receivedAt)
            .setText(R.id.tv_item_value, "+${item.amount}")

    }
}
