/*
 * Adjusts live-stream playback speed so the distance behind the live edge moves toward a target
 * offset. applyLiveConfiguration and setLiveOffsetOverrideUs fix the target through
 * updateTargetLiveOffset, which resets the tracking state whenever the target changes. Each
 * computePlaybackSpeed call feeds the current offset and buffered duration into a smoothed error
 * estimate, then, at most once per update interval, moves the adjusted offset and derives a speed
 * proportional to the gap, clamped to the allowed range. onRebuffer pushes the adjusted offset
 * further back. Every mutable time field starts as TIME_UNSET, meaning not yet known.
 */
package o;

import android.os.SystemClock;

public final class LivePlaybackSpeedController implements LiveSpeedControl {
    private static final long TIME_UNSET = -9223372036854775807L;
    /**
     * Width of the tolerance band above the smoothed offset, in multiples of the error variance,
     * used by updateAdjustedLiveOffset.
     */
    private static final long MAX_POSITIVE_JITTER_SCALE = 3;
    private final float fallbackMaxPlaybackSpeed;
    private final float fallbackMinPlaybackSpeed;
    private final float smoothingFactor;
    private long targetLiveOffsetUs;
    private final float proportionalControl;
    private final long minUpdateIntervalMs;
    private final long minLiveOffsetDiffUs;
    private long liveOffsetOverrideUs;
    private long minLiveOffsetUs;
    private long maxLiveOffsetUs;
    private float minPlaybackSpeed;
    private float maxPlaybackSpeed;
    private float currentPlaybackSpeed;
    private long lastSpeedUpdateTimeMs;
    private long previousTargetLiveOffsetUs;
    private long adjustedLiveOffsetUs;
    /**
     * Running estimate of liveOffsetUs minus bufferedUs, fed by updateOffsetError; unset until the
     * first sample after a target change.
     */
    private long smoothedOffsetErrorUs;
    private long offsetErrorVarianceUs;
    private final long liveOffsetStepUs;

    private LivePlaybackSpeedController(float fallbackMinPlaybackSpeed, float fallbackMaxPlaybackSpeed,
            long minUpdateIntervalMs, float proportionalControl, long minLiveOffsetDiffUs, long liveOffsetStepUs,
            float smoothingFactor) {
        this.fallbackMinPlaybackSpeed = fallbackMinPlaybackSpeed;
        this.fallbackMaxPlaybackSpeed = fallbackMaxPlaybackSpeed;
        this.minUpdateIntervalMs = minUpdateIntervalMs;
        this.proportionalControl = proportionalControl;
        this.minLiveOffsetDiffUs = minLiveOffsetDiffUs;
        this.liveOffsetStepUs = liveOffsetStepUs;
        this.smoothingFactor = smoothingFactor;
        this.targetLiveOffsetUs = TIME_UNSET;
        this.liveOffsetOverrideUs = TIME_UNSET;
        this.minLiveOffsetUs = TIME_UNSET;
        this.maxLiveOffsetUs = TIME_UNSET;
        this.minPlaybackSpeed = fallbackMinPlaybackSpeed;
        this.maxPlaybackSpeed = fallbackMaxPlaybackSpeed;
        this.currentPlaybackSpeed = 1.0f;
        this.lastSpeedUpdateTimeMs = TIME_UNSET;
        this.previousTargetLiveOffsetUs = TIME_UNSET;
        this.adjustedLiveOffsetUs = TIME_UNSET;
        this.smoothedOffsetErrorUs = TIME_UNSET;
        this.offsetErrorVarianceUs = TIME_UNSET;
    }

    /**
     * Weighted average where factor is the share kept from the first argument: with factor 0.999,
     * lerp(1_000_000, 0, 0.999) gives 999_000; the arithmetic runs in float before truncation to
     * long.
     */
    private static long lerp(long from, long to, float factor) {
        return (long) ((from * factor) + ((1.0f - factor) * to));
    }

    @Override
    public void applyLiveConfiguration(MediaDescriptor.LiveConfig liveConfig) {
        this.targetLiveOffsetUs = MediaUtil.msToUs(liveConfig.targetOffsetMs);
        this.minLiveOffsetUs = MediaUtil.msToUs(liveConfig.minOffsetMs);
        this.maxLiveOffsetUs = MediaUtil.msToUs(liveConfig.maxOffsetMs);
        // -3.4028235E38f marks a speed that the configuration leaves unset
        this.minPlaybackSpeed = liveConfig.minPlaybackSpeed != -3.4028235E38f ? liveConfig.minPlaybackSpeed : this.fallbackMinPlaybackSpeed;
        this.maxPlaybackSpeed = liveConfig.maxPlaybackSpeed != -3.4028235E38f ? liveConfig.maxPlaybackSpeed : this.fallbackMaxPlaybackSpeed;
        float minSpeed = this.minPlaybackSpeed;
        // With both limits at 1.0 no speed change is possible, so clearing the target makes
        // computePlaybackSpeed return 1.0 without tracking anything.
        if (minSpeed == 1.0f && this.maxPlaybackSpeed == 1.0f) {
            this.targetLiveOffsetUs = TIME_UNSET;
        }
        updateTargetLiveOffset();
    }

