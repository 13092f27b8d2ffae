/*
 * Single-method interface whose get returns an untyped Object value.
 */
package common;

public interface ValueSupplier {
    Object get();
}
