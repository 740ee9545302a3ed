// Stand-in for the XPopup library's utilities: the window width that popups are sized against.
package com.ch.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    /** The width of the app's window in pixels. */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
