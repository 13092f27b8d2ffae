/*
 * Static helper turning a number into a setListAdapter via setListAdapter.values.cancelAll; ofInt
 * widens to double.
 */
package o;

public final class SetTargetFragmentUsageViolation {
    public static final setListAdapter ofDouble(double doubleVal) {
        return setListAdapter.values.cancelAll(doubleVal);
    }

    public static final setListAdapter ofInt(int intVal) {
        return ofDouble(intVal);
    }
}
