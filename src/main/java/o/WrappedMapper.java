package o;

/**
 * Receives the whole source of T and yields a single R, not one result per element.
 */
public interface WrappedMapper<T, R> {
    R apply(io.reactivex.Observable<T> overlappingFileLockException);
}
