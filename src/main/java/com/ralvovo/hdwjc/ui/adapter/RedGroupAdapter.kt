/*
 * Binds each RedGroupData row of item_group_layout: the header image and nickname are always
 * filled, then type decides which one of three views (HTML text, icon image, ad image) is visible.
 * Each branch sets all three visibilities, because recycled rows would otherwise keep whatever the
 * previous item made visible.
 */
package com.ralvovo.hdwjc.ui.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.RedGroupData
import com.ralvovo.hdwjc.util.showImage
import com.makeramen.roundedimageview.RoundedImageView

class RedGroupAdapter : BaseQuickAdapter<RedGroupData, BaseViewHolder>(R.layout.item_group_layout) {
    override fun convert(helper: BaseViewHolder, item: RedGroupData) {
        val head = helper.getView<RoundedImageView>(R.id.img_header) //头像
        val fake = helper.getView<TextView>(R.id.tv_other_fake)
        val icon = helper.getView<ImageView>(R.id.img_img)
        val other = helper.getView<ImageView>(R.id.img_red_ad)

        item.apply {
            head.showImage(this.headerImgUrl)   //头像
            helper.setText(R.id.tv_nickname, this.nickname) //昵称

            // Only 0 and 1 are matched exactly; any other type, for example 2 or -1, falls into
            // the ad branch.
            when (this.type) {
                0 -> {
                    fake.visibility = View.VISIBLE
                    icon.visibility = View.GONE
                    other.visibility = View.GONE

                    //显示HTML格式的文字
                    fake.text = Html.fromHtml(this.textLink)

                }
                // This branch only reveals the icon and never loads content into it, so it shows
                // whatever the layout or an earlier binding put there.
                1 -> {
                    fake.visibility = View.GONE
                    icon.visibility = View.VISIBLE
                    other.visibility = View.GONE
                }
                else -> {
                    fake.visibility = View.GONE
                    icon.visibility = View.GONE
                    other.visibility = View.VISIBLE
                    // Only adOpen == 0 gives the not-accepted image; any other value, such as 1 or
                    // 2, gives the accepted one.
                    Glide.with(other).load(if (this.adOpen == 0) R.mipmap.ic_red_group_not_accept else R.mipmap.ic_red_group_accpeted).into(other)
                }
            }
        }

    }
}
