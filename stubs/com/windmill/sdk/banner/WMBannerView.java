// Plain stand-in for the WindMill ad service's banner view: loading puts a placeholder of the
// requested size (ad_key_width / ad_key_height in dp) into this view and reports load success on
// the main looper; once the view is attached to a window it reports the banner shown. A tap on
// the placeholder reports a click.
package com.windmill.sdk.banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.windmill.sdk.StandInAds;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.models.AdInfo;

public class WMBannerView extends FrameLayout {

    private WMBannerAdListener listener;
    private boolean autoAnimation;
    private AdInfo adInfo;
    private boolean shownReported;

    public WMBannerView(Activity activity) {
        super(activity);
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    public void setAutoAnimation(boolean autoAnimation) {
        this.autoAnimation = autoAnimation;
    }

    /**
     * This stub never refreshes or closes the banner by itself, so onAdAutoRefreshed,
     * onAdAutoRefreshFail and onAdClosed never arrive, while the service's banners can refresh on
     * their own.
     */
    public void loadAd(final WMBannerAdRequest request) {
        StandInAds.post(() -> {
            if (listener == null) return;
            if (!WindMillAd.sharedAds().isStarted()) {
                listener.onAdLoadError(StandInAds.notStarted(), request.getPlacementId());
                return;
            }
            final AdInfo loaded = StandInAds.newAdInfo();
            int widthDp = StandInAds.optionDp(request.getOptions(), "ad_key_width");
            int heightDp = StandInAds.optionDp(request.getOptions(), "ad_key_height");
            View ad = StandInAds.placeholder(getContext());
            ad.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(loaded);
            });
            removeAllViews();
            addView(ad, new LayoutParams(
                    widthDp > 0 ? StandInAds.dpToPx(getContext(), widthDp) : LayoutParams.MATCH_PARENT,
                    heightDp > 0 ? StandInAds.dpToPx(getContext(), heightDp) : LayoutParams.WRAP_CONTENT));
            if (autoAnimation) {
                ad.setAlpha(0f);
                ad.animate().alpha(1f).start();
            }
            adInfo = loaded;
            shownReported = false;
            listener.onAdLoadSuccess(request.getPlacementId());
            if (isAttachedToWindow()) reportShown();
        });
    }

    public boolean isReady() {
        return adInfo != null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportShown();
    }

    private void reportShown() {
        if (adInfo == null || shownReported) return;
        shownReported = true;
        final AdInfo shown = adInfo;
        StandInAds.post(() -> {
            if (listener != null) listener.onAdShown(shown);
        });
    }

    public void destroy() {
        listener = null;
        adInfo = null;
        removeAllViews();
    }
}
