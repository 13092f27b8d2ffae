/*
 * Builds NumericValue instances through NumericValue.Companion.of, widening an int to double
 * first.
 */
package o;

public final class InstructorInfoFactory {
    public static final NumericValue ofDouble(double doubleValue) {
        return NumericValue.Companion.of(doubleValue);
    }

    public static final NumericValue ofInt(int i) {
        return ofDouble(i);
    }
}
