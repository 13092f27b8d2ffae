/*
 * Operations on message objects of type T. It covers writing, merging from a reader with extension
 * lookup, size, equality, hashing, initialization checks, immutability, creation and copying.
 */
package app;

import java.io.IOException;

public interface Schema<T> {
    void writeTo(T message, MessageWriter writer) throws IOException;

    void mergeFrom(T message, MessageReader reader, ExtensionLookup extensions) throws IOException;

    boolean isInitialized(T message);

    int hashOf(T message);

    boolean valuesEqual(T message, T other);

    void makeImmutable(T message);

    T newInstance();

    int sizeOf(T message);

    void copy(T message, T other);
}
