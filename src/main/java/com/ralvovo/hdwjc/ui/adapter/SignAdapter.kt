/*
 * Binds sign-in entries (Specy) into item_sign_layout cells: amount always goes into tv_sign_day,
 * and status chooses the background drawable, the label and the text colour. Statuses 3 and 0
 * label the cell with maxTimes as a day number, while 1 and 2 use fixed labels.
 */
package com.ralvovo.hdwjc.ui.adapter

import android.graphics.Color
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.Specy

class SignAdapter : BaseQuickAdapter<Specy, BaseViewHolder>(R.layout.item_sign_layout) {
    override fun convert(holder: BaseViewHolder, item: Specy) {
        holder.setText(R.id.tv_sign_day, "${item.amount}")
        item.let {
            val view = holder.getView<RelativeLayout>(R.id.rl_top)
            // Only statuses 0 to 3 are handled; any other value matches no branch, so a recycled
            // cell keeps the previous item's background, label and colours.
            when (it.status) {
                3 -> {
                    view.setBackgroundResource(R.drawable.shape_fuli_sign_red_6)
                    holder.setText(R.id.tv_sign, "第${it.maxTimes}天")
                    // White text is used on the red, pink and grey backgrounds.
                    holder.setTextColor(R.id.tv_sign_day, Color.parseColor("#ffffff"))
                    holder.setTextColor(R.id.tv_sign, Color.parseColor("#ffffff"))
                }
                // This is the one branch with a white background, so both text views are switched
                // to black; without this a recycled cell would keep white text on white.
                0 -> {
                    view.setBackgroundResource(R.drawable.shape_white_6)
                    holder.setText(R.id.tv_sign, "第${it.maxTimes}天")
                    holder.setTextColor(R.id.tv_sign_day, Color.parseColor("#000000"))
                    holder.setTextColor(R.id.tv_sign, Color.parseColor("#000000"))
                }
                //已签到
                1 -> {
                    view.setBackgroundResource(R.drawable.shape_fuli_sign_pink_6)
                    holder.setText(R.id.tv_sign, "已签到")
                    holder.setTextColor(R.id.tv_sign_day, Color.parseColor("#ffffff"))
                    holder.setTextColor(R.id.tv_sign, Color.parseColor("#ffffff"))
                }

                //漏签
                2 -> {
                    view.setBackgroundResource(R.drawable.shape_fuli_sign_grey_6)
                    holder.setText(R.id.tv_sign, "漏签")
                    holder.setTextColor(R.id.tv_sign_day, Color.parseColor("#ffffff"))
                    holder.setTextColor(R.id.tv_sign, Color.parseColor("#ffffff"))
                }
            }
        }

    }
}
