/*
 * An immutable triple of a value, a time and a TimeUnit. The unit is required to be non-null, but
 * the value may be null. Equality needs all three to match, so 1 SECONDS and 1000 MILLISECONDS are
 * not equal.
 */
package app;

import java.util.concurrent.TimeUnit;

public final class Timed<T> {

    final T value;
    final long time;
    final TimeUnit unit;


    public Timed(final T t, final long j, final TimeUnit timeUnit) {
        this.value = t;
        this.time = j;
        this.unit = ObjectChecks.requireNonNull(timeUnit, "unit is null");
    }

    /**
     * Returns the value.
     * @return the value
     */
    public T getValue() {
        return value;
    }

    /**
     * Returns the time.
     * @return the time
     */
    public long getTime() {
        return time;
    }

    @Override
    public boolean equals(final Object o) {
        if (o instanceof Timed) {
            final Timed<?> that = (Timed<?>)o;

            return ObjectChecks.equal(value, that.value)
                    && time == that.time
                    && ObjectChecks.equal(unit, that.unit);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null value hashes as zero, which agrees with the null-tolerant comparison in equals.
        int h = value != null ? value.hashCode() : 0;
        long u = time;
        // Folds the 64-bit time into an int by XOR with its shifted high bits. For value hash 0
        // and time 5 this gives h = 5, and the result is 5*31 + unit.hashCode() = 155 +
        // unit.hashCode().
        h = h * 31 + (int)(u ^ (u >>> 31));
        return h * 31 + unit.hashCode();
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
