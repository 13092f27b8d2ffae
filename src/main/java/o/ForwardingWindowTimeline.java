/*
 * Wraps a timeline that has exactly one window and one period. Each period it reports is rewritten
 * to carry the fallback source as its ad playback info.
 */
package o;

public final class ForwardingWindowTimeline extends DelegatingTimeline {
    private final AdPlaybackInfo fallbackSource;

    public ForwardingWindowTimeline(MediaTimeline timeline, AdPlaybackInfo fallbackSource) {
        super(timeline);
        // Both checks fail at construction, so getPeriod can assume a single period and window.
        Checks.checkState(timeline.getPeriodCount() == 1);
        Checks.checkState(timeline.getWindowCount() == 1);
        this.fallbackSource = fallbackSource;
    }

    @Override
    public MediaTimeline.PeriodInfo getPeriod(int periodIndex, MediaTimeline.PeriodInfo period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        // an unset duration is replaced by the fallback source's duration
        long durationUs = period.durationUs == -9223372036854775807L ? this.fallbackSource.contentDurationUs
                : period.durationUs;
        // Rebuilds the period in place, keeping its ids, window index, position and placeholder
        // flag, and swaps in the chosen duration and the fallback source.
        period.set(period.id, period.uid, period.windowIndex, durationUs, period.getPositionInWindowUs(), this.fallbackSource, period.isPlaceholder);
        return period;
    }
}