    @Override
    public void setLiveOffsetOverrideUs(long overrideUs) {
        this.liveOffsetOverrideUs = overrideUs;
        updateTargetLiveOffset();
    }

    @Override
    public float computePlaybackSpeed(long liveOffsetUs, long bufferedUs) {
        // With no target, speed stays normal and no error state is collected.
        if (this.targetLiveOffsetUs == TIME_UNSET) {
            return 1.0f;
        }
        // The error estimate is updated on every call, even when the speed itself is held back by
        // the interval check below.
        updateOffsetError(liveOffsetUs, bufferedUs);
        if (this.lastSpeedUpdateTimeMs != TIME_UNSET && SystemClock.elapsedRealtime() - this.lastSpeedUpdateTimeMs < this.minUpdateIntervalMs) {
            return this.currentPlaybackSpeed;
        }
        this.lastSpeedUpdateTimeMs = SystemClock.elapsedRealtime();
        updateAdjustedLiveOffset(liveOffsetUs);
        long offsetDiffUs = liveOffsetUs - this.adjustedLiveOffsetUs;
        // With Builder defaults, a gap of 200_000 us gives 200_000 × 1.0E-7 + 1 = 1.02; a gap of
        // 500_000 us gives 1.05, clamped to 1.03; a gap of 10_000 us falls inside the 20_000 us
        // dead zone and gives 1.0; a gap of -200_000 us gives 0.98.
        if (Math.abs(offsetDiffUs) < this.minLiveOffsetDiffUs) {
            this.currentPlaybackSpeed = 1.0f;
        } else {
            this.currentPlaybackSpeed = MediaUtil.constrainValue((offsetDiffUs * this.proportionalControl) + 1.0f, this.minPlaybackSpeed, this.maxPlaybackSpeed);
        }
        return this.currentPlaybackSpeed;
    }

    private void updateOffsetError(long liveOffsetUs, long bufferedUs) {
        long offsetUs = liveOffsetUs - bufferedUs;
        long smoothedUs = this.smoothedOffsetErrorUs;
        if (smoothedUs == TIME_UNSET) {
            this.smoothedOffsetErrorUs = offsetUs;
            this.offsetErrorVarianceUs = 0L;
            return;
        }
        // The max lets the estimate jump straight up to a larger offset while a smaller one only
        // pulls it down slowly: from 1_000_000, a sample of 2_000_000 gives 2_000_000, but a
        // sample of 0 gives 999_000 with factor 0.999.
        this.smoothedOffsetErrorUs = Math.max(offsetUs, lerp(smoothedUs, offsetUs, this.smoothingFactor));
        // Variance tracks how far each sample sits from the new smoothed value, smoothed with the
        // same factor and starting at 0 after the first sample.
        this.offsetErrorVarianceUs = lerp(this.offsetErrorVarianceUs, Math.abs(offsetUs - this.smoothedOffsetErrorUs), this.smoothingFactor);
    }

