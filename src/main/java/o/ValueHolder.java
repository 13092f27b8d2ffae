/*
 * Declares a generic interface whose single method returns a value of type T.
 */
package o;

public interface ValueHolder<T> {
    T getValue();
}
