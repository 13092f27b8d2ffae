/*
 * Immutable snapshot of playback position, speed and duration, made only through its Builder.
 * toBuilder copies a snapshot back into a Builder so single fields can be changed and a new
 * snapshot built. The Builder starts the longs at Long.MIN_VALUE + 1 and speed at
 * -Float.MAX_VALUE, and its setters accept those values alongside valid ones.
 */
package o;

public final class TimingSnapshot {
    public final long durationUs;
    public final long positionUs;
    public final float speed;

    private TimingSnapshot(Builder builder) {
        this.positionUs = builder.positionUs;
        this.speed = builder.speed;
        this.durationUs = builder.durationUs;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimingSnapshot)) {
            return false;
        }
        TimingSnapshot timingSnapshot = (TimingSnapshot) obj;
        if (this.positionUs != timingSnapshot.positionUs || this.speed != timingSnapshot.speed || this.durationUs != timingSnapshot.durationUs) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.positionUs, this.speed, this.durationUs);
    }

    public boolean isDurationAtLeast(long j) {
        long j2 = this.durationUs;
        // False whenever either value equals the sentinel; e.g. durationUs 5000 with j 3000 gives
        // true, and with j 6000 gives false.
        return j2 != -9223372036854775807L && j != -9223372036854775807L && j2 >= j;
    }

    public static final class Builder {
        private long durationUs;
        private long positionUs;
        private float speed;

        public Builder() {
            this.positionUs = -9223372036854775807L;
            this.speed = -3.4028235E38f;
            this.durationUs = -9223372036854775807L;
        }

        private Builder(TimingSnapshot timingSnapshot) {
            this.positionUs = timingSnapshot.positionUs;
            this.speed = timingSnapshot.speed;
            this.durationUs = timingSnapshot.durationUs;
        }

        /**
         * No check is made: any long is stored as the position.
         */
        public Builder setPositionUs(long j) {
            this.positionUs = j;
            return this;
        }

        public Builder setSpeed(float f) {
            boolean z = true;
            // Only speeds above zero or exactly the default -Float.MAX_VALUE give true; zero,
            // negatives and NaN pass false to checkArgument.
            if (!(f > 0.0f) && f != -3.4028235E38f) {
                z = false;
            }
            CountingMemoryCacheEntry.checkArgument(z);
            this.speed = f;
            return this;
        }

        public Builder setDurationUs(long j) {
            boolean z = true;
            // Zero, positive durations and the default sentinel give true; e.g. -1 passes false to
            // checkArgument.
            if (j < 0 && j != -9223372036854775807L) {
                z = false;
            }
            CountingMemoryCacheEntry.checkArgument(z);
            this.durationUs = j;
            return this;
        }

        public TimingSnapshot build() {
            return new TimingSnapshot(this);
        }
    }
}
