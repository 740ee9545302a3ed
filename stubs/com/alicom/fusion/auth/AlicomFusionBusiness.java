// Plain stand-in for the Alicom fusion auth (phone-number sign-in) service. initWithToken checks
// the auth token the app's server issued and calls back token auth success (failure when the token
// is empty). startSceneWithTemplateId runs the one-click scene as the carrier service does once
// the user confirms: it hands the app the page model to customise, then calls onVerifySuccess with
// the verify result "authToken:templateId", which the app sends to its server. Callbacks are
// posted on the main looper; no page is drawn.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.numberauth.FusionNumberAuthModel;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import java.util.UUID;

public class AlicomFusionBusiness {

    private static final String CODE_SUCCESS = "600000";
    private static final String CODE_TOKEN_INVALID = "600001";
    private static final String CODE_NOT_AUTHED = "600002";

    private AlicomFusionAuthToken authToken;
    private AlicomFusionAuthCallBack callBack;
    private boolean tokenAuthed;
    private String runningTemplateId;

    public void initWithToken(Context context, String schemeCode, final AlicomFusionAuthToken token) {
        AlicomFusionLog.d("initWithToken schemeCode=" + schemeCode);
        authToken = token;
        tokenAuthed = false;
        post(() -> {
            if (callBack == null) return;
            String value = token == null ? null : token.getAuthToken();
            if (value == null || value.isEmpty()) {
                AlicomFusionLog.d("token auth failed: empty token");
                callBack.onSDKTokenAuthFailure(token, new AlicomFusionEvent(CODE_TOKEN_INVALID, "auth token is empty"));
                return;
            }
            tokenAuthed = true;
            AlicomFusionLog.d("token auth success");
            callBack.onSDKTokenAuthSuccess();
        });
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The orientation is ignored in this stub, unlike the real service, which applies it to the
     * pages it shows.
     */
    public void setAllPageOrientation(int orientation) {
    }

    public void startSceneWithTemplateId(Activity activity, final String templateId, final AlicomFusionAuthUICallBack uiCallBack) {
        post(() -> {
            if (callBack == null) return;
            if (!tokenAuthed) {
                AlicomFusionLog.d("scene " + templateId + " refused: token not authenticated");
                callBack.onVerifyFailed(new AlicomFusionEvent(CODE_NOT_AUTHED, "token not authenticated"), templateId);
                return;
            }
            runningTemplateId = templateId;
            FusionNumberAuthModel model = new FusionNumberAuthModel();
            uiCallBack.onPhoneNumberVerifyUICustomView(templateId, UUID.randomUUID().toString(), model);
            AlicomFusionLog.d("scene " + templateId + " page: " + model.getBuilder());
            final String result = authToken.getAuthToken() + ":" + templateId;
            post(() -> {
                if (callBack == null || !templateId.equals(runningTemplateId)) return;
                AlicomFusionLog.d("scene " + templateId + " verified");
                callBack.onVerifySuccess(result, templateId, new AlicomFusionEvent(CODE_SUCCESS, "verify success"));
            });
        });
    }

    public void stopSceneWithTemplateId(String templateId) {
        AlicomFusionLog.d("stop scene " + templateId);
        if (templateId.equals(runningTemplateId)) {
            runningTemplateId = null;
        }
    }

    /** Lets a scene go on after the app handled a failed verify; the stand-in's verify does not fail. */
    public void continueSceneWithTemplateId(String templateId, boolean isSuccess) {
        AlicomFusionLog.d("continue scene " + templateId + " isSuccess=" + isSuccess);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
