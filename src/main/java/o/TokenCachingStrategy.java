/*
 * Holds a fixed ten-entry int table, a four-int buffer and a text builder, and declares no
 * methods.
 */
package o;

final class TokenCachingStrategy {
    private static final int[] SHIFTS = {24, 20, 18, 17, 12, 6, 3, 10, 9, 5};
    private final int[] buffer = new int[4];
    private final StringBuilder text = new StringBuilder();
}
