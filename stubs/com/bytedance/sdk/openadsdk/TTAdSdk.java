// Plain stand-in for the CSJ (Pangle) ad service's entry point: init keeps the configuration,
// start calls back on the main looper, success once init has been given a configuration with an
// app id, failure otherwise.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    /** Code passed to fail() when start runs before init. */
    public static final int CODE_NOT_INIT = 4000;

    private static TTAdConfig sConfig;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    public static void start(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sConfig == null || sConfig.getAppId() == null || sConfig.getAppId().isEmpty()) {
                callback.fail(CODE_NOT_INIT, "TTAdSdk.init has not been called with an app id");
                return;
            }
            callback.success();
        });
    }

    public interface Callback {

        void success();

        void fail(int code, String msg);
    }
}
