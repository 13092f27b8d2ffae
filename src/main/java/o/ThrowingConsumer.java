package o;

/**
 * A callback that takes one value and may throw a checked exception
 * (SideEffectObservable calls it for each item and for the error).
 */
public interface ThrowingConsumer<T> {
    void accept(T t) throws Exception;
}
