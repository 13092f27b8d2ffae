package o;

import android.text.Spannable;

public final class SpanReplacer {
    // Removes spans of the same type with the same range and flags before setting the new one.
    public static void replaceSpan(final Spannable spannable, final Object span, final int start, final int end, final int flags) {
        Object[] spans;
        // getSpans returns every span of this type overlapping the range. The start, end and flags
        // test narrows removal to exact matches only.
        for (int length = (spans = spannable.getSpans(start, end, span.getClass())).length, i = 0; i < length; ++i) {
            final Object key = spans[i];
            if (spannable.getSpanStart(key) == start && spannable.getSpanEnd(key) == end && spannable.getSpanFlags(key) == flags) {
                spannable.removeSpan(key);
            }
        }
        // The new span is set even when nothing was removed.
        spannable.setSpan(span, start, end, flags);
    }
}
