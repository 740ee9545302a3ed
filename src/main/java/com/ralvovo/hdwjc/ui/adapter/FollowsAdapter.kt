/*
 * Shows one Subordinate per item_follow_layout row; each of the three text views gets a field
 * passed through CommonKt.parseEmpty with a fixed second argument.
 */
package com.ralvovo.hdwjc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.Subordinate
import com.ralvovo.hdwjc.util.CommonKt

class FollowsAdapter :
    BaseQuickAdapter<Subordinate, BaseViewHolder>(R.layout.item_follow_layout) {
    override fun convert(helper: BaseViewHolder, item: Subordinate) {
        // The name view shows withdrawal_amount, not a name, and its second argument is a label
        // meaning "friend withdrawal reward".
        helper.setText(
            R.id.tvName,
            CommonKt.parseEmpty(
                item.withdrawal_amount,
                "好友提现奖励"
            )
        )
        helper.setText(R.id.tvDetail, CommonKt.parseEmpty(item.childUserId, "好友提现"))
        helper.setText(R.id.tv_money, CommonKt.parseEmpty(item.reward_amount, "--"))
    }
}
