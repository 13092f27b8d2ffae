/*
 * Returns true when ttl is greater than or equal to the source's timestamp; for example, ttl 100
 * against timestamp 100 gives true.
 */
package o;

public final class TimeWindowCheck {
    public static boolean isAtLeast(TimestampSource then, long ttl) {
        return ttl >= then.getTimestamp();
    }
}
