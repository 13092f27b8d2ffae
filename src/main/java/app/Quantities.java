/*
 * Builds Quantity values: fromInt and fromDouble go through Quantity.Companion.of, while both of
 * overloads call the constructor directly.
 */
package app;

public final class Quantities {
    public static final Quantity fromInt(int i) {
        return fromDouble(i);
    }

    public static final Quantity fromDouble(double d) {
        return Quantity.Companion.of(d);
    }

    public static final Quantity of(double x) {
        return new Quantity(x);
    }

    public static final Quantity of(int x) {
        return of((double) x);
    }
}
