package o;

/**
 * Receives one value per call and returns nothing.
 */
public interface TypedValueConsumer<T> {
    void accept(T t);
}
