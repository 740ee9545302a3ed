// Plain stand-in for the DP (video content) service's draw (video feed) listener; the app
// overrides what it needs and calls the defaults through super.
package com.bytedance.sdk.dp;

import java.util.Map;

public interface IDPDrawListener {

    default void onDPClickAuthorName(Map<String, Object> params) {
    }

    default void onDPPageChange(int position, Map<String, Object> params) {
    }

    default void onDPVideoPlay(Map<String, Object> params) {
    }

    default void onDPVideoPause(Map<String, Object> params) {
    }

    default void onDPVideoContinue(Map<String, Object> params) {
    }

    default void onDPVideoCompletion(Map<String, Object> params) {
    }

    default void onDPReportResult(boolean success, Map<String, Object> params) {
    }

    default void onDPPageStateChanged(DPPageState state) {
    }

    default void onDPRequestStart(Map<String, Object> params) {
    }

    default void onDPRefreshFinish() {
    }
}
