// Plain stand-in for the DP (video content) service's entry point: init keeps the application,
// start reports on the main looper whether the service started (it does once init was called),
// and factory() makes the video feed widgets (a plain page, see DPDrawFragment).
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {

    private static Context sContext;

    private static final IDPWidgetFactory FACTORY = params -> {
        final DPDrawFragment fragment = new DPDrawFragment();
        fragment.setParams(params);
        return () -> fragment;
    };

    private DPSdk() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void start(final StartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean started = sContext != null;
            listener.onStartComplete(started, started ? "success" : "DPSdk.init has not been called");
        });
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    public interface StartListener {

        void onStartComplete(boolean isSuccess, String message);
    }
}
