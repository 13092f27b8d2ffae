/*
 * Fills a CursorAnchorInfo for an input method from text-field state: the selection range, an
 * optional insertion marker, bounds for each composing character, and, on newer API levels, editor
 * and line bounds. Selection offsets are mapped through the OffsetMapper into the layout's
 * transformed text before any geometry is read from the TextLayout. Visibility of the marker and
 * of each character is judged against the inner text field bounds and packed into the flag bits
 * that CursorAnchorInfo expects.
 */
package o;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

import kotlin.ranges.RangesKt;

public final class CursorAnchorHelper {
    public static final CursorAnchorInfo buildAnchorInfo(CursorAnchorInfo.Builder builder, TextSelectionState selection, OffsetMapper offsetMapping, TextLayout layout, Matrix matrix, BoundsRect innerTextFieldBounds, BoundsRect decorationBoxBounds, boolean includeInsertionMarker, boolean includeCharacterBounds, boolean includeEditorBounds, boolean includeLineBounds) {
        // Clears whatever the reused builder held from an earlier call, so stale character bounds
        // or composing text are not carried into the new result.
        builder.reset();
        builder.setMatrix(matrix);
        int selectionStart = TextSpan.startOf(selection.selection());
        int selectionEnd = TextSpan.endOf(selection.selection());
        builder.setSelectionRange(selectionStart, selectionEnd);
        if (includeInsertionMarker) {
            addInsertionMarkers(builder, selectionStart, offsetMapping, layout, innerTextFieldBounds);
        }
        if (includeCharacterBounds) {
            TextSpan composition = selection.composition();
            // A missing composition yields -1 for both ends, which the check below rejects; an
            // empty composition such as 5..5 is also skipped.
            int compositionStart = composition != null ? TextSpan.startOf(composition.packedValue()) : -1;
            TextSpan composition2 = selection.composition();
            int compositionEnd = composition2 != null ? TextSpan.endOf(composition2.packedValue()) : -1;
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart, selection.text().subSequence(compositionStart, compositionEnd));
                addGlyphBounds(builder, compositionStart, compositionEnd, offsetMapping, layout, innerTextFieldBounds);
            }
        }
        // Editor bounds and line bounds are added only when the running platform supports them and
        // the caller asked for them.
        if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
            EditorBoundsCompat.applyEditorBounds(builder, decorationBoxBounds);
        }
        if (Build.VERSION.SDK_INT >= 34 && includeLineBounds) {
            CursorLineBounds.applyLineBounds(builder, layout, innerTextFieldBounds);
        }
        return builder.build();
    }

    private static final CursorAnchorInfo.Builder addInsertionMarkers(CursorAnchorInfo.Builder builder, int i, OffsetMapper offsetMapping, TextLayout layout, BoundsRect bounds) {
        // A negative start means there is no cursor position, so no marker is set.
        if (i < 0) {
            return builder;
        }
        int transformedOffset = offsetMapping.toTransformedOffset(i);
        BoundsRect cursorRect = layout.cursorRect(transformedOffset);
        // The marker's x is clamped into the laid-out width; for example, a left of -3 with a
        // width of 200 becomes 0.
        float markerX = RangesKt.coerceIn(cursorRect.left(), 0.0f, LayoutSizes.widthOf(layout.size()));
        boolean isWithin = isWithin(bounds, markerX, cursorRect.top());
        boolean isWithin2 = isWithin(bounds, markerX, cursorRect.bottom());
        boolean z = layout.directionAt(transformedOffset) == TextDirection.Rtl;
        // Flag 1 is set when either end of the marker lies inside the bounds, flag 2 when either
        // end lies outside, and flag 4 for right-to-left text, so a top inside and a bottom
        // outside on RTL text gives 7. These values match CursorAnchorInfo's visible, invisible
        // and RTL flags.
        int i2 = isWithin || isWithin2 ? 1 : 0;
        if (!isWithin || !isWithin2) {
            i2 |= 2;
        }
        int i3 = z ? i2 | 4 : i2;
        // The bottom of the cursor rect is passed as both the baseline and the bottom.
        builder.setInsertionMarkerLocation(markerX, cursorRect.top(), cursorRect.bottom(), cursorRect.bottom(), i3);
        return builder;
    }

    private static final CursorAnchorInfo.Builder addGlyphBounds(CursorAnchorInfo.Builder builder, int i, int i2, OffsetMapper offsetMapping, TextLayout layout, BoundsRect bounds) {
        int startOffset = offsetMapping.toTransformedOffset(i);
        int endOffset = offsetMapping.toTransformedOffset(i2);
        // Holds four floats per transformed character, filled in one pass for the whole range.
        float[] fArr = new float[(endOffset - startOffset) * 4];
        layout.paragraphs().fillBoundingBoxes(TextSpanPacking.pack(startOffset, endOffset), fArr, 0);
        int i3 = i;
        while (i3 < i2) {
            int transformedOffset = offsetMapping.toTransformedOffset(i3);
            // Each original offset is mapped to its slot in the array; with a startOffset of 10
            // and a transformed offset of 12, the rect starts at index 8.
            int i4 = (transformedOffset - startOffset) * 4;
            BoundsRect charRect = new BoundsRect(fArr[i4], fArr[i4 + 1], fArr[i4 + 2], fArr[i4 + 3]);
            boolean overlaps = bounds.overlaps(charRect);
            boolean isWithin = isWithin(bounds, charRect.left(), charRect.top());
            boolean isWithin2 = isWithin(bounds, charRect.right(), charRect.bottom());
            boolean z = layout.directionAt(transformedOffset) == TextDirection.Rtl;
            // The visible flag follows any overlap with the bounds, while the invisible flag is
            // set if the top-left or bottom-right corner falls outside, so a partly clipped
            // character carries both.
            int i5 = overlaps ? 1 : 0;
            if (!isWithin || !isWithin2) {
                i5 |= 2;
            }
            if (z) {
                i5 |= 4;
            }
            // Bounds are registered under the original offset, not the transformed one.
            builder.addCharacterBounds(i3, charRect.left(), charRect.top(), charRect.right(), charRect.bottom(), i5);
            i3++;
        }
        return builder;
    }

    private static final boolean isWithin(BoundsRect bounds, float f, float f2) {
        // All edges are inclusive, so a point exactly on the right or bottom edge counts as
        // within.
        return f <= bounds.right() && bounds.left() <= f && f2 <= bounds.bottom() && bounds.top() <= f2;
    }
}
