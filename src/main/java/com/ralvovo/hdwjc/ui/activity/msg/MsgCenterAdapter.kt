/*
 * Binds each message bean's title, content and send time to the three text views of one list row,
 * using the library's single-layout quick adapter.
 */
package com.ralvovo.hdwjc.ui.activity.msg

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.PlatformMsgBean

class MsgCenterAdapter : BaseQuickAdapter<PlatformMsgBean, BaseViewHolder>(R.layout.recycle_item_msg_center) {
    override fun convert(holder: BaseViewHolder, item: PlatformMsgBean) {
        holder.setText(R.id.tv_msg_title, item.title)
        holder.setText(R.id.tv_msg, item.content)
        holder.setText(R.id.tv_msg_date, item.sendTime)
    }

}
