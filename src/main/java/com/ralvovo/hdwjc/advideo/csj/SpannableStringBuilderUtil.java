package com.ralvovo.hdwjc.advideo.csj;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;

/**
 * Builds styled text one segment at a time: setSpan styles only the pending segment, which is
 * flushed on the next append or on build.
 */
public class SpannableStringBuilderUtil {
    private final SpannableStringBuilder sb = new SpannableStringBuilder();
    private SpannableString currentSpan;

    /**
     * The pending segment is appended here without clearing it, so calling build twice appends it
     * twice.
     */
    public SpannableStringBuilder build() {
        if (currentSpan != null) {
            sb.append(currentSpan);
        }
        return sb;
    }

    public SpannableStringBuilderUtil append(CharSequence text) {
        if (currentSpan != null) {
            sb.append(currentSpan);
        }
        // Empty or null text keeps the previous segment pending, so it gets appended again by the
        // next append or build.
        if (!TextUtils.isEmpty(text)) {
            currentSpan = new SpannableString(text);
        }
        return this;
    }

    public SpannableStringBuilderUtil setSpan(CharacterStyle span) {
        if (currentSpan != null && span != null) {
            // Styles the whole pending segment; with nothing pending or a null style this is a
            // no-op.
            currentSpan.setSpan(span, 0, currentSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
