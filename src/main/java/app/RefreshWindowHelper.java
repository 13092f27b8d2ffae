/*
 * Turns an EventTimeline into TimedItems, each holding the items shown at a time plus the span
 * until the next time, and passes them in order to an ItemReceiver. findStartIndex picks the first
 * index from the options' start time, emitTimedItems emits from there to the end and optionally
 * wraps round to the start, and emitAt builds one group per index. A start time inside a group
 * splits that group into a part after and a part before it.
 */
package app;

import java.util.List;

public class RefreshWindowHelper {
    // Emits item groups from the start time onward; with includeEarlier set, also the groups before it.
    public static void emitTimedItems(EventTimeline timeline, ParseSettings.Options options, ItemReceiver<TimedItems> receiver) {
        int startIndex = findStartIndex(timeline, options);
        boolean emittedPartial = false;
        if (options.startTime != -9223372036854775807L) {
            List<DisplayItem> items = timeline.itemsAt(options.startTime);
            // A partial group is emitted only when the start time falls strictly before the next
            // timeline time. With times 0, 10, 20, a start time of 15 and nextIndex giving 2, this
            // emits items for 15 lasting 5.
            if (items.isEmpty() || startIndex >= timeline.timeCount() || options.startTime >= timeline.timeAt(startIndex)) {
                emittedPartial = false;
            } else {
                long nextTime = timeline.timeAt(startIndex);
                receiver.receive(new TimedItems(items, options.startTime, nextTime - options.startTime));
                emittedPartial = true;
            }
        }
        for (int i = startIndex; i < timeline.timeCount(); i++) {
            emitAt(timeline, i, receiver);
        }
        if (options.includeEarlier) {
            // The group holding the start time is left out here, as its earlier part comes last;
            // in the example this emits index 0 only.
            int i2 = startIndex - (emittedPartial ? 1 : 0);
            for (int i3 = 0; i3 < i2; i3++) {
                emitAt(timeline, i3, receiver);
            }
            if (emittedPartial) {
                // In the example this emits the earlier part, starting at 10 and lasting 15 - 10 =
                // 5.
                receiver.receive(new TimedItems(timeline.itemsAt(options.startTime), timeline.timeAt(i2), options.startTime - timeline.timeAt(i2)));
            }
        }
    }

    private static int findStartIndex(EventTimeline timeline, ParseSettings.Options options) {
        // The sentinel value means no start time was set.
        if (options.startTime == -9223372036854775807L) {
            return 0;
        }
        int startIndex = timeline.nextIndex(options.startTime);
        // With no later time, the index is past the end, so the main loop emits nothing.
        if (startIndex == -1) {
            return timeline.timeCount();
        }
        // If the previous time equals the start time exactly, that index is used so its group is
        // emitted whole rather than split.
        if (startIndex <= 0 || timeline.timeAt(startIndex - 1) != options.startTime) {
            return startIndex;
        }
        return startIndex - 1;
    }

    private static void emitAt(EventTimeline timeline, int i, ItemReceiver<TimedItems> receiver) {
        long time = timeline.timeAt(i);
        List<DisplayItem> items = timeline.itemsAt(time);
        // Empty groups are skipped. A non-empty group at the last time has no next time to measure
        // a span from, so it throws IllegalStateException.
        if (!items.isEmpty()) {
            if (i != timeline.timeCount() - 1) {
                receiver.receive(new TimedItems(items, time, timeline.timeAt(i + 1) - timeline.timeAt(i)));
                return;
            }
            throw new IllegalStateException();
        }
    }
}
