// Plain stand-in for the WindMill ad service's banner request.
package com.windmill.sdk.banner;

import com.windmill.sdk.WMAdRequest;

import java.util.Map;

public class WMBannerAdRequest extends WMAdRequest {

    public WMBannerAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
