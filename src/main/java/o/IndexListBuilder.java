/*
 * Builds a list of item indices: first the indices looked up for the entries, then an optional
 * contiguous range appended in ascending order.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IndexListBuilder {
    public static final List<Integer> buildIndexList(_handleUnrecognizedCharacterEscape items, secureConnectStart entries, FunctionsKtDO_NOTHING1 rangeInfo) {
        kotlin.ranges.IntRange intRange;
        // With no range and no entries this returns Kotlin's immutable empty list; every other
        // path returns a new ArrayList.
        if (!rangeInfo.accessgetALLcp() && entries.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        List<Integer> list = new ArrayList<>();
        if (rangeInfo.accessgetALLcp()) {
            // Only the upper bound is clamped: bounds 2 to 10 with five items give the range 2 to
            // 4.
            intRange = new kotlin.ranges.IntRange(rangeInfo.setIconSize(), Math.min(rangeInfo.findIgnoreUnknownProperties(), items.accessgetALLcp() - 1));
        } else {
            kotlin.ranges.IntRange emptyRange = kotlin.ranges.IntRange.Companion.getEMPTY();
            intRange = emptyRange;
        }
        List<secureConnectStart.findIgnoreUnknownProperties> entryList = (List) entries;
        int size = entryList.size();
        for (int i = 0; i < size; i++) {
            secureConnectStart.findIgnoreUnknownProperties entry = entryList.get(i);
            // Indices outside 0 to items.accessgetALLcp() − 1 are dropped and repeats are kept;
            // range 2..4 with entries mapping to 0, 3 and 7 gives [0, 2, 3, 4].
            int index = writeArrayEnd.findIgnoreUnknownProperties(items, entry.setIconSize(), entry.BuiltInFictitiousFunctionClassFactory());
            kotlin.ranges.IntRange intRange2 = intRange;
            // Indices inside the range are added afterwards, so skip them here
            if (!intRange2.contains(index) && index >= 0 && index < items.accessgetALLcp()) {
                list.add(Integer.valueOf(index));
            }
            intRange = intRange2;
        }
        kotlin.ranges.IntRange intRange3 = intRange;
        int first = intRange3.getFirst();
        int last = intRange3.getLast();
        // Skips the loop for an empty range such as IntRange.EMPTY, whose first value exceeds its
        // last.
        if (first <= last) {
            while (true) {
                list.add(Integer.valueOf(first));
                if (first == last) {
                    break;
                }
                first++;
            }
        }
        return list;
    }
}
