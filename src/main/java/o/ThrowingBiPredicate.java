/*
 * Two-argument test whose evaluation may throw any checked Exception.
 */
package o;

public interface ThrowingBiPredicate<T1, T2> {
    boolean test(T1 first, T2 second) throws Exception;
}
