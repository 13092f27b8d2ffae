package o;

public interface SoSource<T1, T2> {
    /**
     * Two-argument predicate that may throw any exception.
     */
    boolean test(T1 t1, T2 t2) throws Exception;
}
