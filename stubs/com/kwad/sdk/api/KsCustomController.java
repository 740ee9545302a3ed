// Plain stand-in for the Kuaishou ad service's privacy controller: the app subclasses it to say
// which device data the service may read. By default everything is allowed.
package com.kwad.sdk.api;

public abstract class KsCustomController {

    public KsCustomController() {
    }

    public boolean canReadLocation() {
        return true;
    }

    public boolean canUsePhoneState() {
        return true;
    }

    public boolean canUseOaid() {
        return true;
    }

    public boolean canUseMacAddress() {
        return true;
    }

    public boolean canReadInstalledPackages() {
        return true;
    }

    public boolean canUseStoragePermission() {
        return true;
    }

    public boolean canUseNetworkState() {
        return true;
    }
}
