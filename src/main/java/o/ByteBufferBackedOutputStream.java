/*
 * Single-argument consumer whose accept may throw any Exception.
 */
package o;

public interface ByteBufferBackedOutputStream<T> {
    void accept(T t) throws Exception;
}
