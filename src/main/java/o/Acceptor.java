/*
 * Single-method callback that consumes one value of type T and returns nothing.
 */
package o;

public interface Acceptor<T> {
    void accept(T t);
}
