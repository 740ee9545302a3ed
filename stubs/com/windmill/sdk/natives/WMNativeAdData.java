// Plain stand-in for one ad of the WindMill ad service's native (feed) ads. The stand-in's ads are
// express (template) ads: render() makes the placeholder view of the requested size (a height of
// 0 lets the service choose: 9/16 of the width) and reports render success on the main looper;
// the view reports exposure when it is first attached to a window and a click when tapped.
// connectAdToView does the same for a view the app's renderer makes.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.StandInAds;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMNativeAdData {

    /** Pattern type of an ad with one large picture (4 would be a feed video). */
    private static final int PATTERN_BIG_IMAGE = 1;
    /** Interaction type of an ad that opens a page (1 would be an app download). */
    private static final int INTERACTION_OPEN_PAGE = 0;
    /** The ad network that filled the ad: the stand-in itself. */
    private static final int NETWORK_STAND_IN = 0;

    // transient: the app's list entities hold an ad in a field of a type Gson reads from the backend's
    // answers, and Gson must not build adapters for the ad's internals (Context, View).
    private final transient Context context;
    private final transient AdInfo adInfo;
    private final transient int widthDp;
    private final transient int heightDp;
    private transient View expressAdView;
    private transient boolean exposed;
    private transient NativeAdInteractionListener interactionListener;

    WMNativeAdData(Context context, AdInfo adInfo, int widthDp, int heightDp) {
        this.context = context;
        this.adInfo = adInfo;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public boolean isExpressAd() {
        return true;
    }

    public int getNetworkId() {
        return NETWORK_STAND_IN;
    }

    public int getAdPatternType() {
        return PATTERN_BIG_IMAGE;
    }

    public int getInteractionType() {
        return INTERACTION_OPEN_PAGE;
    }

    public String getTitle() {
        return "AD";
    }

    public String getDesc() {
        return "AD " + adInfo.getLoadId();
    }

    public String getCTAText() {
        return "AD";
    }

    public String getIconUrl() {
        return "";
    }

    public java.util.List<String> getImageUrlList() {
        return java.util.Collections.emptyList();
    }

    /** Makes the express view once; later calls keep the view already rendered. */
    public void render() {
        if (expressAdView != null) return;
        final float height = heightDp > 0 ? heightDp : widthDp * 9f / 16f;
        View view = StandInAds.placeholder(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                widthDp > 0 ? StandInAds.dpToPx(context, widthDp) : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? StandInAds.dpToPx(context, Math.round(height)) : ViewGroup.LayoutParams.WRAP_CONTENT));
        trackInteraction(view);
        expressAdView = view;
        StandInAds.post(() -> {
            if (interactionListener != null) {
                interactionListener.onADRenderSuccess(adInfo, view, widthDp, height);
            }
        });
    }

    /** The rendered express view, or null before render(). */
    public View getExpressAdView() {
        return expressAdView;
    }

    public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender render) {
        View view = render.createView(activity, getAdPatternType());
        render.renderAdView(view, this);
        trackInteraction(view);
        container.removeAllViews();
        container.addView(view);
    }

    private void trackInteraction(View view) {
        view.setOnClickListener(v -> {
            if (interactionListener != null) interactionListener.onADClicked(adInfo);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (exposed) return;
                exposed = true;
                StandInAds.post(() -> {
                    if (interactionListener != null) interactionListener.onADExposed(adInfo);
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /**
     * This stub ignores the listener, so no video callbacks ever come. The service's own feed
     * video ads report load, start and end through it.
     */
    public void setMediaListener(NativeADMediaListener listener) {
    }

    /**
     * Also ignored here, so no download progress is ever reported. The service reports it for
     * app-download ads.
     */
    public void setDownloadListener(AppDownloadListener listener) {
    }

    /**
     * Ignored: this stub never shows a dislike choice and never calls the callback.
     */
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
    }

    public interface NativeAdInteractionListener {

        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);

        void onADError(AdInfo adInfo, WindMillError error);
    }

    public interface NativeADMediaListener {

        void onVideoLoad();

        void onVideoError(WindMillError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }

    public interface AppDownloadListener {

        void onIdle();

        void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFinished(long totalBytes, String fileName, String appName);

        void onInstalled(String fileName, String appName);
    }

    public interface DislikeInteractionCallback {

        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
