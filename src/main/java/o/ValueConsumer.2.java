package o;

/**
 * Receives one value per call and returns nothing.
 */
public interface ValueConsumer<T> {
    void accept(T t);
}
