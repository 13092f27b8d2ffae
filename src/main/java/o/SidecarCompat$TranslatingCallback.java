/*
 * Immutable pair of non-negative tolerances, start before a position and end after it. adjust uses
 * them to choose between two candidate positions. Preset constants cover the zero and
 * Long.MAX_VALUE combinations, and DEFAULT is the same object as ZERO. adjust forms a window with
 * BundleKeys helpers from position and each tolerance, then returns the candidate inside it.
 */
package o;

@Deprecated
public final class SidecarCompat$TranslatingCallback {
    public static final SidecarCompat$TranslatingCallback DEFAULT;
    public static final SidecarCompat$TranslatingCallback MAX_MAX;
    public static final SidecarCompat$TranslatingCallback MAX_ZERO;
    public static final SidecarCompat$TranslatingCallback ZERO;
    public static final SidecarCompat$TranslatingCallback ZERO_MAX;
    public final long end;
    public final long start;

    static {
        SidecarCompat$TranslatingCallback zero = new SidecarCompat$TranslatingCallback(0L, 0L);
        ZERO = zero;
        MAX_MAX = new SidecarCompat$TranslatingCallback(Long.MAX_VALUE, Long.MAX_VALUE);
        MAX_ZERO = new SidecarCompat$TranslatingCallback(Long.MAX_VALUE, 0L);
        ZERO_MAX = new SidecarCompat$TranslatingCallback(0L, Long.MAX_VALUE);
        DEFAULT = zero;
    }

    /**
     * Each tolerance must be zero or more, and ArgChecks.cancel receives the result of each check
     * before the fields are set.
     */
    public SidecarCompat$TranslatingCallback(long start, long end) {
        ArgChecks.cancel(start >= 0);
        ArgChecks.cancel(end >= 0);
        this.start = start;
        this.end = end;
    }

    // Picks whichever candidate lies within the tolerance window around position, preferring the closer one.
    public long adjust(long position, long first, long second) {
        long before = this.start;
        // Zero tolerance on both sides means no window, so position is returned as is and both
        // candidates are ignored.
        if (before == 0 && this.end == 0) {
            return position;
        }
        long lowerBound = BundleKeys.values(position, before, Long.MIN_VALUE);
        long upperBound = BundleKeys.valueOf(position, this.end, Long.MAX_VALUE);
        boolean secondInRange = false;
        boolean firstInRange = lowerBound <= first && first <= upperBound;
        if (lowerBound <= second && second <= upperBound) {
            secondInRange = true;
        }
        // Ties go to first. For position 10, first 8 and second 12, both distances are 2, so 8 is
        // returned.
        if (firstInRange && secondInRange) {
            return Math.abs(first - position) <= Math.abs(second - position) ? first : second;
        } else if (firstInRange) {
            return first;
        } else {
            // When neither candidate lies in the window, the window's lower bound is returned
            // rather than position.
            return secondInRange ? second : lowerBound;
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
        SidecarCompat$TranslatingCallback other = (SidecarCompat$TranslatingCallback) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public int hashCode() {
        // Each long is cast to its low 32 bits, which stays consistent with equals because equal
        // start and end always give the same hash.
        return (((int) this.start) * 31) + ((int) this.end);
    }
}
