// Plain stand-in for the Alicom fusion auth (phone-number sign-in) service's page customisation
// callback: the service hands the app each page before showing it.
package com.alicom.fusion.auth;

import com.alicom.fusion.auth.numberauth.FusionNumberAuthModel;
import com.alicom.fusion.auth.smsauth.AlicomFusionVerifyCodeView;
import com.alicom.fusion.auth.upsms.AlicomFusionUpSMSView;

public interface AlicomFusionAuthUICallBack {

    void onPhoneNumberVerifyUICustomView(String templateId, String customViewUid, FusionNumberAuthModel model);

    void onSMSCodeVerifyUICustomView(String templateId, String customViewUid, boolean fromUpSMS, AlicomFusionVerifyCodeView view);

    void onSMSSendVerifyUICustomView(String templateId, String customViewUid, AlicomFusionUpSMSView view, String phone, String operatorName);
}
