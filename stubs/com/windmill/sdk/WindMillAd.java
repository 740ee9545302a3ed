// Plain stand-in for the WindMill (ToBid) ad service's entry point: keeps the settings the app
// makes and records that the service was started with an app id. The ad classes of this package
// refuse to load until it has been started, as the real service does.
package com.windmill.sdk;

import android.content.Context;

public class WindMillAd {

    private static final WindMillAd sInstance = new WindMillAd();

    private boolean personalizedAdvertisingOn;
    private boolean debugEnable;
    private boolean supportMultiProcess;
    private Context context;
    private String appId;

    private WindMillAd() {
    }

    public static WindMillAd sharedAds() {
        return sInstance;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalizedAdvertisingOn = on;
    }

    public void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    public void setSupportMultiProcess(boolean support) {
        supportMultiProcess = support;
    }

    public void startWithAppId(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    /** True once startWithAppId has been called; read by the ad classes before a load. */
    public boolean isStarted() {
        return appId != null;
    }
}
