package o;

/**
 * Turns a ResultHolder into a value of the holder's own type.
 */
public interface ResultMapper<T> {
    T map(ResultHolder<T> source);
}
