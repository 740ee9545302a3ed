/*
 * Shows XwListDto.ItemsBean entries with icon, shortened ad name, HTML-rendered trial info and
 * introduction. Taps on the go button are passed to the adapter's child-click listener.
 */
package com.ralvovo.hdwjc.ui.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.XwListDto
import com.ralvovo.hdwjc.util.showImage
import com.makeramen.roundedimageview.RoundedImageView

class GameThirdAdapter :
    BaseQuickAdapter<XwListDto.ItemsBean, BaseViewHolder>(R.layout.item_game_cocos_bottoml_xw) {

    init {
        // Registering btnGo lets BaseQuickAdapter route its clicks to the listener given through
        // setOnItemChildClickListener, along with the row position.
        addChildClickViewIds(R.id.btnGo)

    }

    /**
     * 设置数据
     */
    override fun convert(helper: BaseViewHolder, item: XwListDto.ItemsBean) {

        helper.getView<RoundedImageView>(R.id.iv_icon).showImage(item.imgurl)
        helper.setText(R.id.tvName, item.adnamecut)
        helper.setText(R.id.tvBrief, Html.fromHtml(item.trialinfo))
        helper.setText(R.id.tvDetail, item.intro)
    }

}
