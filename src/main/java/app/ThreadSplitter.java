/*
 * Places a split cell in a non-empty list of cells. It picks the last split id at or below the
 * first cell's id and the split after it, reads those cells' depths, asks the Splitter for a new
 * split cell and positions it from those depths.
 */
package app;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ThreadSplitter {
    public static final ThreadCell insertSplit(List<ThreadCell> cells, Splitter splitter, List<Integer> splits, int gapWidth, int sortKeyRangeLow, int sortKeyRangeHigh) {
        int firstId = CollectionsKt.first(cells).getId();
        int splitCount = splits.size();
        int splitBefore = -1;
        int splitAfter = -1;
        int index = 0;
        // last split not after the first cell, and the split following it (-1 if none)
        while (index < splitCount && splits.get(index) <= firstId) {
            splitBefore = splits.get(index);
            splitAfter = (++index >= 0 && index <= CollectionsKt.getLastIndex(splits) ? splits.get(index) : Integer.valueOf(-1));
        }
        int cellCount = cells.size();
        int splitBeforeOldThread = Integer.MIN_VALUE;
        int splitBeforeId = Integer.MIN_VALUE;
        int replaceIndex = -1;
        for (int it = 0; it < cellCount; ++it) {
            ThreadCell cell = cells.get(it);
            if (cell.getId() == splitBefore) {
                splitBeforeOldThread = cell.getDepth();
                replaceIndex = it;
            } else if (cell.getId() == splitAfter) {
                splitBeforeId = cell.getDepth();
            }
        }
        // Nothing is created and the list is left unchanged when no split is at or below the first
        // id.
        if (splitBefore == -1) return null;
        ThreadCell splitPoint = splitter.createSplit(splitBefore);
        splitPoint.setSplit(true);
        // Example: gapWidth 4, a splitBefore depth of 10, a splitAfter depth of 12 and height 5
        // give a low of max(-4, 10) = 10 and a high of min(10, 7) = 7.
        int splitZLow = -gapWidth;
        if (splitBeforeOldThread != Integer.MIN_VALUE) {
            splitZLow = Math.max(splitZLow, splitBeforeOldThread);
        }
        int splitZHigh = splitZLow;
        if (splitBeforeId != Integer.MIN_VALUE) {
            splitZHigh = Math.min(splitZHigh, splitBeforeId - splitPoint.getHeight());
        }
        splitPoint.place(splitZHigh, sortKeyRangeLow, sortKeyRangeHigh);
        // A cell that already holds the split id is replaced; otherwise the split is inserted
        // first, so the list must be mutable.
        if (replaceIndex != -1) {
            cells.set(replaceIndex, splitPoint);
        } else {
            cells.add(0, splitPoint);
        }
        return splitPoint;
    }
}
