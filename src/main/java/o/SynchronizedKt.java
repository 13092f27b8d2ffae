/*
 * Returns the same fixed long constant for any argument; randomSource is never read.
 */
package o;

public final class SynchronizedKt {
    public static long defaultValue(PlatformRandomKt randomSource) {
        // Long.MIN_VALUE + 1
        return -9223372036854775807L;
    }
}
