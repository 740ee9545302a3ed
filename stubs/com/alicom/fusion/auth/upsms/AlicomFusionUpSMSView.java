// Plain stand-in for the Alicom fusion auth (phone-number sign-in) service's send-an-SMS page: the
// app sets its title. The stand-in's scenes verify by phone number and never show this page.
package com.alicom.fusion.auth.upsms;

import android.content.Context;
import android.widget.TextView;

public class AlicomFusionUpSMSView {

    private final TextView titleContentTV;

    public AlicomFusionUpSMSView(Context context) {
        titleContentTV = new TextView(context);
    }

    public TextView getTitleContentTV() {
        return titleContentTV;
    }
}
