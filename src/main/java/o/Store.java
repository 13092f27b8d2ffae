/*
 * Generic contract over values of type T that covers lookup by index, replacing and membership
 * checks, holding one current value, and serializing T through readers, writers or byte ranges.
 */
package o;

import java.io.IOException;

public interface Store<T> {
    int indexOf(T value);

    int lastIndexOf(T value);

    void replace(T target, T source);

    boolean contains(T value);

    boolean containsPair(T first, T second);

    T getValue();

    void setValue(T value);

    void read(T target, DataReader reader, ReadContext context) throws IOException;

    void readFrom(T target, byte[] data, int offset, int limit, ByteDecoder.DecodeState state) throws IOException;

    void write(T value, DataWriter writer) throws IOException;
}
