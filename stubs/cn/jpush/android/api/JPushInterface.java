// Plain stand-in for the JPush push service's entry point: init is accepted and sets nothing up, as
// no push connection exists here.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static void init(Context context) {
    }
}
