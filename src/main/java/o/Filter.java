package o;

/**
 * Predicate over one value; true means the value passes.
 */
public interface Filter<T> {
    boolean test(T t);
}
