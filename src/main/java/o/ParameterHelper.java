/*
 * Holds a deprecated static hook whose body does nothing with its arguments.
 */
package o;

public final class ParameterHelper {
    // Intentionally empty.
    @Deprecated
    public static void applyParameters(ParameterSet parameters, java.util.List list) {
    }
}
