/*
 * Each holder builds its own ad container and renderer from the row's context; MyAdapter connects
 * ad data to them and then places the container inside the row.
 */
package com.ralvovo.hdwjc.ui.fragment.game;

import android.view.View;

import com.windmill.sdk.natives.WMNativeAdContainer;

public class UnifiedAdViewHolder extends AdViewHolder {
    public WMNativeAdContainer windContainer;
    public NativeAdDemoRender adRender;

    public UnifiedAdViewHolder(View itemView) {
        super(itemView);
        windContainer = new WMNativeAdContainer(itemView.getContext());
        adRender = new NativeAdDemoRender();
    }
}
