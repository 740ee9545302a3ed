// Stand-in for the XPopup library's centred popup: inflates the subclass's impl layout into a
// container in the middle of the popup, at getPopupWidth() when that is set, else at the whole
// width allowed when the layout asks for match_parent, never wider than the builder's maxWidth,
// then calls onCreate so the subclass can find its views.
package com.ch.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    /** The layout shown in the popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The width of the popup's content in pixels; 0 lets the impl layout decide. */
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    void initPopupContent() {
        FrameLayout container = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int mode = MeasureSpec.getMode(widthMeasureSpec);
                int popupWidth = getPopupWidth();
                if (popupWidth > 0) {
                    width = popupWidth;
                    mode = MeasureSpec.EXACTLY;
                } else if (getChildCount() > 0 && getChildAt(0).getLayoutParams().width == LayoutParams.MATCH_PARENT) {
                    // The window's width, capped below at maxWidth when the builder set one.
                    mode = MeasureSpec.EXACTLY;
                }
                if (maxWidth > 0 && width > maxWidth) {
                    width = maxWidth;
                }
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, mode), heightMeasureSpec);
            }
        };
        addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addInnerContent(container);
    }

    /** Puts the popup's own views into the centred container: the impl layout, unless a subclass builds them. */
    protected void addInnerContent(ViewGroup container) {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
    }
}
