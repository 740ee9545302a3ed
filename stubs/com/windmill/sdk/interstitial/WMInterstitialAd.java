// Plain stand-in for the WindMill ad service's interstitial ad: loading fills it with a
// placeholder (once the service was started) and makes it ready; show() covers the activity with
// the placeholder and reports play start, play end and close in that order on the main looper,
// removing the placeholder on close.
package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.view.View;

import com.windmill.sdk.StandInAds;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

public class WMInterstitialAd {

    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private AdInfo adInfo;
    private View overlay;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            if (listener == null) return;
            if (!WindMillAd.sharedAds().isStarted()) {
                listener.onInterstitialAdLoadError(StandInAds.notStarted(), request.getPlacementId());
                return;
            }
            adInfo = StandInAds.newAdInfo();
            listener.onInterstitialAdLoadSuccess(request.getPlacementId());
        });
    }

    public boolean isReady() {
        return adInfo != null;
    }

    public void show(Activity activity, HashMap<String, Object> options) {
        if (!isReady()) {
            StandInAds.post(() -> {
                if (listener != null) {
                    listener.onInterstitialAdPlayError(StandInAds.notReady(), request.getPlacementId());
                }
            });
            return;
        }
        final AdInfo shown = adInfo;
        adInfo = null;
        overlay = StandInAds.showOverlay(activity);
        overlay.setOnClickListener(v -> {
            if (listener != null) listener.onInterstitialAdClicked(shown);
        });
        StandInAds.post(() -> {
            if (listener != null) listener.onInterstitialAdPlayStart(shown);
        });
        StandInAds.post(() -> {
            if (listener != null) listener.onInterstitialAdPlayEnd(shown);
        });
        // Close follows at once here, while the service reports it only when the user closes the
        // ad.
        StandInAds.post(() -> {
            StandInAds.removeFromParent(overlay);
            overlay = null;
            if (listener != null) listener.onInterstitialAdClosed(shown);
        });
    }

    public void destroy() {
        listener = null;
        adInfo = null;
        StandInAds.removeFromParent(overlay);
        overlay = null;
    }
}
