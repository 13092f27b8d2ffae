/*
 * Single-method callback that receives one value of type T.
 */
package o;

public interface Trigger<T> {
    void trigger(T t);
}
