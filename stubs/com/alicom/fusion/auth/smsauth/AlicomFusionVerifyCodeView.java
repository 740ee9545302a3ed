// Plain stand-in for the Alicom fusion auth (phone-number sign-in) service's SMS-code page: the
// app sets its title. The stand-in's scenes verify by phone number and never show this page.
package com.alicom.fusion.auth.smsauth;

import android.content.Context;
import android.widget.TextView;

public class AlicomFusionVerifyCodeView {

    private final TextView titleContentTV;

    public AlicomFusionVerifyCodeView(Context context) {
        titleContentTV = new TextView(context);
    }

    public TextView getTitleContentTV() {
        return titleContentTV;
    }
}
