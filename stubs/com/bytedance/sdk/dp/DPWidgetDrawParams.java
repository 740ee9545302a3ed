// Plain stand-in for the DP (video content) service's draw (video feed) parameters, set in a
// chain after obtain().
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {

    boolean hideChannelName;
    boolean hideClose;
    View.OnClickListener closeListener;
    IDPDrawListener listener;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    /**
     * This stub ignores this value, and it ignores drawContentType, drawChannelType and adListener
     * too. The real service applies each of them to the feed.
     */
    public DPWidgetDrawParams adOffset(int adOffset) {
        return this;
    }

    public DPWidgetDrawParams drawContentType(int drawContentType) {
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int drawChannelType) {
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hideChannelName) {
        this.hideChannelName = hideChannelName;
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hideClose, View.OnClickListener closeListener) {
        this.hideClose = hideClose;
        this.closeListener = closeListener;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener adListener) {
        return this;
    }
}
