/*
 * Four-argument function that returns an R and may throw any checked Exception.
 */
package o;

public interface KPropertyImplGettercaller2<T1, T2, T3, T4, R> {
    R call(T1 t1, T2 t2, T3 t3, T4 t4) throws Exception;
}
