/*
 * Holds 67108864 (0x04000000, bit 26), the value of Android's PendingIntent.FLAG_IMMUTABLE, as a
 * constant set in a static initializer.
 */
package o;

public final class PendingIntentFlags {
    public static final int IMMUTABLE;

    static {
        IMMUTABLE = 67108864;
    }
}
