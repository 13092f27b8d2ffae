/*
 * Reads values and vectors at long indexes, reports emptiness and size, and exposes a converter
 * snapshot.
 */
package o;

public interface VolumeAttributes<T, V extends AttributeVector> {
    T first();

    V firstAt(long index);

    T get(long index);

    boolean isEmpty();

    boolean isEmpty(long index);

    AttributeConverter<T, V> snapshot();

    long size();
}
