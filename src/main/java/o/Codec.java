/*
 * Schema of per-type message operations: instance creation, merging, stream reading and writing,
 * sizing, hashing, equality, sealing and completeness checks.
 */
package o;

import java.io.IOException;

public interface Codec<T> {
    int size(T value);

    boolean isComplete(T value);

    void seal(T first);

    void merge(T first, T second);

    void read(T first, FieldReader sub, Extensions transfer) throws IOException;

    int hash(T value);

    void write(T first, FieldWriter second) throws IOException;

    T create();

    boolean equal(T first, T second);
}
