/*
 * Copies a metric's type, optional value and optional flag from a MetricState and stamps endTime
 * from TimeSource at construction. setStartTime should be called before build; otherwise startTime
 * stays 0 and the duration equals the raw end time. build turns the fields into a MetricMessage.
 */
package app;

public final class TimedMetric {
    private long startTime;
    private final int type;
    private final Integer optionalValue;
    final long endTime;
    private final Boolean optionalFlag;

    public TimedMetric(MetricState state) {
        this.type = MetricState.getType(state);
        this.optionalValue = MetricState.getOptionalValue(state);
        this.optionalFlag = MetricState.getOptionalFlag(state);
        this.endTime = TimeSource.getInstance().now();
    }

    /**
     * The long difference is narrowed to int, so a gap larger than Integer.MAX_VALUE wraps around.
     */
    public final MetricMessage build() {
        MetricMessageBuilder builder = MetricMessage.newBuilder();
        builder.setType(this.type);
        // Time from the recorded start until this metric was created
        builder.setDuration((int) (this.endTime - this.startTime));
        // Null optional fields are left unset in the message rather than written as defaults.
        Integer num = this.optionalValue;
        if (num != null) {
            builder.setOptionalValue(num.intValue());
        }
        Boolean bool = this.optionalFlag;
        if (bool != null) {
            builder.setOptionalFlag(bool.booleanValue());
        }
        return (MetricMessage) builder.build();
    }

    public final int getType() {
        return this.type;
    }

    public final void setStartTime(long j) {
        this.startTime = j;
    }
}
