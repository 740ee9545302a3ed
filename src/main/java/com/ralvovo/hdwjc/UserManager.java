package com.ralvovo.hdwjc;

import com.ralvovo.hdwjc.core.store.UserInfoStore;

/**
 * Login state for the request layer. The token itself lives in UserInfoStore; a user counts as
 * logged in while a non-empty token is stored.
 */
public class UserManager {

    /**
     * Set while the login page is open, cleared when it closes or the main page starts.
     */
    public static boolean hasNavLoginPage = false;

    /**
     * Static members only; never instantiated.
     */
    private UserManager() {
    }

    /**
     * Writes the same public field that callers may also set directly.
     */
    public static void setHasNavLoginPage(boolean hasNavLoginPage) {
        UserManager.hasNavLoginPage = hasNavLoginPage;
    }

    public static boolean isLogin() {
        return !userToken().isEmpty();
    }

    public static String userToken() {
        // Read on every call, not cached, so a token saved or cleared in UserInfoStore takes
        // effect at once.
        return UserInfoStore.INSTANCE.getUserToken();
    }
}
