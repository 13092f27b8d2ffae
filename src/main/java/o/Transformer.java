/*
 * Combines two inputs into one result, and apply may throw any Exception.
 */
package o;

public interface Transformer<T1, T2, R> {
    R apply(T1 t1, T2 t2) throws Exception;
}
