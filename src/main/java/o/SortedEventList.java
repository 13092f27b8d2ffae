package o;

import com.google.common.collect.Iterables;

import java.util.ArrayList;

/**
 * Keeps events sorted by start time, with equal starts in arrival order; an end time of
 * -9223372036854775807L means the event never ends.
 */
final class SortedEventList implements setInterval {
    private final ArrayList<getCompressionMethod> events = new ArrayList<>();

    public SortedEventList() {}

    @Override
    public boolean setIconSize(getCompressionMethod durationEvent, long minTime) {
        CountingMemoryCacheEntry.setIconSize(durationEvent.setIconSize != -9223372036854775807L);
        // The new event counts only if it has started by minTime and has not ended by then; an end
        // equal to minTime is already over.
        boolean returnValue = durationEvent.setIconSize <= minTime && (durationEvent.ProtoBufTypeBuilder == -9223372036854775807L || minTime < durationEvent.ProtoBufTypeBuilder);
        // Insert keeping the list sorted by start time; an earlier-started event at or before minTime hides the new one.
        for (int i = this.events.size() - 1; i >= 0; i--) {
            // Equal starts go after the existing ones, so ties keep their arrival order.
            if (durationEvent.setIconSize >= this.events.get(i).setIconSize) {
                this.events.add(i + 1, durationEvent);
                return returnValue;
            }
            // Any later-starting event that has also started by minTime takes precedence over the
            // new one.
            returnValue = returnValue && this.events.get(i).setIconSize > minTime;
        }
        this.events.add(0, durationEvent);
        return returnValue;
    }

    @Override
    public com.google.common.collect.ImmutableList<clearServerTime> findIgnoreUnknownProperties(long sampleTimeUs) {
        int insertionIndex = findInsertionIndex(sampleTimeUs);
        if (insertionIndex == 0) {
            return com.google.common.collect.ImmutableList.of();
        }
        getCompressionMethod lastStarted = this.events.get(insertionIndex - 1);
        // Only the most recently started event is consulted; if it has ended, the result is empty
        // even when an earlier event is still open.
        return (lastStarted.ProtoBufTypeBuilder == -9223372036854775807L || sampleTimeUs < lastStarted.ProtoBufTypeBuilder) ? lastStarted.accessgetALLcp : com.google.common.collect.ImmutableList.of();
    }

    @Override
    public void setIconSize(long sampleTimeUs) {
        // Drops every event starting at or before sampleTimeUs, except the most recently started
        // one while it has not ended by then. Example: starts 0, 10, 20 with no ends and sample 15
        // leave the events at 10 and 20.
        int retainFrom = findInsertionIndex(sampleTimeUs);
        if (retainFrom > 0) {
            getCompressionMethod lastStarted = this.events.get(retainFrom - 1);
            if (lastStarted.ProtoBufTypeBuilder == -9223372036854775807L || lastStarted.ProtoBufTypeBuilder >= sampleTimeUs) {
                retainFrom--;
            }
            this.events.subList(0, retainFrom).clear();
        }
    }

    @Override
    public long accessgetALLcp(long sampleTimeUs) {
        if (this.events.isEmpty() || sampleTimeUs < this.events.get(0).setIconSize) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < this.events.size(); i++) {
            long currentTimeUs = this.events.get(i).setIconSize;
            // A sample exactly on a later start time returns that start itself.
            if (sampleTimeUs == currentTimeUs) {
                return currentTimeUs;
            }
            if (sampleTimeUs < currentTimeUs) {
                getCompressionMethod activeEvent = this.events.get(i - 1);
                // Gives the active event's start while it runs, otherwise the time it ended.
                return (activeEvent.ProtoBufTypeBuilder == -9223372036854775807L || activeEvent.ProtoBufTypeBuilder > sampleTimeUs) ? activeEvent.setIconSize : activeEvent.ProtoBufTypeBuilder;
            }
        }
        getCompressionMethod lastEvent = Iterables.getLast(this.events);
        return (lastEvent.ProtoBufTypeBuilder == -9223372036854775807L || sampleTimeUs < lastEvent.ProtoBufTypeBuilder) ? lastEvent.setIconSize : lastEvent.ProtoBufTypeBuilder;
    }

    @Override
    public long ProtoBufTypeBuilder(long sampleTimeUs) {
        if (this.events.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (sampleTimeUs < this.events.get(0).setIconSize) {
            return this.events.get(0).setIconSize;
        }
        for (int i = 1; i < this.events.size(); i++) {
            getCompressionMethod currentEvent = this.events.get(i);
            if (sampleTimeUs < currentEvent.setIconSize) {
                getCompressionMethod activeEvent = this.events.get(i - 1);
                if (activeEvent.ProtoBufTypeBuilder != -9223372036854775807L && activeEvent.ProtoBufTypeBuilder > sampleTimeUs && activeEvent.ProtoBufTypeBuilder < currentEvent.setIconSize) {
                    return activeEvent.ProtoBufTypeBuilder;
                }
                return currentEvent.setIconSize;
            }
        }
        getCompressionMethod lastEvent = Iterables.getLast(this.events);
        return (lastEvent.ProtoBufTypeBuilder == -9223372036854775807L || sampleTimeUs >= lastEvent.ProtoBufTypeBuilder) ? Long.MIN_VALUE : lastEvent.ProtoBufTypeBuilder;
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory() {
        this.events.clear();
    }

    /**
     * Counts events starting at or before sampleTimeUs; this is 0 when none has started.
     */
    private int findInsertionIndex(long sampleTimeUs) {
        for (int i = 0; i < this.events.size(); i++) {
            if (sampleTimeUs < this.events.get(i).setIconSize) {
                return i;
            }
        }
        return this.events.size();
    }
}
