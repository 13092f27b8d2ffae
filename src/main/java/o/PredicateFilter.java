/*
 * Single-method test that returns true or false for a T.
 */
package o;

public interface PredicateFilter<T> {
    boolean test(T t);
}
