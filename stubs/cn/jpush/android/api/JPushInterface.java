// Plain stand-in for the JPush push service's entry point: init records that push was set up for
// the application. No push connection exists here.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private static Context sContext;

    private JPushInterface() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }
}
