/*
 * Declares a decoder that turns a GenericCommand into a value of type T.
 */
package o;

public interface ByteDecoder<T> {
    T decode(GenericCommand genericCommand);
}
