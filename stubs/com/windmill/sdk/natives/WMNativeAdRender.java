// Plain stand-in for the WindMill ad service's renderer of self-rendered native ads: the app
// creates the ad's view and fills it from the ad; connectAdToView puts that view into the ad
// container.
package com.windmill.sdk.natives;

import android.content.Context;
import android.view.View;

public interface WMNativeAdRender {

    /** Creates the view for an ad of the given pattern type (WMNativeAdData.getAdPatternType()). */
    View createView(Context context, int adPatternType);

    /** Fills the view made by createView from the ad. */
    void renderAdView(View view, WMNativeAdData adData);
}
