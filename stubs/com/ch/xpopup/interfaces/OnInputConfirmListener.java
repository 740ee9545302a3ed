// Stand-in for the XPopup library's input-confirm listener: receives the entered text when the user taps OK.
package com.ch.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
