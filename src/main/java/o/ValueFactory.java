/*
 * Generic factory whose single create method returns a Value of type T.
 */
package o;

public interface ValueFactory<T> {
    Value<T> create();
}
