/*
 * Holds one named measurement as an immutable set of values, checked once in the constructor.
 * Every with- method builds a new record through that same constructor, changing only the fields
 * it names. Because of this, each copy is validated again.
 */
package o;

final class MeasurementRecord {
    final Long average;
    final Boolean enabled;
    final long endTime;
    final String label;
    final Long maxValue;
    final long offset;
    final String name;
    final Long minValue;
    final long duration;
    final long startTime;
    final long interval;

    /**
     * The checks require name and label to be non-empty, and startTime, endTime, offset and
     * interval to be at least 0. Failing any of them throws before a field is set. Duration is not
     * checked and may be negative, and the boxed fields may be null.
     */
    MeasurementRecord(String name, String label, long startTime, long endTime, long offset, long duration, long interval, Long minValue, Long maxValue, Long average, Boolean enabled) {
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(name);
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(label);
        com.google.android.gms.common.internal.Preconditions.checkArgument(startTime >= 0L);
        com.google.android.gms.common.internal.Preconditions.checkArgument(endTime >= 0L);
        com.google.android.gms.common.internal.Preconditions.checkArgument(offset >= 0L);
        com.google.android.gms.common.internal.Preconditions.checkArgument(interval >= 0L);
        this.name = name;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.offset = offset;
        this.duration = duration;
        this.interval = interval;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.average = average;
        this.enabled = enabled;
    }

    /**
     * Replaces interval and minValue. The long argument is boxed, so minValue is never null after
     * this call. For example, withInterval(5, 10) gives interval 5 and minValue 10L, while a
     * negative interval throws in the constructor.
     */
    final MeasurementRecord withInterval(long interval, long minValue) {
        return new MeasurementRecord(this.name, this.label, this.startTime, this.endTime, this.offset, this.duration, interval, minValue, this.maxValue, this.average, this.enabled);
    }

    /**
     * Replaces only duration. No range check applies, so withDuration(-1) succeeds.
     */
    final MeasurementRecord withDuration(long duration) {
        return new MeasurementRecord(this.name, this.label, this.startTime, this.endTime, this.offset, duration, this.interval, this.minValue, this.maxValue, this.average, this.enabled);
    }

    /**
     * Replaces maxValue, average and enabled together. For example, enabled FALSE is stored as
     * null, while TRUE and null are stored unchanged.
     */
    final MeasurementRecord withMaxAndAverage(Long maxValue, Long average, Boolean enabled) {
        // a false flag is stored as null
        Boolean enabledValue = enabled != null && !enabled.booleanValue() ? null : enabled;
        String name = this.name;
        String label = this.label;
        long startTime = this.startTime;
        long endTime = this.endTime;
        long offset = this.offset;
        long duration = this.duration;
        long interval = this.interval;
        Long minValue = this.minValue;
        return new MeasurementRecord(name, label, startTime, endTime, offset, duration, interval, minValue, maxValue, average, enabledValue);
    }
}
