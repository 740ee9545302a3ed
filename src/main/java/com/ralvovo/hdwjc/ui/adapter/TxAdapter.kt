/*
 * Binds cash-out amount options in which at most one row is highlighted, by comparing selectIndex
 * with each holder's adapter position.
 */
package com.ralvovo.hdwjc.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.TxMoneyListBean

class TxAdapter : BaseQuickAdapter<TxMoneyListBean, BaseViewHolder>(R.layout.item_tx_category_new_layout) {
    /**
     * -1 matches no position, so no row starts highlighted; changing this value redraws nothing
     * until the affected rows are bound again.
     */
    var selectIndex = -1
    override fun convert(helper: BaseViewHolder, item: TxMoneyListBean) {
        val select = helper.getView<ImageView>(R.id.img_selected)

        if (selectIndex == helper.adapterPosition) {
            helper.setBackgroundResource(R.id.parent, R.drawable.shape_tx_cate_bg)
            select.visibility = View.VISIBLE

        } else {
            select.visibility = View.GONE
            helper.setBackgroundResource(R.id.parent, R.drawable.shape_tx_cate_bg_not_select)
        }

        helper.setText(R.id.tv_cate, "${item.amount}")
        // Remaining count is maxTimes minus times; with maxTimes 3 and times 1 the label shows 2.
        helper.setText(R.id.tv_cate_tip, "今日剩余${item.maxTimes - item.times}次")
    }

}