    private void updateAdjustedLiveOffset(long liveOffsetUs) {
        long smoothedUs = this.smoothedOffsetErrorUs;
        long varianceUs = this.offsetErrorVarianceUs;
        long upperBoundUs = smoothedUs + (MAX_POSITIVE_JITTER_SCALE * varianceUs);
        // When the adjusted offset sits above the tolerance band it is walked down, with
        // LongUtils.max combining the band's upper bound, the previous target and the decremented
        // offset; with defaults, speed 1.0 and max speed 1.03 over a 1_000_000 us interval allow a
        // 30_000 us step.
        if (this.adjustedLiveOffsetUs > upperBoundUs) {
            long intervalMs = this.minUpdateIntervalMs;
            long intervalUs = MediaUtil.msToUs(intervalMs);
            float speed = this.currentPlaybackSpeed;
            float intervalUsFloat = (float) intervalUs;
            float maxSpeed = this.maxPlaybackSpeed;
            long currentOffsetUs = this.adjustedLiveOffsetUs;
            // the offset may shrink only by what the speed change can catch up within one update interval
            long maxDecrementUs = (long) ((speed - 1.0f) * intervalUsFloat) + (long) ((maxSpeed - 1.0f) * intervalUsFloat);
            long previousTargetUs = this.previousTargetLiveOffsetUs;
            this.adjustedLiveOffsetUs = LongUtils.max(upperBoundUs, previousTargetUs, currentOffsetUs - maxDecrementUs);
            return;
        }
        // Otherwise the adjusted offset follows the live offset minus the lead the current
        // speed-up implies, kept between its current value and the band's upper bound; speed 1.02
        // with control 1.0E-7 subtracts 200_000 us, so a live offset of 3_000_000 proposes
        // 2_800_000.
        this.adjustedLiveOffsetUs = MediaUtil.constrainValue(liveOffsetUs - (long) (Math.max(0.0f, this.currentPlaybackSpeed - 1.0f) / this.proportionalControl), this.adjustedLiveOffsetUs, upperBoundUs);
        long maxUs = this.maxLiveOffsetUs;
        if (maxUs != TIME_UNSET && this.adjustedLiveOffsetUs > maxUs) {
            this.adjustedLiveOffsetUs = maxUs;
        }
    }

    @Override
    public void onRebuffer() {
        if (this.adjustedLiveOffsetUs == TIME_UNSET) {
            return;
        }
        // Each rebuffer moves the target back by liveOffsetStepUs (500 ms with Builder defaults),
        // so playback aims further from the live edge, up to maxLiveOffsetUs.
        this.adjustedLiveOffsetUs += this.liveOffsetStepUs;
        long maxUs = this.maxLiveOffsetUs;
        if (maxUs != TIME_UNSET && this.adjustedLiveOffsetUs > maxUs) {
            this.adjustedLiveOffsetUs = maxUs;
        }
        // Clearing the timestamp lets the next computePlaybackSpeed recompute at once instead of
        // waiting out the update interval.
        this.lastSpeedUpdateTimeMs = TIME_UNSET;
    }

    @Override
    public long getAdjustedLiveOffsetUs() {
        return this.adjustedLiveOffsetUs;
    }

    private void updateTargetLiveOffset() {
        long targetUs = this.targetLiveOffsetUs;
        // The override wins over the configured target; min is applied before max, so if min
        // exceeds max the result is max. Example: target 5_000_000, min 6_000_000, max unset gives
        // 6_000_000.
        if (targetUs != TIME_UNSET) {
            long candidateUs = this.liveOffsetOverrideUs;
            if (candidateUs == TIME_UNSET) {
                candidateUs = targetUs;
            }
            long minUs = this.minLiveOffsetUs;
            if (minUs != TIME_UNSET && candidateUs < minUs) {
                candidateUs = minUs;
            }
            long maxUs = this.maxLiveOffsetUs;
            targetUs = (maxUs == TIME_UNSET || candidateUs <= maxUs) ? candidateUs : maxUs;
        }
        // An unchanged target keeps the running estimates; a new one restarts from the target with
        // fresh smoothing and no pending rate limit.
        if (this.previousTargetLiveOffsetUs == targetUs) {
            return;
        }
        this.previousTargetLiveOffsetUs = targetUs;
        this.adjustedLiveOffsetUs = targetUs;
        this.smoothedOffsetErrorUs = TIME_UNSET;
        this.offsetErrorVarianceUs = TIME_UNSET;
        this.lastSpeedUpdateTimeMs = TIME_UNSET;
    }

    /**
     * Default tuning: speeds 0.97 to 1.03 when the configuration gives none, at most one speed
     * update per 1000 ms, a 20 ms dead zone, a 500 ms rebuffer step and 0.999 smoothing.
     */
    public static final class Builder {
        private float fallbackMinPlaybackSpeed = 0.97f;
        private float fallbackMaxPlaybackSpeed = 1.03f;
        private long minUpdateIntervalMs = 1000L;
        private float proportionalControl = 1.0E-7f;
        private long minLiveOffsetDiffUs = MediaUtil.msToUs(20L);
        private long liveOffsetStepUs = MediaUtil.msToUs(500L);
        private float smoothingFactor = 0.999f;

        public LivePlaybackSpeedController build() {
            return new LivePlaybackSpeedController(fallbackMinPlaybackSpeed, fallbackMaxPlaybackSpeed, minUpdateIntervalMs,
                    proportionalControl, minLiveOffsetDiffUs, liveOffsetStepUs, smoothingFactor);
        }
    }
}
