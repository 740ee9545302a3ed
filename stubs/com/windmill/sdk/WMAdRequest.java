// Plain stand-in for the WindMill ad service's request base: placement id, user id and the
// options map (ad_key_width / ad_key_height in dp, among others).
package com.windmill.sdk;

import java.util.Map;

public class WMAdRequest {

    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    public WMAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, Object> getOptions() {
        return options;
    }
}
