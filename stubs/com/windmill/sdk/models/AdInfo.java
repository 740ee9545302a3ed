// Plain stand-in for the WindMill ad service's ad info: the id of the load that filled the ad and
// its eCPM. The stand-in's placeholder ads are sold to no bidder, so their eCPM is "0".
package com.windmill.sdk.models;

public class AdInfo {

    private final String loadId;
    private final String eCPM;

    public AdInfo(String loadId, String eCPM) {
        this.loadId = loadId;
        this.eCPM = eCPM;
    }

    public String getLoadId() {
        return loadId;
    }

    public String geteCPM() {
        return eCPM;
    }

    @Override
    public String toString() {
        return "AdInfo{loadId='" + loadId + "', eCPM='" + eCPM + "'}";
    }
}
