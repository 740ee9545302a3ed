/*
 * Binds Specy entries into item_sign_layout2 cells. It puts amount into tv_sign_day and picks a
 * background and fixed label by status, and it never changes text colours.
 */
package com.ralvovo.hdwjc.ui.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.Specy

class SignAdapter2 : BaseQuickAdapter<Specy, BaseViewHolder>(R.layout.item_sign_layout2) {
    override fun convert(holder: BaseViewHolder, item: Specy) {
        holder.setText(R.id.tv_sign_day, "${item.amount}")
        item.let {
            val view = holder.getView<RelativeLayout>(R.id.rl_top)
            // Statuses 3 and 1 share the pink background and differ only in label; a status
            // outside 0 to 3 leaves the recycled cell's previous background and label.
            when (it.status) {
                3 -> {
                    //1显示已签到，2显示漏签，3显示签到
                    view.setBackgroundResource(R.drawable.shape_fuli_sign_pink_6)
                    holder.setText(R.id.tv_sign, "签到")
                }
                2 -> {
                    view.setBackgroundResource(R.drawable.shape_fuli_sign_grey_6)
                    holder.setText(R.id.tv_sign, "漏签")
                }
                0 -> {
                    //0显示待签到
                    view.setBackgroundResource(R.drawable.shape_fuli_sign_red_6)
                    holder.setText(R.id.tv_sign, "待签到")
                }

                1 -> {
                    view.setBackgroundResource(R.drawable.shape_fuli_sign_pink_6)
                    holder.setText(R.id.tv_sign, "已签到")
                }

            }
        }

    }
}
