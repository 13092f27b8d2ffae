/*
 * Rounds a float up to the nearest whole number as an int.
 */
package app;

public final class CeilUtils {

    public static final int ceilToInt(float value) {
        return (int) (float) Math.ceil(value);
    }
}
