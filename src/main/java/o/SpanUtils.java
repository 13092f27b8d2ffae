package o;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class SpanUtils {
    // nextSpanTransition returns the limit when no span of the given type begins before it
    public static final boolean hasSpanOfType(Spanned spanned, Class<?> type) {
        boolean z = !(spanned.nextSpanTransition(-1, spanned.length(), type) == spanned.length());
        return z;
    }

    /**
     * Starting at start - 1 lets a span that begins exactly at start still count as a transition
     * before end.
     */
    public static final boolean hasSpanOfTypeInRange(Spanned spanned, Class<?> type, int start, int end) {
        return !(spanned.nextSpanTransition(start - 1, end, type) == end);
    }

    /**
     * Colours the first occurrence of text in builder (the remote-login code view's URL in its
     * message); nothing is coloured when the text does not occur.
     */
    public static final void setColorSpan(SpannableStringBuilder builder, int color, String text) {
        int start = builder.toString().indexOf(text);
        if (start < 0) {
            return;
        }
        builder.setSpan(new ForegroundColorSpan(color), start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
