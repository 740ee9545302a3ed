/*
 * Binds red-packet list rows to five layouts, one per item type: text, video, image, goods and
 * native ad. For every row, convert first fills the shared avatar and nickname, then the views for
 * that row's type. Relative image paths are resolved against a fixed media host. Ad rows render
 * the SDK ad and move its express view into the row's container.
 */
package com.ralvovo.hdwjc.ui.fragment.red

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.RedPacketItemBean
import com.ralvovo.hdwjc.ext.loadImage
import com.ralvovo.hdwjc.util.showImage
import com.makeramen.roundedimageview.RoundedImageView
import com.windmill.sdk.natives.WMNativeAdData

class RedPacketAdapter(val mActivity: Activity) : BaseMultiItemQuickAdapter<RedPacketItemBean, BaseViewHolder>(null) {

    /**
     * The numbers are the item types that select each layout, so every item's type must be one of
     * them.
     */
    init {
        addItemType( 1,R.layout.recycle_item_red_packet_text)
        addItemType( 2, R.layout.recycle_item_red_packet_video)
        addItemType( 3,R.layout.recycle_item_red_packet_img)
        addItemType( 4, R.layout.recycle_item_red_packet_goods)
        addItemType( 5, R.layout.listitem_ad_native)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: RedPacketItemBean
    ) {

        val avatarView = holder.getView<RoundedImageView>(R.id.img_header)
        Log.e("头像地址：","http://images.example/media${item.avatarUrl}")
        if (item.avatarUrl.startsWith("http")) {
            showImage(avatarView,item.avatarUrl)
        }else{
            showImage(avatarView,"http://images.example/media${item.avatarUrl}")
        }
        holder.setText(R.id.tv_nickname, item.nickname)
        // Type 2 has no branch, so video rows show only the shared header.
        when(holder.itemViewType){
            1 -> {
                holder.setText(R.id.tv_other_fake, item.content)
            }
            3 -> {
                if (item.content.startsWith("http")) {
                    loadImage(holder.getView(R.id.img_img), item.content)
                }else{
                    loadImage(holder.getView(R.id.img_img), "http://images.example/media${item.content}")
                }
            }
            4 -> {
                holder.setText(R.id.tv_content, item.content)
                if (item.productImages.startsWith("http")) {
                    loadImage(holder.getView(R.id.img_img), item.productImages)
                }else{
                    loadImage(holder.getView(R.id.img_img), "http://images.example/media${item.productImages}")
                }
            }
            5 -> {
                val adContainer = holder.getView<FrameLayout>(R.id.iv_list_item_container)
                // A recycled holder may still hold an earlier ad view; clearing it first keeps a
                // row with a null adDraw empty.
                adContainer.removeAllViews()
                val ad: WMNativeAdData? = item.adDraw
                if (null != ad) {
                    adContainer.removeAllViews()
                    // The ad is rendered before its express view is fetched and attached.
                    ad.render()
                    val adView = ad.getExpressAdView()
                    // detach the ad view from any previous container before reuse
                    if (adView.parent != null) {
                        (adView.parent as ViewGroup).removeAllViews()
                    }
                    if (adView != null) {
                        adContainer.removeAllViews()
                        adContainer.addView(adView)
                    }
                }
            }
        }
    }

}
