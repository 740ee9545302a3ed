/*
 * Attaches the ad SDK's callbacks to one native ad for a list row. Interaction and media events
 * are only logged. Download events change the action text on UnifiedAdViewHolder rows. A chosen
 * dislike reason is forwarded to the caller, which removes the ad. bindListener is static and
 * keeps no state.
 */
package com.ralvovo.hdwjc.ui.fragment.game;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdData;

public class DrawAdListener {

    /**
     * The activity is handed to the SDK's dislike registration; dislikelistener is used without a
     * null check when a reason is selected, so it must be non-null.
     */
    public static void bindListener(Activity activity, final WMNativeAdData nativeAdData, final RecyclerView.ViewHolder adViewHolder, final OnDisLikeListener dislikelistener) {


        nativeAdData.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
            @Override
            public void onADExposed(AdInfo adInfo) {
                Log.d("DrawAd", "----------onADExposed----------");
            }

            @Override
            public void onADClicked(AdInfo adInfo) {
                Log.d("DrawAd", "----------onADClicked----------");
            }

            @Override
            public void onADRenderSuccess(AdInfo adInfo, View view, float v, float v1) {
                Log.d("DrawAd", "----------onADRenderSuccess----------:" + v + ":" + v1);
            }

            @Override
            public void onADError(AdInfo adInfo, WindMillError windMillError) {
                Log.d("DrawAd", "----------onADError----------:" + windMillError.toString());
            }
        });
        // 非模版渲染的媒体播放回调
        if (nativeAdData.getAdPatternType() == 4) {//是否为feed视频广告
            nativeAdData.setMediaListener(new WMNativeAdData.NativeADMediaListener() {
                @Override
                public void onVideoLoad() {
                    Log.d("DrawAd", "----------onVideoLoad----------");
                }

                @Override
                public void onVideoError(WindMillError windMillError) {
                    Log.d("DrawAd", "----------onVideoError----------:" + windMillError.toString());
                }

                @Override
                public void onVideoStart() {
                    Log.d("DrawAd", "----------onVideoStart----------");
                }

                @Override
                public void onVideoPause() {
                    Log.d("DrawAd", "----------onVideoPause----------");
                }

                @Override
                public void onVideoResume() {
                    Log.d("DrawAd", "----------onVideoResume----------");
                }

                @Override
                public void onVideoCompleted() {
                    Log.d("DrawAd", "----------onVideoCompleted----------");
                }
            });
        }
        //应用下载类广告回调
        if (nativeAdData.getInteractionType() == 1) {
            nativeAdData.setDownloadListener(new WMNativeAdData.AppDownloadListener() {
                @Override
                public void onIdle() {
                    Log.d("DrawAd", "----------onIdle----------");
                    // Holders of other types, such as ExpressAdViewHolder, get logging only and no
                    // label change.
                    if (adViewHolder instanceof UnifiedAdViewHolder) {
                        ((UnifiedAdViewHolder) adViewHolder).adRender.updateAdAction("开始下载");
                    }
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d("DrawAd", "----------onADExposed----------");
                    if (adViewHolder instanceof UnifiedAdViewHolder) {
                        ((UnifiedAdViewHolder) adViewHolder).adRender.updateAdAction("下载中");
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d("DrawAd", "----------onDownloadActive----------");
                    if (adViewHolder instanceof UnifiedAdViewHolder) {
                        ((UnifiedAdViewHolder) adViewHolder).adRender.updateAdAction("下载暂停");
                    }
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d("DrawAd", "----------onDownloadFailed----------");
                    if (adViewHolder instanceof UnifiedAdViewHolder) {
                        ((UnifiedAdViewHolder) adViewHolder).adRender.updateAdAction("重新下载");
                    }
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    Log.d("DrawAd", "----------onDownloadFinished----------");
                    if (adViewHolder instanceof UnifiedAdViewHolder) {
                        ((UnifiedAdViewHolder) adViewHolder).adRender.updateAdAction("点击安装");
                    }
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    Log.d("DrawAd", "----------onInstalled----------");
                    if (adViewHolder instanceof UnifiedAdViewHolder) {
                        ((UnifiedAdViewHolder) adViewHolder).adRender.updateAdAction("点击打开");
                    }
                }
            });
        }
        //模板类广告所选原因的回调
        nativeAdData.setDislikeInteractionCallback(activity, new WMNativeAdData.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                Log.d("DrawAd", "----------onShow----------");
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // The position, text and enforce flag of the reason are logged and not passed on;
                // the listener receives only the ad.
                Log.d("DrawAd", "----------onSelected----------:" + position + ":" + value + ":" + enforce);
                // 用户选择不喜欢原因后，移除广告展示
                dislikelistener.onDislike(nativeAdData);
            }

            @Override
            public void onCancel() {
                Log.d("DrawAd", "----------onCancel----------");
            }
        });
    }

    public interface OnDisLikeListener {
        void onDislike(WMNativeAdData wmNativeAdData);
    }


}
