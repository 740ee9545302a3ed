package com.ralvovo.hdwjc.ui.fragment.game;

import android.view.View;

/**
 * Holder type for template ads; it behaves exactly like AdViewHolder.
 */
public class ExpressAdViewHolder extends AdViewHolder {
    public ExpressAdViewHolder(View itemView) {
        super(itemView);
    }
}
