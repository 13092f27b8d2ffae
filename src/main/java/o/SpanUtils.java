package o;

import android.text.Spanned;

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
}
