// Plain stand-in for the WindMill ad service's error: a code and a message.
package com.windmill.sdk;

public class WindMillError {

    /** The service was used before WindMillAd.startWithAppId. */
    public static final int ERROR_NOT_INIT = 600000;
    /** show() was called on an ad that had not loaded or was already shown. */
    public static final int ERROR_AD_NOT_READY = 600001;

    private final int errorCode;
    private final String message;

    public WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "WindMillError{errorCode=" + errorCode + ", message='" + message + "'}";
    }
}
