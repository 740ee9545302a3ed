// Plain stand-in for the DP (video content) service's page state, passed to
// IDPDrawListener.onDPPageStateChanged. The stand-in's page never changes state, so it is a type
// only.
package com.bytedance.sdk.dp;

public final class DPPageState {

    private DPPageState() {
    }
}
