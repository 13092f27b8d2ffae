/*
 * Holder for one track's description, with all fields final: type, flags, duration, position,
 * timestamp, format, channel count, sample count, offset and size arrays, and an optional
 * configuration array that is read by index.
 */
package o;

public final class MediaState {
    public final int trackType;
    public final long durationUs;
    public final long positionUs;
    public final long timestampUs;
    public final TrackFormat format;
    public final int channelCount;
    /**
     * Kept private and reached only through getConfiguration; it may be null.
     */
    private final AgentConfiguration[] configurations;
    public final long[] offsets;
    public final int flags;
    public final int sampleCount;
    public final long[] sizes;
    /**
     * The arrays are stored as passed rather than copied, so later changes the caller makes show
     * through offsets, sizes and getConfiguration.
     */
    public MediaState(int trackType, int flags, long durationUs, long positionUs, long timestampUs, TrackFormat format, int channelCount, AgentConfiguration[] configurations, int sampleCount, long[] offsets, long[] sizes) {
        this.trackType = trackType;
        this.flags = flags;
        this.durationUs = durationUs;
        this.positionUs = positionUs;
        this.timestampUs = timestampUs;
        this.format = format;
        this.channelCount = channelCount;
        this.configurations = configurations;
        this.sampleCount = sampleCount;
        this.offsets = offsets;
        this.sizes = sizes;
    }

    /**
     * Returns null for every index when no array was given; otherwise the index must lie within
     * the array or ArrayIndexOutOfBoundsException is thrown.
     */
    public AgentConfiguration getConfiguration(int index) {
        return (this.configurations == null) ? null : this.configurations[index];
    }
}
