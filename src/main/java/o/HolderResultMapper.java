package o;

/**
 * Turns a ResultHolder into a value of the holder's own type.
 */
public interface HolderResultMapper<T> {
    T map(ResultHolder<T> source);
}
