/*
 * A builder that needs a non-negative interval in milliseconds before it produces a
 * PlaylistFooterDelegateExternalSyntheticLambda0.
 */
package o;

public final class TriggerBuilder {
    private long intervalMillis;

    public TriggerBuilder() {
        // Long.MIN_VALUE marks the interval as unset; the setter rejects negatives, so a caller
        // can never store it, and build fails until a valid interval is given.
        this.intervalMillis = Long.MIN_VALUE;
    }

    public final PlaylistFooterDelegateExternalSyntheticLambda0 build() {
        Preconditions.checkState(intervalMillis != Long.MIN_VALUE, "Must set intervalMillis.");
        long j = intervalMillis;
        // Only the interval varies; every other argument is a fixed constant.
        return new PlaylistFooterDelegateExternalSyntheticLambda0(j, true, null, null, null, false, null, 0L, null);
    }

    public final TriggerBuilder setIntervalMillis(long j) {
        Preconditions.checkArgument(j >= 0, "intervalMillis can't be negative.");
        this.intervalMillis = j;
        return this;
    }
}
