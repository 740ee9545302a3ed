// Stand-in for the XPopup library's base popup: a FrameLayout that fills a translucent Dialog over
// the activity, dims what lies behind it, and closes on back and on a touch outside its content as
// the builder's options allow.
package com.ch.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    /** Maximum content width in pixels from XPopup.Builder.maxWidth; 0 leaves it uncapped. */
    int maxWidth;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
    }

    /** Takes the options chosen on XPopup.Builder. */
    public void setPopupOptions(int maxWidth, boolean dismissOnBackPressed, boolean dismissOnTouchOutside) {
        this.maxWidth = maxWidth;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    /** Puts the popup's content views into this view; runs once, before onCreate. */
    abstract void initPopupContent();

    /** Called once, on the first show, after the content is in place. */
    protected void onCreate() {
    }

    /** Called each time the popup has closed. */
    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            initPopupContent();
            onCreate();
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(d -> onDismiss());
        }
        // Back closes the dialog only when it is cancelable; outside touches are judged in onTouchEvent.
        dialog.setCancelable(dismissOnBackPressed);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dismissOnTouchOutside
                && !isOnContent((int) event.getX(), (int) event.getY())) {
            dismiss();
        }
        // The popup is modal: touches on the dimmed area never reach the activity below.
        return true;
    }

    private boolean isOnContent(int x, int y) {
        Rect rect = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.getHitRect(rect);
            if (rect.contains(x, y)) {
                return true;
            }
        }
        return false;
    }
}
