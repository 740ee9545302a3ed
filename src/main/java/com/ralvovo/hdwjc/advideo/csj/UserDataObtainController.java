/*
 * Answers the SDK's privacy queries from one shared consent flag. Every can... check returns
 * userAgree, which starts from CommonManager's isSafe result and can be changed later with
 * setUserAgree.
 */
package com.ralvovo.hdwjc.advideo.csj;

import com.ralvovo.hdwjc.CommonManager;
import com.kwad.sdk.api.KsCustomController;

public class UserDataObtainController extends KsCustomController {

    private boolean userAgree;

    /**
     * The Holder class loads on the first getInstance call, so the singleton is created lazily and
     * only once under the JVM's class-initialization guarantee.
     */
    private static class Holder {
        private static final UserDataObtainController sInstance = new UserDataObtainController();
    }

    public static UserDataObtainController getInstance() {
        return Holder.sInstance;
    }

    private UserDataObtainController() {
        this.userAgree = CommonManager.getInstance().isSafe();
    }

    /**
     * Takes effect on the next permission query; answers already given are not revisited.
     */
    public void setUserAgree(boolean userAgree) {
        this.userAgree = userAgree;
    }

    @Override
    public boolean canReadLocation() {
        return userAgree;
    }

    @Override
    public boolean canUsePhoneState() {
        return userAgree;
    }

    @Override
    public boolean canUseOaid() {
        return userAgree;
    }

    @Override
    public boolean canUseMacAddress() {
        return userAgree;
    }

    @Override
    public boolean canReadInstalledPackages() {
        return userAgree;
    }

    @Override
    public boolean canUseStoragePermission() {
        return userAgree;
    }

    @Override
    public boolean canUseNetworkState() {
        return userAgree;
    }
}
