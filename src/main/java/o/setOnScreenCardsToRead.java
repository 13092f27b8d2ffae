/*
 * Callback that receives one value of type T through accept.
 */
package o;

public interface setOnScreenCardsToRead<T> {
    void accept(T value);
}
