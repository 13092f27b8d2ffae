/*
 * Declares a component that is prepared with a command, key, renderers, track groups and builders,
 * driven by update calls, queried for buffered time, readiness, end and state, and stopped, reset
 * or released; placeholder is a deprecated shared key.
 */
package o;

public interface PropertyHolder {
    @Deprecated
    public static final MetricsTarget.Key placeholder = new MetricsTarget.Key(new Object());

    void reset();

    boolean update(TimeSignalCommand1 command, MetricsTarget.Key key, long durationUs, float speed, boolean force, long timeUs);

    long getBufferedUs();

    void prepare(TimeSignalCommand1 command, MetricsTarget.Key key, RendererEntry[] renderers, TrackGroupSet trackGroups, ImagePipelineExperimentsBuilder[] builders);

    void release();

    PropertyState getState();

    boolean isReady(long positionUs, long bufferedUs, float speed);

    boolean isEnded();

    void stop();
}
