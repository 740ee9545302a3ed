// Plain stand-in for the WindMill (ToBid) ad service's entry point: takes the settings the app
// makes (no service here acts on them) and records that the service was started with an app id. The ad classes of this package
// refuse to load until it has been started, as the real service does.
package com.windmill.sdk;

import android.content.Context;

public class WindMillAd {

    private static final WindMillAd sInstance = new WindMillAd();

    private String appId;

    private WindMillAd() {
    }

    public static WindMillAd sharedAds() {
        return sInstance;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public void setDebugEnable(boolean enable) {
    }

    public void setSupportMultiProcess(boolean support) {
    }

    public void startWithAppId(Context context, String appId) {
        this.appId = appId;
    }

    /** True once startWithAppId has been called; read by the ad classes before a load. */
    public boolean isStarted() {
        return appId != null;
    }
}
