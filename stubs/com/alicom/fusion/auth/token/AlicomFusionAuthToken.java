// Plain stand-in for the Alicom fusion auth (phone-number sign-in) service's token: the auth token
// the app's server issued for this sign-in.
package com.alicom.fusion.auth.token;

public class AlicomFusionAuthToken {

    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
