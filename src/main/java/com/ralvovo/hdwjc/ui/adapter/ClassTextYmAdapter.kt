/*
 * Fills item_video_layout rows from ClassDetail items with picture, title and a watch count, and
 * hides the time view that it still fills.
 */
package com.ralvovo.hdwjc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.ClassDetail
import com.ralvovo.hdwjc.util.CommonKt
import com.ralvovo.hdwjc.util.showImage
import com.makeramen.roundedimageview.RoundedImageView

class ClassTextYmAdapter :
    BaseQuickAdapter<ClassDetail, BaseViewHolder>(R.layout.item_video_layout) {
    override fun convert(holder: BaseViewHolder, item: ClassDetail) {
        holder.getView<RoundedImageView>(R.id.imgView).showImage("http://media.example/app" + item.coursesPicture)
        holder.setText(R.id.tv_name, item.title)
        // The count goes through CommonKt.parseEmpty with "235" as its second argument, and then
        // the suffix 人看过 ("people have watched") is appended.
        holder.setText(R.id.tv_see_num, CommonKt.parseEmpty(item.clickNumber.toString(), "235") + "人看过")
        holder.setText(R.id.tv_see_time, item.createAt.toString())
        // Because GONE is set after the text, the time never shows in this list, though the view's
        // text is still updated for each row.
        holder.setGone(R.id.tv_see_time, true)
    }
}
