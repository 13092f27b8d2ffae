/*
 * A three-argument function that returns R and whose apply may throw any Exception.
 */
package o;

public interface ThrowingTriFunction<T1, T2, T3, R> {
    R apply(T1 p0, T2 p1, T3 p2) throws Exception;
}
