/*
 * Binds ClassDetail items to the same item_video_layout as ClassTextYmAdapter but does not hide
 * the time view, so rows show picture, title, watch count and creation time.
 */
package com.ralvovo.hdwjc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.ClassDetail
import com.ralvovo.hdwjc.util.CommonKt
import com.ralvovo.hdwjc.util.showImage
import com.makeramen.roundedimageview.RoundedImageView

class ClassVideoYmAdapter :
    BaseQuickAdapter<ClassDetail, BaseViewHolder>(R.layout.item_video_layout) {
    override fun convert(holder: BaseViewHolder, item: ClassDetail) {
        // As in the other class adapters, a fixed URL prefix goes before coursesPicture.
        holder.getView<RoundedImageView>(R.id.imgView).showImage("http://media.example/app" + item.coursesPicture)
        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.tv_see_num, CommonKt.parseEmpty(item.clickNumber.toString(), "235") + "人看过")
        // createAt is shown in its toString form with no date formatting.
        holder.setText(R.id.tv_see_time, item.createAt.toString())
    }
}
