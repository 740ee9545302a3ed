// Plain stand-in for the WindMill ad service's rewarded video: loading fills it with a placeholder
// (once the service was started); show() covers the activity with the placeholder and then
// reports play start, play end, the reward (earned, with a generated transaction id) and close,
// in that order on the main looper, removing the placeholder on close.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.view.View;

import com.windmill.sdk.StandInAds;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.UUID;

public class WMRewardAd {

    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private AdInfo adInfo;
    private View overlay;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            if (listener == null) return;
            if (!WindMillAd.sharedAds().isStarted()) {
                listener.onVideoAdLoadError(StandInAds.notStarted(), request.getPlacementId());
                return;
            }
            adInfo = StandInAds.newAdInfo();
            listener.onVideoAdLoadSuccess(request.getPlacementId());
        });
    }

    public void show(Activity activity, HashMap<String, Object> options) {
        if (adInfo == null) {
            StandInAds.post(() -> {
                if (listener != null) {
                    listener.onVideoAdPlayError(StandInAds.notReady(), request.getPlacementId());
                }
            });
            return;
        }
        final AdInfo shown = adInfo;
        adInfo = null;
        overlay = StandInAds.showOverlay(activity);
        overlay.setOnClickListener(v -> {
            if (listener != null) listener.onVideoAdClicked(shown);
        });
        StandInAds.post(() -> {
            if (listener != null) listener.onVideoAdPlayStart(shown);
        });
        StandInAds.post(() -> {
            if (listener != null) listener.onVideoAdPlayEnd(shown);
        });
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onVideoRewarded(shown, new WMRewardInfo(true, UUID.randomUUID().toString()));
            }
        });
        StandInAds.post(() -> {
            StandInAds.removeFromParent(overlay);
            overlay = null;
            if (listener != null) listener.onVideoAdClosed(shown);
        });
    }

    public void destroy() {
        listener = null;
        adInfo = null;
        StandInAds.removeFromParent(overlay);
        overlay = null;
    }
}
