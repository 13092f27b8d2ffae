/*
 * Generic single-argument function whose apply may throw any checked exception.
 */
package o;

public interface MapsEntryFunction<T, R> {
    R apply(T t) throws Exception;
}
