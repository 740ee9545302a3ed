// Plain stand-in for the DP (video content) service's widget factory (DPSdk.factory()).
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {

    IDPWidget createDraw(DPWidgetDrawParams params);
}
