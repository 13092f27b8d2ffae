package o;

/**
 * Like MapsEntryFunction, but combines two values into one; apply may throw any checked Exception.
 */
public interface BiMapper<T1, T2, R> {
    R apply(T1 t1, T2 t2) throws Exception;
}
