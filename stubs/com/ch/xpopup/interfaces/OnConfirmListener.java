// Stand-in for the XPopup library's confirm listener: called when the user taps OK on a confirm popup.
package com.ch.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
