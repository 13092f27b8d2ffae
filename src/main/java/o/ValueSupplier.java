/*
 * Single-method contract that returns an untyped Object on each supply call.
 */
package o;

public interface ValueSupplier {
    Object supply();
}
