/*
 * Turns numbers into DoubleQuantity values; an int is widened to double and then takes the same
 * path.
 */
package common;

public final class QuantityConversions
{
    public static final DoubleQuantity ofDouble(double value) {
        return DoubleQuantity.Companion.fromDouble(value);
    }

    public static final DoubleQuantity ofInt(int value) {
        return ofDouble(value);
    }
}
