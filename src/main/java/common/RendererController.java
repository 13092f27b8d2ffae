/*
 * Declares a deprecated renderer lifecycle: enable with a timeline, period, renderers, label and
 * track selections, then start, seek, flush, reset or disable, while reporting position, readiness
 * and stored state.
 */
package common;

@Deprecated
public interface RendererController {
    @Deprecated
    public static final PeriodId DEFAULT = new PeriodId(new Object());

    void disable();

    void enable(PlaybackTimeline timeline, PeriodId periodId, MediaRenderer[] renderers, MetricLabel metricLabel, TrackSelections.Entry[] selections);

    void flush();

    long getPosition();

    boolean isReady();

    StateStore.State readState();

    void reset();

    boolean trySeek(long position, long bufferedDuration, float speed);

    boolean tryStart(PlaybackTimeline timeline, PeriodId periodId, long bufferedDuration, float speed, boolean restarting, long targetOffset);
}
