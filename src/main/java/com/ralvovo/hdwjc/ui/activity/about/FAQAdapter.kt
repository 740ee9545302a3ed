/*
 * Binds FAQBean items to recycle_item_faq rows, filling the question and answer text and driving
 * the answer's visibility and the arrow icon from each bean's expanded flag.
 */
package com.ralvovo.hdwjc.ui.activity.about

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.FAQBean

/**
 * @description 常见问题适配
 */
class FAQAdapter : BaseQuickAdapter<FAQBean, BaseViewHolder>(R.layout.recycle_item_faq) {
    init {
        addChildClickViewIds(R.id.ll_question)
    }

    override fun convert(holder: BaseViewHolder, item: FAQBean) {
        holder.setText(R.id.tv_question, item.content)
        holder.setText(R.id.tv_answer, item.answer)
        if (item.expanded) {
            holder.setImageResource(R.id.iv_arrow, R.drawable.icon_arrow_up)
            // setGone(false) shows the answer under an up arrow; collapsed rows hide it and show a
            // down arrow.
            holder.setGone(R.id.tv_answer, false)
        } else {
            holder.setImageResource(R.id.iv_arrow, R.drawable.icon_arrow_down)
            holder.setGone(R.id.tv_answer, true)
        }
    }
}
