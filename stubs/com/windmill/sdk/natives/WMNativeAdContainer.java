// Plain stand-in for the WindMill ad service's native ad container: the frame a self-rendered ad
// is connected to (WMNativeAdData.connectAdToView).
package com.windmill.sdk.natives;

import android.content.Context;
import android.widget.FrameLayout;

public class WMNativeAdContainer extends FrameLayout {

    public WMNativeAdContainer(Context context) {
        super(context);
    }
}
