/*
 * Builds styled text fluently. append stages one segment, setSpan styles the whole staged segment,
 * and the next append or build flushes that segment into the shared builder. Only the most recent
 * segment can be styled, so setSpan must follow the append it is meant for.
 */
package com.ralvovo.hdwjc.advideo.csj;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;

public class SpannableStringBuilderUtil {
    private final SpannableStringBuilder sb = new SpannableStringBuilder();
    /**
     * Segment waiting to be styled; null when nothing is staged.
     */
    private SpannableString currentSpan;

    /**
     * The pending segment is appended here and cleared, so calling build twice appends it once.
     */
    public SpannableStringBuilder build() {
        if (currentSpan != null) {
            sb.append(currentSpan);
            currentSpan = null;
        }
        return sb;
    }

    public SpannableStringBuilderUtil append(CharSequence text) {
        // Flush the previous segment first, so its spans are kept before a new segment replaces
        // it.
        if (currentSpan != null) {
            sb.append(currentSpan);
            currentSpan = null;
        }
        // Empty or null text leaves nothing pending.
        if (!TextUtils.isEmpty(text)) {
            currentSpan = new SpannableString(text);
        }
        return this;
    }

    public SpannableStringBuilderUtil setSpan(CharacterStyle span) {
        // With nothing staged, or a null span, the call does nothing. The span covers the segment
        // from 0 to its length, e.g. all 5 chars of "hello".
        if (currentSpan != null && span != null) {
            currentSpan.setSpan(span, 0, currentSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
