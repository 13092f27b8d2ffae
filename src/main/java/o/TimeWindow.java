/*
 * Holds a fixed delay and duration that callers create through the nested Builder, whose setters
 * chain and whose build() copies the current values into a new instance.
 */
package o;

/** Immutable pair of a delay and a duration. */
public final class TimeWindow {
    public static Builder builder() {
        return new Builder();
    }

    /** Delay value. */
    public long getDelay() {
        return mDelay;
    }

    /** Duration value. */
    public long getDuration() {
        return mDuration;
    }

    TimeWindow(long delay, long duration) {
        mDelay = delay;
        mDuration = duration;
    }

    private final long mDelay;
    private final long mDuration;
    private static final TimeWindow DEFAULT = new Builder().build();

    public static final class Builder {

        /**
         * Both values default to 0, and neither setter checks its argument, so negative values
         * pass through unchanged.
         */
        private long mDelay = 0;
        private long mDuration = 0;

        Builder() {
        }

        public TimeWindow build() {
            return new TimeWindow(mDelay, mDuration);
        }

        public Builder setDelay(long delay) {
            mDelay = delay;
            return this;
        }

        public Builder setDuration(long duration) {
            mDuration = duration;
            return this;
        }
    }
}
