package o;

/**
 * A marker type without members, parameterized by the value its singleton implementations stand
 * for.
 */
public interface setCustomData<T> {
}
