/*
 * Forwards a long to LongValues.cancel and returns the LongValue it gives.
 */
package o;

public final class ImageLevel {
    public static final LongValue values(long j) {
        return LongValues.cancel(j);
    }
}
