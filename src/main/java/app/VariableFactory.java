/*
 * Builds VariableValue objects: ofDouble uses Companion.of, ofDoubleValue uses Companion.from, and
 * each int overload widens to double and delegates, e.g. ofInt(3) calls ofDouble(3.0).
 */
package app;

public final class VariableFactory {
    public static final VariableValue ofDouble(double num) {
        return VariableValue.Companion.of(num);
    }

    public static final VariableValue ofInt(int num) {
        return ofDouble(num);
    }

    public static final VariableValue ofDoubleValue(double num) {
        return VariableValue.Companion.from(num);
    }

    public static final VariableValue ofIntValue(int num) {
        return ofDoubleValue(num);
    }
}
