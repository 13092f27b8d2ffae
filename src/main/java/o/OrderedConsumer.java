/*
 * Callback that takes a Container subtype, a value and an int, and returns nothing.
 */
package o;

public interface OrderedConsumer<T extends Container<?>, V> {
    void accept(T t, V v, int i);
}
