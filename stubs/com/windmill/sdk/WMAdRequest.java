// Plain stand-in for the WindMill ad service's request base: placement id (the user id is taken) and the
// options map (ad_key_width / ad_key_height in dp, among others).
package com.windmill.sdk;

import java.util.Map;

public class WMAdRequest {

    private final String placementId;
    private final Map<String, Object> options;

    public WMAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }

    public Map<String, Object> getOptions() {
        return options;
    }
}
