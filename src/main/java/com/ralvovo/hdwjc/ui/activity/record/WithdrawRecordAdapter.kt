/*
 * Binds each withdrawal record to one row that is always titled as a successful withdrawal and
 * shows its time and its amount with a leading minus sign, so an amount of 5 is shown as -5.
 */
package com.ralvovo.hdwjc.ui.activity.record

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.core.loadmore.BaseLoadMoreAdapter
import com.ralvovo.hdwjc.entity.WithdrawListBean

class WithdrawRecordAdapter :
    BaseLoadMoreAdapter<WithdrawListBean, BaseViewHolder>(R.layout.recycle_item_exchange_record) {
    override fun convert(
        holder: BaseViewHolder,
        item: WithdrawListBean
    ) {
        holder.apply {
            setText(R.id.tv_item_title, "提现成功")
            setText(R.id.tv_item_date, item.withdrawalTime)
            setText(R.id.tv_item_value, "-${item.withdrawalAmount}")
        }
    }
}
