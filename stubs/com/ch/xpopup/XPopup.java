// Stand-in for the XPopup library's entry point: XPopup.Builder collects the popup options
// (maximum width, closing on back and on outside touch) and hands them to a custom popup, or
// builds the library's confirm and input-confirm popups.
package com.ch.xpopup;

import android.content.Context;

import com.ch.xpopup.core.BasePopupView;
import com.ch.xpopup.impl.ConfirmPopupView;
import com.ch.xpopup.interfaces.OnConfirmListener;
import com.ch.xpopup.interfaces.OnInputConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private int maxWidth;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Caps the width of the popup's content in pixels; 0 leaves it uncapped. */
        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupOptions(maxWidth, dismissOnBackPressed, dismissOnTouchOutside);
            return popupView;
        }

        /** A popup with a title, a text and cancel/OK buttons; OK calls the listener. */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            return asCustom(new ConfirmPopupView(context, title, content, null, listener, null));
        }

        /** A popup with a title, an input showing the hint and cancel/OK buttons; OK hands the text to the listener. */
        public BasePopupView asInputConfirm(CharSequence title, CharSequence hint, OnInputConfirmListener listener) {
            return asCustom(new ConfirmPopupView(context, title, null, hint, null, listener));
        }
    }
}
