/*
 * Narrows text placeholder spans to one range and rebases their offsets onto it, and also offers a
 * blank-string test that accepts null. The public entry point hands its work to a two-pass helper.
 * The first pass keeps, in input order, the spans that TextRanges reports as intersecting the
 * range. The second pass checks that each kept span lies wholly inside the range and copies it
 * with its offsets shifted by the range start.
 */
package o;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class PlaceholderUtils {
    /**
     * The raw List is passed straight through, so its elements must be placeholder span ranges.
     */
    public static final java.util.List placeholdersInRange(java.util.List list, int i, int i2) {
        return clipPlaceholders(list, i, i2);
    }

    // Keeps the placeholders intersecting [start, end) and shifts them to be relative to start.
    private static final java.util.List<AnnotatedText.SpanRange<TextPlaceholder>> clipPlaceholders(java.util.List<AnnotatedText.SpanRange<TextPlaceholder>> placeholders, int start, int end) {
        ArrayList<AnnotatedText.SpanRange<TextPlaceholder>> inRange = new ArrayList<>(placeholders.size());
        int size = placeholders.size();
        for (int index = 0; index < size; index++) {
            AnnotatedText.SpanRange<TextPlaceholder> placeholder = placeholders.get(index);
            if (TextRanges.intersects(start, end, placeholder.getStart(), placeholder.getEnd())) {
                inRange.add(placeholder);
            }
        }
        ArrayList<AnnotatedText.SpanRange<TextPlaceholder>> clipped = new ArrayList<>(inRange.size());
        int inRangeSize = inRange.size();
        for (int index = 0; index < inRangeSize; index++) {
            AnnotatedText.SpanRange<TextPlaceholder> placeholder = inRange.get(index);
            // A span that only partly overlaps the range throws. For example, with start 10 and
            // end 20, a span from 18 to 25 fails.
            if (start > placeholder.getStart() || placeholder.getEnd() > end) {
                throw new IllegalArgumentException("placeholder can not overlap with paragraph.");
            }
            // Offsets become relative to the range, so with start 10 a span from 12 to 15 becomes
            // 2 to 5.
            clipped.add(new AnnotatedText.SpanRange<>(placeholder.getItem(), placeholder.getStart() - start, placeholder.getEnd() - start));
        }
        return clipped;
    }

    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\$\\{(.*?)\\}");

    public static boolean isBlank(String str) {
        // trim() strips characters at or below space, so whitespace-only strings count as blank.
        return str == null || str.trim().isEmpty();
    }
}
