/*
 * Creates typed payload transports from a string, class, encoding and byte transformer.
 */
package o;

public interface FieldFactory {
    <T> PayloadTransport<T> create(String str, Class<T> cls, PayloadEncoding encoding, PayloadTransformer<T, byte[]> transformer);
}
