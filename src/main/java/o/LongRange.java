/*
 * Holds an immutable pair of long values, minimum and maximum, and uses them to pick between two
 * candidate values around a given one. The constructor passes whether each value is at least zero
 * to CountingMemoryCacheEntry.setIconSize before storing it, and nearestInRange builds its window
 * through helper calls.
 */
package o;

public final class LongRange {
    public static final LongRange MAX_MAX;
    public static final LongRange MAX_MIN;
    public static final LongRange MIN_MAX;
    public static final LongRange ZERO;
    public static final LongRange EMPTY;
    public final long maximum;
    public final long minimum;

    public LongRange(long minimum, long maximum) {
        CountingMemoryCacheEntry.setIconSize(minimum >= 0);
        CountingMemoryCacheEntry.setIconSize(maximum >= 0);
        this.minimum = minimum;
        this.maximum = maximum;
    }

    /**
     * Returns value unchanged when both fields are zero. Otherwise it builds a window from value
     * with minimum and maximum, then returns the closer candidate if both are inside (ties go to
     * first), the only one inside, or lowerBound. Example with a window of 90..110 and value 100:
     * first 95 and second 108 are both inside, and 5 <= 8 returns 95.
     */
    public long nearestInRange(long value, long first, long second) {
        long min = this.minimum;
        if (min == 0 && this.maximum == 0) {
            return value;
        }
        long lowerBound = MediaBrowserCompatMediaBrowserImplBase3.BuiltInFictitiousFunctionClassFactory(value, min, Long.MIN_VALUE);
        long upperBound = MediaBrowserCompatMediaBrowserImplBase3.accessgetALLcp(value, this.maximum, Long.MAX_VALUE);
        boolean secondInRange = false;
        boolean firstInRange = lowerBound <= first && first <= upperBound;
        if (lowerBound <= second && second <= upperBound) {
            secondInRange = true;
        }
        if (firstInRange && secondInRange) {
            if (Math.abs(first - value) <= Math.abs(second - value)) {
                return first;
            }
            return second;
        } else if (firstInRange) {
            return first;
        } else {
            if (secondInRange) {
                return second;
            }
            return lowerBound;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LongRange longRange = (LongRange) obj;
        if (this.minimum == longRange.minimum && this.maximum == longRange.maximum) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The int casts keep only the low 32 bits, so for MAX_MAX each cast gives -1 and the hash
        // is -1 * 31 + -1 = -32.
        return (((int) this.minimum) * 31) + ((int) this.maximum);
    }

    static {
        LongRange longRange = new LongRange(0, 0);
        ZERO = longRange;
        MAX_MAX = new LongRange(Long.MAX_VALUE, Long.MAX_VALUE);
        MAX_MIN = new LongRange(Long.MAX_VALUE, 0);
        MIN_MAX = new LongRange(0, Long.MAX_VALUE);
        // EMPTY is the very same instance as ZERO.
        EMPTY = ZERO;
    }
}
