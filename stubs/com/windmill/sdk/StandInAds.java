// Part of the plain stand-in for the WindMill ad service: what its ad classes share. Callbacks go
// to the main looper, as the service delivers them; every ad is a placeholder view (the text "AD"
// on a solid colour) and gets a fresh load id.
package com.windmill.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.windmill.sdk.models.AdInfo;

import java.util.Map;
import java.util.UUID;

public final class StandInAds {

    private static final int PLACEHOLDER_COLOR = 0xFF8E99A8;

    private StandInAds() {
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(PLACEHOLDER_COLOR);
        return view;
    }

    /** A full-screen placeholder over the activity's content, as a video ad page covers the app. */
    public static View showOverlay(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView view = placeholder(activity);
        view.setClickable(true);
        content.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static AdInfo newAdInfo() {
        return new AdInfo(UUID.randomUUID().toString(), "0");
    }

    public static WindMillError notStarted() {
        return new WindMillError(WindMillError.ERROR_NOT_INIT, "WindMillAd has not been started with an app id");
    }

    public static WindMillError notReady() {
        return new WindMillError(WindMillError.ERROR_AD_NOT_READY, "ad is not ready");
    }

    /** An option given in dp (Integer, Float or numeric String), or 0 when absent. */
    public static int optionDp(Map<String, Object> options, String key) {
        Object value = options == null ? null : options.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return (int) Float.parseFloat((String) value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
