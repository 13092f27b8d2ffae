package o;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.ArrayList;
import java.util.List;

/**
 * Cue queue kept sorted by ascending startTimeUs. Entries with equal start times stay in insertion
 * order.
 */
final class SortedCueQueue implements CueQueue
{
    /** The underlying queue. */
    private final List<CueEntry> entries;

    public SortedCueQueue() {
        entries = new ArrayList<>();
    }

    @Override
    public boolean add(final CueEntry entry, final long period) {
        // Neither the start time nor the priority may equal -9223372036854775807; checkState
        // rejects both.
        StateChecks.checkState(entry.startTimeUs != -9223372036854775807L);
        StateChecks.checkState(entry.priority != -9223372036854775807L);
        final boolean isActive = entry.startTimeUs <= period && period < entry.endTimeUs;
        // Scans from the tail, so entries added in start order cost one comparison. Using >=
        // places a new entry after existing ones with the same start.
        for (int index = entries.size() - 1; index >= 0; index--) {
            if (entry.startTimeUs >= entries.get(index).startTimeUs) {
                entries.add(index + 1, entry);
                return isActive;
            }
        }
        entries.add(0, entry);
        return isActive;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImmutableList<Cue> getCues(final long period) {
        // An empty queue, or a period before the first start, yields an empty list.
        if (entries.isEmpty() || period < entries.get(0).startTimeUs) {
            // There are no cues to return if the start time is still in the future.
            return ImmutableList.of();
        }
        final List<CueEntry> activeEntries = new ArrayList<>();
        for (int index = 0; index < entries.size(); ++index) {
            final CueEntry cueEntry = entries.get(index);
            if (period >= cueEntry.startTimeUs && period < cueEntry.endTimeUs) {
                activeEntries.add(cueEntry);
            }
            if (period < cueEntry.startTimeUs) {
                // The queue is sorted by startTimeUs when added. Break the loop if the start time of
                // this cue is greater than the elapsed time since no cues will be added to activeCues
                // from this iteration onwards.
                break;
            }
        }
        // Sort the entries to deliver in priority order
        final ImmutableList<CueEntry> sortedMatches = ImmutableList.sortedCopyOf(ENTRY_ORDER, activeEntries);
        // Collect the cues contained in the entries
        final ImmutableList.Builder<Cue> cues = new ImmutableList.Builder<>();
        for (int i = 0; i < sortedMatches.size(); ++i) {
            final ImmutableList<Cue> entryCues = sortedMatches.get(i).cues;
            cues.addAll(entryCues);
        }
        return cues.build();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void discardTo(final long period) {
        // Drops entries that both started and ended before period. An entry whose end equals
        // period is kept.
        for (int index = 0; index < entries.size(); index++) {
            final long startTimeUs = entries.get(index).startTimeUs;
            if (period > startTimeUs && period > entries.get(index).endTimeUs) {
                // The decrement re-examines the element that shifted into this slot.
                entries.remove(index--);
            }
            else if (period < startTimeUs) {
                // The list is ordered by start time. Entries after this one start after period too.
                break;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getPrecedingTimeUs(final long period) {
        // With no entries, or a period before the first start, the queue returns the marker
        // -9223372036854775807.
        if (entries.isEmpty() || period < entries.get(0).startTimeUs) {
            return -9223372036854775807L;
        }
        long precedingTimeUs = entries.get(0).startTimeUs;
        // Finds the latest start or end boundary at or before period. For example, with [0,100)
        // and [50,300) at period 150, the result is 100.
        for (int index = 0; index < entries.size(); index++) {
            final long startTimeUs = entries.get(index).startTimeUs;
            final long endTimeUs = entries.get(index).endTimeUs;
            if (endTimeUs <= period) {
                precedingTimeUs = Math.max(precedingTimeUs, endTimeUs);
            }
            else if (startTimeUs <= period) {
                precedingTimeUs = Math.max(precedingTimeUs, startTimeUs);
            }
            else {
                // The current and all subsequent entries start and ends after period.
                break;
            }
        }
        return precedingTimeUs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getNextEventTimeUs(final long timeUs) {
        // Keeps the earliest end among active entries, or the first future start. For example,
        // with [0,100), [50,80) and [120,…) at time 60, the result is 80.
        long nextEventTimeUs = -9223372036854775807L;

        for (int i = 0; i < entries.size(); i++) {
            long startTimeUs = entries.get(i).startTimeUs;
            long endTimeUs = entries.get(i).endTimeUs;
            if (timeUs >= startTimeUs) {
                if (timeUs < endTimeUs) {
                    if (nextEventTimeUs == -9223372036854775807L) {
                        nextEventTimeUs = endTimeUs;
                    }
                    else {
                        nextEventTimeUs = Math.min(nextEventTimeUs, endTimeUs);
                    }
                }
            }
            else {
                if (nextEventTimeUs == -9223372036854775807L) {
                    nextEventTimeUs = startTimeUs;
                }
                else {
                    nextEventTimeUs = Math.min(nextEventTimeUs, startTimeUs);
                }
                // Sorted order means no later entry can start earlier, so the scan stops here.
                break;
            }
        }
        // Long.MIN_VALUE means no further event.
        return nextEventTimeUs == -9223372036854775807L ? Long.MIN_VALUE : nextEventTimeUs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        entries.clear();
    }

    /**
     * Orders entries by ascending start time, then by higher priority first.
     */
    private static final Ordering<CueEntry> ENTRY_ORDER = Ordering.natural()
            .onResultOf((CueEntry ce) -> ce.startTimeUs)
            .compound(Ordering.natural()
                    .reverse()
                    .onResultOf((CueEntry ce) -> ce.priority));
}
