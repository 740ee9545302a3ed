// Plain stand-in for the Alicom fusion auth (phone-number sign-in) service's log switch: when on,
// the stand-in logs each step of the sign-in under the tag "AlicomFusion".
package com.alicom.fusion.auth;

import android.util.Log;

public final class AlicomFusionLog {

    private static boolean sLogEnable;

    private AlicomFusionLog() {
    }

    public static void setLogEnable(boolean enable) {
        sLogEnable = enable;
    }

    static void d(String message) {
        if (sLogEnable) Log.d("AlicomFusion", message);
    }
}
