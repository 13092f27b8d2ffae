/*
 * Two-argument test that returns a boolean and may throw any exception.
 */
package o;

public interface PairPredicate<T1, T2> {
    boolean test(T1 t1, T2 t2) throws Exception;
}
