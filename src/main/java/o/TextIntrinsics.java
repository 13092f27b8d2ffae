/*
 * Text measurement helpers over Android text types. measureLongestLine splits text at locale
 * line-break opportunities, keeps the ten longest segments by character count and returns the
 * widest measured width among them. requiresCustomLayout reports whether letter spacing is
 * present, from spans or from the paint, when its first argument is nonzero.
 */
package o;

import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;

import java.text.BreakIterator;
import java.util.Comparator;
import java.util.Iterator;
import java.util.PriorityQueue;

import kotlin.Pair;

public final class TextIntrinsics {
    public static final boolean requiresCustomLayout(float f, CharSequence charSequence, TextPaint textPaint) {
        return checkCustomLayout(f, charSequence, textPaint);
    }

    public static final float measureLongestLine(CharSequence charSequence, TextPaint textPaint) {
        BreakIterator lineInstance = BreakIterator.getLineInstance(textPaint.getTextLocale());
        lineInstance.setText(new TextCharIterator(charSequence, 0, charSequence.length()));
        int i = 0;
        // Orders segments by character length ascending, so the queue head is the shortest kept
        // segment and is the one evicted.
        Comparator<Pair> comparator = (pair1, pair2) -> compareSegments(pair1, pair2);
        // Keeps the ten longest segments between line breaks.
        PriorityQueue priorityQueue = new PriorityQueue(10, comparator);
        // next() returns -1 (BreakIterator.DONE) at the end, so empty text gives no segments and a
        // result of 0.
        int next = lineInstance.next();
        while (next != -1) {
            if (priorityQueue.size() < 10) {
                priorityQueue.add(new Pair(Integer.valueOf(i), Integer.valueOf(next)));
            } else {
                Pair pair = (Pair) priorityQueue.peek();
                if (pair != null) {
                    // Only a strictly longer segment replaces the head: with head (0, 3) of length
                    // 3, segment (40, 48) of length 8 displaces it, while an equal length does
                    // not.
                    if (((Number) pair.getSecond()).intValue() - ((Number) pair.getFirst()).intValue() < next - i) {
                        priorityQueue.poll();
                        priorityQueue.add(new Pair(Integer.valueOf(i), Integer.valueOf(next)));
                    }
                }
            }
            i = next;
            next = lineInstance.next();
        }
        Iterator it = priorityQueue.iterator();
        float d = 0.0f;
        while (it.hasNext()) {
            Pair pair2 = (Pair) it.next();
            int intValue = ((Number) pair2.component1()).intValue();
            int intValue2 = ((Number) pair2.component2()).intValue();
            // Pixel widths are measured only for the ten kept candidates, so a shorter segment of
            // wide glyphs is not considered.
            d = Math.max(d, Layout.getDesiredWidth(charSequence, intValue, intValue2, textPaint));
        }
        return d;
    }

    private static final int compareSegments(Pair pair, Pair pair2) {
        return (((Number) pair.getSecond()).intValue() - ((Number) pair.getFirst()).intValue()) - (((Number) pair2.getSecond()).intValue() - ((Number) pair2.getFirst()).intValue());
    }

    private static final boolean checkCustomLayout(float f, CharSequence charSequence, TextPaint textPaint) {
        // A zero first argument returns false before any span or paint check.
        if (f == 0.0f) {
            return false;
        }
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            if (SpanChecks.hasSpanOfType(spanned, LetterSpacingSpan.class) || SpanChecks.hasSpanOfType(spanned, RelativeLetterSpacingSpan.class)) {
                return true;
            }
        }
        return textPaint.getLetterSpacing() != 0.0f;
    }
}
