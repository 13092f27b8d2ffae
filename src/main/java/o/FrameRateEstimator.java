/*
 * Estimates the interval and rate of a stream of nanosecond timestamps, such as frame times, from
 * samplers that count as full after more than 15 timestamps with no outlier flag set. Timestamps
 * always go into the current sampler; while it is not full, a spare sampler is filled alongside
 * it, seeded with the previous timestamp, and once the spare is full the two are swapped. A
 * changed rate therefore replaces the old window instead of waiting for the old window's flags to
 * clear. The getters report values only while the current sampler is full and return sentinels
 * otherwise.
 */
package o;

import java.util.Arrays;

final class FrameRateEstimator {
    private boolean hasPrevious;
    private boolean switchPending;
    private int sampleCount;
    private WindowedSampler current = new WindowedSampler();
    private WindowedSampler spare = new WindowedSampler();
    /**
     * -9223372036854775807L marks that no timestamp has been seen yet.
     */
    private long lastTimestamp = -9223372036854775807L;

    public FrameRateEstimator() {
    }

    public void reset() {
        current.clear();
        spare.clear();
        hasPrevious = false;
        lastTimestamp = -9223372036854775807L;
        sampleCount = 0;
    }

    public void onTimestamp(long timestampNs) {
        current.addSample(timestampNs);

        // When the current sampler is full, the spare is abandoned by dropping hasPrevious, and it
        // is cleared before its next use.
        if (current.isFull() && !switchPending) {
            hasPrevious = false;
        } else if (lastTimestamp != -9223372036854775807L) {
            // A fresh spare, or one whose latest interval was flagged, restarts with the previous
            // timestamp, so its first interval, which later ones are compared against, is the
            // latest one.
            if (!hasPrevious || spare.isOldestOutlier()) {
                spare.clear();
                spare.addSample(lastTimestamp);
            }
            hasPrevious = true;
            spare.addSample(timestampNs);
        }
        // Swapping keeps both objects; the old current becomes the spare and is cleared before it
        // is fed again, since hasPrevious is now false.
        if (hasPrevious && spare.isFull()) {
            WindowedSampler temp = current;
            current = spare;
            spare = temp;
            hasPrevious = false;
            switchPending = false;
        }

        lastTimestamp = timestampNs;
        // Counts timestamps since the current sampler was last full, and is 0 while it is full.
        sampleCount = current.isFull() ? 0 : (sampleCount + 1);
    }

    public boolean isFull() {
        return current.isFull();
    }

    public long getSum() {
        return isFull() ? current.getSum() : -9223372036854775807L;
    }

    public long getAverage() {
        return isFull() ? current.getAverage() : -9223372036854775807L;
    }

    // Samples per second, from the average interval in nanoseconds.
    public float getFrequency() {
        // Example: an average of 16,666,666 ns gives 1e9 / 16,666,666 ≈ 60.0 per second.
        return isFull() ? (float) (1E09 / current.getAverage()) : -1.0f;
    }

    public int getSampleCount() {
        return sampleCount;
    }

    static final class WindowedSampler {
        private static final long MAX_NANOS_PER_SAMPLING_ERROR = 1000000L;

        private static final int MAX_SAMPLE_SIZE = 15;

        /**
         * Ring of outlier flags indexed by sample number modulo 15; a slot's flag is cleared when
         * a later sample landing in the same slot is within tolerance.
         */
        private final boolean outliers[] = new boolean[MAX_SAMPLE_SIZE];

        private long totalSamples;
        private long last;

        private int outlierCount;
        private long count;
        private long sum;
        private long lastDiff;
        private long base;

        public WindowedSampler() {
        }

        public void clear() {
            totalSamples = 0;
            count = 0;
            sum = 0;
            outlierCount = 0;
            Arrays.fill(outliers, false);
        }

        public boolean isOldestOutlier() {
            // Reads the slot of the most recently added sample, which used indexOf(totalSamples)
            // before the increment.
            return totalSamples == 0 ? false : outliers[indexOf(totalSamples - 1)];
        }

        // An interval more than 1 ms away from the first one is marked as an outlier.
        public void addSample(long timestampNs) {
            // The first sample only sets the base; the second fixes lastDiff as the reference
            // interval and starts sum and count.
            if (totalSamples == 0) {
                base = timestampNs;
            } else if (totalSamples == 1) {
                lastDiff = timestampNs - base;
                sum = lastDiff;
                count = 1;
            } else {
                long diff = timestampNs - last;
                int currentOutlierIndex = indexOf(totalSamples);
                // With a reference of 16,666,667 ns, an interval of 17,000,000 differs by 333,333
                // and is counted; 18,000,000 differs by 1,333,333 and is flagged, leaving sum and
                // count unchanged.
                if (Math.abs(diff - lastDiff) <= MAX_NANOS_PER_SAMPLING_ERROR) {
                    ++count;
                    sum += diff;
                    if (outliers[currentOutlierIndex]) {
                        outliers[currentOutlierIndex] = false;
                        --outlierCount;
                    }
                } else if (!outliers[currentOutlierIndex]) {
                    outliers[currentOutlierIndex] = true;
                    ++outlierCount;
                }
            }
            ++totalSamples;
            last = timestampNs;
        }

        public long getSum() {
            return sum;
        }

        public long getAverage() {
            return count == 0 ? 0 : sum / count;
        }

        public boolean isFull() {
            // Needs at least 16 samples, which is 15 intervals, and no outlier flag still set.
            return totalSamples > MAX_SAMPLE_SIZE && outlierCount == 0;
        }

        private static int indexOf(long count) {
            return (int) (count % MAX_SAMPLE_SIZE);
        }
    }
}
