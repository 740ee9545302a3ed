// Plain stand-in for the WindMill ad service's splash ad: loadAdAndShow (once the service was
// started) reports load success, puts a full-size placeholder into the given container, reports it
// presented and then closed, in that order on the main looper. The placeholder is taken out of the
// container on close unless the request disabled auto-hide. A tap on it reports a click.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.StandInAds;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.models.AdInfo;

public class WMSplashAd {

    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAdAndShow(final ViewGroup container) {
        StandInAds.post(() -> {
            if (!WindMillAd.sharedAds().isStarted()) {
                listener.onSplashAdFailToLoad(StandInAds.notStarted(), request.getPlacementId());
                return;
            }
            final AdInfo adInfo = StandInAds.newAdInfo();
            listener.onSplashAdSuccessLoad(request.getPlacementId());
            final View ad = StandInAds.placeholder(container.getContext());
            ad.setOnClickListener(v -> listener.onSplashAdClicked(adInfo));
            container.removeAllViews();
            container.addView(ad, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            StandInAds.post(() -> listener.onSplashAdSuccessPresent(adInfo));
            StandInAds.post(() -> {
                if (!request.isDisableAutoHideAd()) {
                    StandInAds.removeFromParent(ad);
                }
                listener.onSplashClosed(adInfo, null);
            });
        });
    }
}
