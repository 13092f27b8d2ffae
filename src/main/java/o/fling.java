/*
 * Extends getRevenueValue with one method that returns a prepareSession of the same type.
 */
package o;

public interface fling<T> extends getRevenueValue<T> {
    prepareSession<T> createSession();
}
