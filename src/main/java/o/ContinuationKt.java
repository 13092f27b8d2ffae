/*
 * Groups three immutable value holders with four abstract operations: an Outcome bundling a
 * source, calibration, IOException and integer code; a RangePair of two start and end pairs; and a
 * Position of an index plus a non-negative offset. Implementers turn an Outcome into a long delay
 * and combine a RangePair with an Outcome into a Position.
 */
package o;

import java.io.IOException;

public interface ContinuationKt {

    public final class Outcome {
        public final int code;
        public final CalibrationInfo calibration;
        public final IOException error;
        public final SourceInfo source;

        public Outcome(SourceInfo source, CalibrationInfo calibration, IOException error, int code) {
            this.source = source;
            this.calibration = calibration;
            this.error = error;
            this.code = code;
        }
    }

    public final class RangePair {
        public final int firstEnd;
        public final int firstStart;
        public final int secondEnd;
        public final int secondStart;

        public RangePair(int i, int i2, int i3, int i4) {
            this.firstStart = i;
            this.firstEnd = i2;
            this.secondStart = i3;
            this.secondEnd = i4;
        }

        /**
         * A selector of 1 tests the first pair and any other value tests the second. The pair
         * counts as wide when start minus end exceeds 1. For example, firstStart 5 with firstEnd 3
         * gives 2, which is true; 4 with 3 gives 1, which is false; and a start below its end
         * gives a negative result, which is false.
         */
        public final boolean isWide(int i) {
            if (i == 1) {
                if (this.firstStart - this.firstEnd > 1) {
                    return true;
                }
            } else if (this.secondStart - this.secondEnd > 1) {
                return true;
            }
            return false;
        }
    }

    public final class Position {
        public final int index;
        public final long offset;

        public Position(int i, long j) {
            CountingMemoryCacheEntry.checkArgument(j >= 0);
            this.index = i;
            this.offset = j;
        }
    }

    int computeSlot(int i);

    long computeDelay(Outcome outcome);

    Position resolve(RangePair rangePair, Outcome outcome);

    void release(long j);
}
