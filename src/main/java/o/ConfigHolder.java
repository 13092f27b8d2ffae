/*
 * Immutable record of a media load's type, track type, format, selection reason and data, and
 * start and end times.
 */
package o;

@Deprecated
public final class ConfigHolder {
    public final int type;
    public final int trackType;
    public final androidx.media3.common.Format format;
    public final int selectionReason;
    public final Object selectionData;
    public final long startTime;
    public final long endTime;

    /**
     * The single-argument form sets track type to -1, format and data to null, reason to 0, and
     * both times to Long.MIN_VALUE + 1.
     */
    public ConfigHolder(int i) {
        this(i, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    public ConfigHolder(int i, int i2, androidx.media3.common.Format trackFormat, int i3, Object obj, long j, long j2) {
        this.type = i;
        this.trackType = i2;
        this.format = trackFormat;
        this.selectionReason = i3;
        this.selectionData = obj;
        this.startTime = j;
        this.endTime = j2;
    }
}
