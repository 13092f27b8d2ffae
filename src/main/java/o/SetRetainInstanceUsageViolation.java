/*
 * Static helpers that build RetainInstanceUsageViolation values from a number through two builders
 * on RetainInstanceUsageViolation.cancel; each int overload widens its argument to double first.
 */
package o;

public final class SetRetainInstanceUsageViolation {
    public static final RetainInstanceUsageViolation ofDouble(double doubleVal) {
        return RetainInstanceUsageViolation.cancel.cancel(doubleVal);
    }

    public static final RetainInstanceUsageViolation ofInt(int intVal) {
        return ofDouble(intVal);
    }

    /**
     * Takes the same input as ofDouble but routes it through cancelAll instead of cancel.
     */
    public static final RetainInstanceUsageViolation ofDoubleAlt(double doubleVal) {
        return RetainInstanceUsageViolation.cancel.cancelAll(doubleVal);
    }

    public static final RetainInstanceUsageViolation ofIntAlt(int intVal) {
        return ofDoubleAlt(intVal);
    }
}
