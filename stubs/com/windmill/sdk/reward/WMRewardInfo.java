// Plain stand-in for the WindMill ad service's reward result: whether the reward was earned and
// the transaction id the service gives it.
package com.windmill.sdk.reward;

public class WMRewardInfo {

    private final boolean reward;
    private final String trans_id;

    public WMRewardInfo(boolean reward, String trans_id) {
        this.reward = reward;
        this.trans_id = trans_id;
    }

    public boolean isReward() {
        return reward;
    }

    public String getTrans_id() {
        return trans_id;
    }
}
