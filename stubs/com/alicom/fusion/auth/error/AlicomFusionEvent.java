// Plain stand-in for the Alicom fusion auth (phone-number sign-in) service's event: a code and a
// message describing what happened in a scene.
package com.alicom.fusion.auth.error;

public class AlicomFusionEvent {

    private final String errorCode;
    private final String errorMsg;

    public AlicomFusionEvent(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "AlicomFusionEvent{errorCode='" + errorCode + "', errorMsg='" + errorMsg + "'}";
    }
}
