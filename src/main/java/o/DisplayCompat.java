/*
 * Holds one static method that accepts a getMode and does no work.
 */
package o;

public final class DisplayCompat {
    public static void cancel(getMode mode) {
    }
}
