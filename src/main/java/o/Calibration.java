/*
 * Immutable record of one calibration entry: its kind and sub-kind, format descriptor, reason
 * code, attached data, and start and end times.
 */
package o;

public final class Calibration {
    public final Object data;
    public final int kind;
    public final int reason;
    public final long startTime;
    public final int subKind;
    public final long endTime;
    public final FormatDescriptor descriptor;

    // -9223372036854775807L serves as the "unset" value for both times.
    public Calibration(int kind) {
        // Besides the unset times, the defaults are subKind -1, reason 0, and no descriptor or
        // data.
        this(kind, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    public Calibration(int kind, int subKind, FormatDescriptor descriptor, int reason, Object data, long startTime, long endTime) {
        this.kind = kind;
        this.subKind = subKind;
        this.descriptor = descriptor;
        this.reason = reason;
        this.data = data;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
