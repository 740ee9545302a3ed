// Stand-in for the XPopup library's confirm and input-confirm popups, built in code: a title, a
// text or an input with a hint, and cancel/OK buttons; OK calls the listener and closes.
package com.ch.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch.xpopup.core.CenterPopupView;
import com.ch.xpopup.interfaces.OnConfirmListener;
import com.ch.xpopup.interfaces.OnInputConfirmListener;
import com.ch.xpopup.util.XPopupUtils;

/**
 * Builds a confirm dialog in code: a white rounded card with a bold title, then either a
 * single-line input showing the hint (when an input listener is given) or the content text, then
 * cancel and OK buttons of equal width, the card being 80% of the window's width unless the
 * builder's maxWidth is smaller. OK passes the input's text to the input listener, or else calls
 * the confirm listener, and then closes; cancel only closes.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence hint;
    private final OnConfirmListener confirmListener;
    private final OnInputConfirmListener inputConfirmListener;

    /** With an input listener the popup shows an input with the hint instead of the content text. */
    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence hint,
                            OnConfirmListener confirmListener, OnInputConfirmListener inputConfirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.confirmListener = confirmListener;
        this.inputConfirmListener = inputConfirmListener;
    }

    @Override
    protected int getPopupWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f);
    }

    @Override
    protected void addInnerContent(ViewGroup container) {
        Context context = getContext();
        int pad = dp(20);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(pad, pad, pad, dp(8));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        card.setBackground(background);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(0xFF333333);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        card.addView(titleView);

        final EditText input;
        if (inputConfirmListener != null) {
            input = new EditText(context);
            input.setHint(hint);
            input.setSingleLine(true);
            input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            card.addView(input, marginTop(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
        } else {
            input = null;
            TextView contentView = new TextView(context);
            contentView.setText(content);
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            contentView.setTextColor(0xFF666666);
            contentView.setGravity(Gravity.CENTER);
            card.addView(contentView, marginTop(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("取消", 0xFF666666);
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = button("确定", 0xFF1E88E5);
        ok.setOnClickListener(v -> {
            if (inputConfirmListener != null) {
                inputConfirmListener.onConfirm(input.getText().toString());
            } else if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, dp(44), 1f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, dp(44), 1f));
        card.addView(buttons, marginTop(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));

        container.addView(card, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    private LinearLayout.LayoutParams marginTop(LinearLayout.LayoutParams params) {
        params.topMargin = dp(16);
        return params;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
