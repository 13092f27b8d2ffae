/*
 * Immutable value paired with a time and TimeUnit, with equality and hashing over all three parts.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class Timed<T> {
    final T value;
    final long time;
    final TimeUnit unit;

    public Timed(T value, long time, TimeUnit timeUnit) {
        this.value = value;
        this.time = time;
        // The unit passes through getClassDescription.values with a message naming it, and the
        // stored result is what equals, hashCode and toString use.
        this.unit = getClassDescription.values(timeUnit, "unit is null");
    }

    public T getValue() {
        return this.value;
    }

    public long getTime() {
        return this.time;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Timed)) {
            return false;
        }
        Timed timed = (Timed) obj;
        return getClassDescription.cancelAll(this.value, timed.value) && this.time == timed.time && getClassDescription.cancelAll(this.unit, timed.unit);
    }

    public int hashCode() {
        T t = this.value;
        int iHashCode = t != null ? t.hashCode() : 0;
        long j = this.time;
        // Worked example: a null value and time 5 give ((0*31 + 5) * 31) + the unit's hash, which
        // is 155 plus that hash.
        return (((iHashCode * 31) + ((int) ((j >>> 31) ^ j))) * 31) + this.unit.hashCode();
    }

    public String toString() {
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }
}
