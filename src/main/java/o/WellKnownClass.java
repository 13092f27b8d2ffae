/*
 * Declares an empty generic interface with one type parameter and no methods.
 */
package o;

public interface WellKnownClass<T> {
}
