/*
 * Supplies a boolean, and the call may throw a checked Exception.
 */
package o;

public interface ThrowingBooleanSupplier {
    boolean getAsBoolean() throws Exception;
}
