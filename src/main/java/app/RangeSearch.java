/*
 * Binary searches over a list of ClipRect entries, each entry compared as a half-open range
 * against a key, plus a scan built on the first search. All three searches share one contract: the
 * list must be sorted by the fields they test with no overlapping ranges, a hit returns the
 * entry's position, and a miss returns -(insertion point + 1). forEachInRange decodes that miss
 * value to find where its scan starts.
 */
package app;

import kotlin.jvm.functions.Function1;

public final class RangeSearch {
    // Binary search for the entry whose [startIndex, endIndex) holds the index;
    // returns -(insertion point + 1) when none does.
    public static final int findIndexAt(java.util.List<ClipRect> list, int index) {
        int middle;
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows int.
            middle = (low + high) >>> 1;
            ClipRect clipRect = list.get(middle);
            int comparison;
            if (clipRect.startIndex() > index) {
                comparison = 1;
            } else if (clipRect.endIndex() <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = middle + 1;
            } else {
                if (comparison <= 0) {
                    return middle;
                }
                high = middle - 1;
            }
        }
        // Worked miss: for ranges [0,5), [5,9), [12,20) and index 10, middle 1 moves low to 2,
        // middle 2 moves high to 1, and the result is -(2 + 1) = -3; on an empty list high starts
        // at -1 and the result is -1.
        return -(low + 1);
    }

    // Binary search for the entry whose [top, bottom) holds the given position.
    public static final int findIndexAtFloat(java.util.List<ClipRect> list, float y) {
        int comparison;
        int low = 0;
        int lastIndex = list.size() - 1;
        while (low <= lastIndex) {
            int middle = (low + lastIndex) >>> 1;
            ClipRect clipRect = list.get(middle);
            // A NaN y fails both comparisons, so on a non-empty list it matches the first middle
            // probed.
            if (clipRect.top() > y) {
                comparison = 1;
            } else {
                if (clipRect.bottom() <= y) {
                    comparison = -1;
                } else {
                    comparison = 0;
                }
            }
            if (!(comparison < 0)) {
                if (!(comparison > 0)) {
                    return middle;
                }
                lastIndex = middle - 1;
            } else {
                low = middle + 1;
            }
        }
        return -(low + 1);
    }

    // Invokes the action for every non-empty entry that overlaps the packed range.
    public static final void forEachInRange(java.util.List<ClipRect> list, long range, Function1<? super ClipRect, kotlin.Unit> action) {
        int index = findIndexAt(list, PackedRanges.rangeStart(range));
        if (index < 0) {
            // Decodes a miss: -3 becomes 2, the first entry that starts after rangeStart, so
            // scanning begins there.
            index = -index - 1;
        }
        int size = list.size();
        for (; index < size; index++) {
            ClipRect clipRect = list.get(index);
            // Because the list is sorted, once one entry starts at or after rangeEnd no later
            // entry can overlap, so the scan stops.
            if (clipRect.startIndex() >= PackedRanges.rangeEnd(range)) {
                break;
            }
            if (clipRect.startIndex() != clipRect.endIndex()) {
                action.invoke(clipRect);
            }
        }
    }

    // Binary search for the entry whose [startLineIndex, endLineIndex) holds the index.
    public static final int findIndexContaining(java.util.List<ClipRect> list, int index) {
        int middle;
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            middle = (low + high) >>> 1;
            ClipRect clipRect = list.get(middle);
            int comparison;
            if (clipRect.startLineIndex() > index) {
                comparison = 1;
            } else if (clipRect.endLineIndex() <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = middle + 1;
            } else {
                if (comparison <= 0) {
                    return middle;
                }
                high = middle - 1;
            }
        }
        return -(low + 1);
    }
}
