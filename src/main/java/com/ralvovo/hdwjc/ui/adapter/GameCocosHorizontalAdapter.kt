/*
 * Binds CocosDataItem to a horizontal item, loading the icon with Glide and showing the game name.
 */
package com.ralvovo.hdwjc.ui.adapter

import android.util.Log
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.CocosDataItem
import com.makeramen.roundedimageview.RoundedImageView

class GameCocosHorizontalAdapter :
    BaseQuickAdapter<CocosDataItem, BaseViewHolder>(R.layout.item_game_cocos_horizental) {
    override fun convert(holder: BaseViewHolder, item: CocosDataItem) {
        val imageView = holder.getView<RoundedImageView>(R.id.iv_icon)
        // Logs the icon URL at error level on every bind, including the text "null" when icon is
        // null.
        Log.e("游戏logo", item.icon.toString())
        Glide.with(context).load(item.icon).into(imageView)
        holder.setText(R.id.tvName, item.gameName)
    }
}
