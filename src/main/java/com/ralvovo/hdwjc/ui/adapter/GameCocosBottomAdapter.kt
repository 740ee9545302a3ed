/*
 * Binds CocosDataItem rows in one of two styles. When xianwan is null, the item's own icon, name
 * and introduction show with a red button. Otherwise the xianwan data fills the row, with a grey
 * button and a visible brief line.
 */
package com.ralvovo.hdwjc.ui.adapter

import android.graphics.Color
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.CocosDataItem
import com.makeramen.roundedimageview.RoundedImageView

class GameCocosBottomAdapter :
    BaseQuickAdapter<CocosDataItem, BaseViewHolder>(R.layout.item_game_cocos_bottoml) {
    override fun convert(holder: BaseViewHolder, item: CocosDataItem) {
        val btn: TextView = holder.getView(R.id.btnGo)
        // Both branches set the button look, icon, name, detail and brief visibility, so a
        // recycled row never keeps the other style's state. Only the xianwan branch sets tvBrief
        // text, because the other branch hides it.
        if (item.xianwan == null) {
            btn.background = context.getDrawable(R.drawable.shape_red_corner_20)
            btn.setTextColor(Color.parseColor("#FFFFFF"))
            Glide.with(holder.getView<RoundedImageView>(R.id.iv_icon))
                .load(item.icon)
                .into(holder.getView<RoundedImageView>(R.id.iv_icon))
            holder.setText(R.id.tvName, item.gameName)
            holder.setText(R.id.tvDetail, item.briefIntroduction)
            holder.setGone(R.id.tvBrief, true)
        } else {
            btn.background = context.getDrawable(R.drawable.shape_search_22)
            btn.setTextColor(Color.parseColor("#666666"))
            Glide.with(holder.getView<RoundedImageView>(R.id.iv_icon))
                .load(item.xianwan!!.imgurl)
                .into(holder.getView<RoundedImageView>(R.id.iv_icon))
            holder.setText(R.id.tvName, item.xianwan!!.adname)
            // Html.fromHtml turns the trialinfo markup into styled text so the tags are not shown.
            holder.setText(R.id.tvBrief, Html.fromHtml(item.xianwan!!.trialinfo))
            holder.setText(R.id.tvDetail, item.xianwan!!.intro)
            holder.setGone(R.id.tvBrief, false)
        }

    }

}
