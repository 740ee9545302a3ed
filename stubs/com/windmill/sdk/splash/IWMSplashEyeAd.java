// Plain stand-in for the WindMill ad service's splash "eye" ad (the small ad a splash can shrink
// into). The stand-in's splash ads have none, so onSplashClosed passes null.
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
