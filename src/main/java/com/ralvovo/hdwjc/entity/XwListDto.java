package com.ralvovo.hdwjc.entity;

import com.windmill.sdk.natives.WMNativeAdData;

/**
 * Third-party task game list. ItemsBean is one row: a task game, or a native ad row when gameType
 * is not 0.
 */
public class XwListDto {

    /**
     * Has getters only; no setters are shown.
     */
    public static class ItemsBean {
        private String imgurl;
        private String adname;
        private String adnamecut;
        /**
         * HTML text.
         */
        private String trialinfo;
        private String intro;
        /**
         * 0 for a normal row.
         */
        private int gameType;
        private WMNativeAdData nativeAdData;

        public String getImgurl() {
            return imgurl;
        }

        public String getAdname() {
            return adname;
        }

        public String getAdnamecut() {
            return adnamecut;
        }

        public String getTrialinfo() {
            return trialinfo;
        }

        public String getIntro() {
            return intro;
        }

        /**
         * Non-zero means the row is a native ad and nativeAdData holds it.
         */
        public int getGameType() {
            return gameType;
        }

        public WMNativeAdData getNativeAdData() {
            return nativeAdData;
        }
    }
}
