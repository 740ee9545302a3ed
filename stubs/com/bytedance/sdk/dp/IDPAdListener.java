// Plain stand-in for the DP (video content) service's listener for ads inside the video feed; the
// app overrides what it needs and calls the defaults through super. The stand-in's feed holds no
// ads, so nothing calls it.
package com.bytedance.sdk.dp;

import java.util.Map;

public interface IDPAdListener {

    default void onDPAdPlayPause(Map<String, Object> params) {
    }

    default void onDPAdPlayStart(Map<String, Object> params) {
    }

    default void onDPAdPlayContinue(Map<String, Object> params) {
    }

    default void onDPAdShow(Map<String, Object> params) {
    }

    default void onDPAdClicked(Map<String, Object> params) {
    }
}
