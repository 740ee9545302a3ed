/*
 * Binds each ClassDetail to an item_live_layout row, showing the course picture and title.
 */
package com.ralvovo.hdwjc.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.ClassDetail
import com.ralvovo.hdwjc.util.showImage
import com.makeramen.roundedimageview.RoundedImageView

class ClassLiveYmAdapter :
    BaseQuickAdapter<ClassDetail, BaseViewHolder>(R.layout.item_live_layout) {
    override fun convert(holder: BaseViewHolder, item: ClassDetail) {
        // coursesPicture is appended to a fixed URL prefix rather than used as a full address.
        holder.getView<RoundedImageView>(R.id.imageView).showImage("http://media.example/app" + item.coursesPicture)
        holder.setText(R.id.tv_name, item.title)
    }
}
