/*
 * Interface for a source of sampled data: callers can check readiness and count, query per-index
 * values such as channels, offsets, durations and directions, fill a float buffer from a position,
 * and pass render or dispatch requests to a render target with a listener.
 */
package o;

public interface SampleSource {

    public void dispatch(RenderTarget desc, SerializationException source, float offset, Measure measure,
            RenderOption value, RenderListener listener, int code);

    public int channelAt(int index);

    public boolean isReady();

    public int indexAt(long pos);

    public int overwriteAt(int index);

    public int countFor(float value);

    /**
     * Fills a caller-supplied buffer instead of returning one, so the caller owns the array and
     * can reuse it.
     */
    public void read(long pos, float[] buf, int len);

    public float peakLevelAt(int channel);

    public float pinOffsetAt(int index);

    public RangeResult resourceAt(int index, int length);

    public Direction directionAt(int index);

    public Direction runDirectionAt(int index);

    public float gain();

    public int count();

    public int peakIndex(int channel, boolean greater);

    public void render(RenderTarget desc, long time, Measure measure, RenderOption value, RenderListener listener, int count);

    public float peakLevel();

    public long durationAt(int index);

    public float gainFor(int index, boolean greater);

    public float offsetAt(int index);

    public float volume();

    public float duration();

    public java.util.List<Segment> segments();

    public Segment segment(int index);

    public Segment segmentAt(int index);

    public float transitionLevelAt(int index);

    public float transitionLevel();

    public float offset();
}
