package app;

public final class Quantities {
    public static final Quantity of(double x) {
        return new Quantity(x);
    }

    /**
     * Widens to double, so both overloads build the same Quantity.
     */
    public static final Quantity of(int x) {
        return of((double) x);
    }
}
