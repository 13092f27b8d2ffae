/*
 * Declares a generic interface whose single method returns a value of its type parameter.
 */
package o;

public interface ValueSource<T> {
    T get();
}
