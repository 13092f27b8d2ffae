/*
 * Builds MeasuredValue objects through the companion's fromDouble; the int overload widens its
 * argument to double first.
 */
package app;

public final class MeasuredValues {
    public static final MeasuredValue ofDouble(double d) {
        return MeasuredValue.Companion.fromDouble(d);
    }

    public static final MeasuredValue ofInt(int i) {
        return ofDouble(i);
    }
}
