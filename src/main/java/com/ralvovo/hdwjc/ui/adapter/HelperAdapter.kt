/*
 * Binds each HelperRecordBean to an item_helper_record row showing avatar, name and two values
 * marked as gains.
 */
package com.ralvovo.hdwjc.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.HelperRecordBean
import com.ralvovo.hdwjc.util.showImage

class HelperAdapter :
    BaseQuickAdapter<HelperRecordBean, BaseViewHolder>(R.layout.item_helper_record) {
    override fun convert(helper: BaseViewHolder, item: HelperRecordBean) {
        helper.getView<ImageView>(R.id.iv_icon).showImage(
            item.headPortrait
        )
        helper.setText(R.id.tvName, item.ickName)
        // Both values get a leading plus sign by string joining; no number formatting happens
        // here, so each shows as its own text.
        helper.setText(R.id.btnGo, "+" + item.percentage)
        helper.setText(R.id.tvTime, "+" + item.boostTime)

    }
}
