/*
 * ViewHolder for a list row that holds one FrameLayout, found by id in the item view, into which
 * ad views are placed.
 */
package com.ralvovo.hdwjc.ui.fragment.game;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.hdwjc.R;

public class AdViewHolder extends RecyclerView.ViewHolder {

    public FrameLayout adContainer;

    public AdViewHolder(View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(R.id.iv_list_item_container);
    }
}
