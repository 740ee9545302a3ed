/*
 * Lazily created singleton that loads native feed ads through one shared WMNativeAd and hands the
 * result to a DrawCallback. Each request's width is the screen width in dp minus the caller's
 * padding.
 */
package com.ralvovo.hdwjc.ui.fragment.game;

import com.ralvovo.hdwjc.App;
import com.ralvovo.hdwjc.CommonManager;
import com.ralvovo.hdwjc.core.store.ConfigStore;
import com.ralvovo.hdwjc.core.store.UserInfoStore;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrawProvider {
    /**
     * Volatile plus the second null check inside the lock keeps two threads from each building an
     * instance.
     */
    private static volatile DrawProvider instance;
    public static DrawProvider getInstance() {
        if (instance == null) {
            synchronized (DrawProvider.class) {
                if (instance == null) {
                    instance = new DrawProvider();
                }
            }
        }
        return instance;
    }
    private WMNativeAd windNativeUnifiedAd;

    /**
     * Rounds pixels over density to the nearest dp; for example, 1080 px at density 2.75 gives
     * 392.7, and adding 0.5 before the cast gives 393.
     */
    public static int screenWidthAsIntDips() {
        return (int) ((App.Companion.getContext().getResources().getDisplayMetrics().widthPixels / App.Companion.getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }


    public void getDrawAd(int padding, DrawCallback callback) {
        // When the ad switch is "0", neither callback is called, so callers must not wait on one.
        if ("0".equals(CommonManager.getInstance().isAdOpen())) {
            return;
        }
        Map<String, Object> options = new HashMap<>();
        options.put("ad_key_width", screenWidthAsIntDips() - padding);
        options.put("ad_key_height", 0);
        options.put("userId", UserInfoStore.INSTANCE.getUserId());
        WMNativeAdRequest request = new WMNativeAdRequest(ConfigStore.INSTANCE.getConfigBean().getAdIssue().getInformationFlowOrdinary(), UserInfoStore.INSTANCE.getUserId(), 3, options);
        // Built on the first call and reused by every later call.
        if (windNativeUnifiedAd == null)
            windNativeUnifiedAd = new WMNativeAd(App.Companion.getContext(), request);
        windNativeUnifiedAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onError(WindMillError windMillError, String listenerPlacementId) {
                // A load error reports an empty string, while a load that returns no data reports
                // null, so onFail must accept both.
                callback.onFail("");
            }

            @Override
            public void onFeedAdLoad(String placementId) {
                List<WMNativeAdData> adDataList = windNativeUnifiedAd.getNativeADDataList();

                if (adDataList == null || adDataList.isEmpty()) {
                    callback.onFail(null);
                } else {
                    callback.onSuccess(adDataList);

                }

            }
        });
    }



    public interface DrawCallback {
        void onSuccess( List<WMNativeAdData> adDataList);

        void onFail(String msg);
    }

}
