/*
 * Indexes the time ranges of display entries for lookups by time. The constructor records each
 * entry's start and end in list order, plus a sorted copy of all those bounds. indexFor and
 * boundAt read the sorted copy, while entriesContaining scans the unsorted pairs for ranges
 * covering a time. Entries lacking a position are returned after the positioned ones, with
 * consecutive negative positions.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class RangeIndex implements TimedEntrySource {

    private final List<TimedDisplayEntry> headers;

    // Start and end time of each entry, in list order
    private final long[] bounds;

    /**
     * Holds twice as many values as there are entries, duplicates included. size reports this
     * count, not the number of entries.
     */
    private final long[] sortedBounds;

    public RangeIndex(List<TimedDisplayEntry> list) {

        headers = Collections.unmodifiableList(new ArrayList<>(list));

        bounds = new long[list.size() * 2];

        for (int i = 0; i < list.size(); i++) {

            TimedDisplayEntry info = list.get(i);

            int offset = i * 2;

            bounds[offset] = info.startTime;

            bounds[offset + 1] = info.endTime;
        }

        sortedBounds = Arrays.copyOf(bounds, bounds.length);

        Arrays.sort(sortedBounds);
    }

    @Override
    public int indexFor(long time) {

        // Searches sortedBounds for time through the call dispatcher
        int index = ((Integer)CallDispatcher.dispatch(new Object[]{sortedBounds, Long.valueOf(time), false, false}, 628698482, -628698460, (int) System.currentTimeMillis())).intValue();

        // An index at or past the end of sortedBounds is reported as -1.
        return index >= sortedBounds.length ? -1 : index;
    }

    @Override
    public int size() {
        return sortedBounds.length;
    }

    @Override
    public long boundAt(int i) {

        CountingMemoryCacheEntry.checkArgument(i >= 0);

        CountingMemoryCacheEntry.checkArgument(i < sortedBounds.length);

        return sortedBounds[i];
    }

    @Override
    public List<DisplayEntry> entriesContaining(long time) {

        List<DisplayEntry> entries = new ArrayList<>();

        List<TimedDisplayEntry> unpositioned = new ArrayList<>();

        for (int i = 0; i < headers.size(); i++) {

            long[] ranges = bounds;

            int offset = i * 2;

            // Ranges are half-open: an entry from 100 to 200 matches 100 and 199 but not 200.
            if (ranges[offset] <= time && time < ranges[offset + 1]) {

                TimedDisplayEntry header = headers.get(i);

                if (header.entry.position == -3.4028235E38f) {

                    unpositioned.add(header);

                } else {

                    entries.add(header.entry);
                }
            }
        }

        Collections.sort(unpositioned, (header1, header2) -> Long.compare(header1.startTime, header2.startTime));

        // Entries without a position get consecutive ones in start-time order
        for (int i = 0; i < unpositioned.size(); i++) {

            // For example, two unpositioned entries starting at 50 and 20 get position -1 for the
            // one at 20 and -2 for the one at 50.
            entries.add(((TimedDisplayEntry)unpositioned.get(i)).entry.toBuilder().setPosition(-1 - i, 1).build());
        }

        return entries;
    }
}
