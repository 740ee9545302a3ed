// Plain stand-in for the WindMill ad service's native (feed) ad loader: each load (once the
// service was started) fills the requested number of placeholder ads, each with its own load id,
// and reports them on the main looper; getNativeADDataList() gives the ads of the last load.
package com.windmill.sdk.natives;

import android.content.Context;

import com.windmill.sdk.StandInAds;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;

import java.util.ArrayList;
import java.util.List;

public class WMNativeAd {

    private final Context context;
    private final WMNativeAdRequest request;
    private List<WMNativeAdData> adDataList = new ArrayList<>();

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.context = context;
        this.request = request;
    }

    public void loadAd(final NativeAdLoadListener listener) {
        StandInAds.post(() -> {
            if (!WindMillAd.sharedAds().isStarted()) {
                listener.onError(StandInAds.notStarted(), request.getPlacementId());
                return;
            }
            int widthDp = StandInAds.optionDp(request.getOptions(), "ad_key_width");
            int heightDp = StandInAds.optionDp(request.getOptions(), "ad_key_height");
            List<WMNativeAdData> loaded = new ArrayList<>();
            for (int i = 0; i < Math.max(1, request.getAdCount()); i++) {
                loaded.add(new WMNativeAdData(context, StandInAds.newAdInfo(), widthDp, heightDp));
            }
            adDataList = loaded;
            listener.onFeedAdLoad(request.getPlacementId());
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return adDataList;
    }

    public interface NativeAdLoadListener {

        void onFeedAdLoad(String placementId);

        void onError(WindMillError error, String placementId);
    }
}
