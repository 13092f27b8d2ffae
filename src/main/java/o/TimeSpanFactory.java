/*
 * Builds a TimeSpan from a millisecond count by delegating to TimeSpans.ofMillis.
 */
package o;

final class TimeSpanFactory {
    public static final TimeSpan fromMillis(final long n) {
        return TimeSpans.ofMillis(n);
    }
}
