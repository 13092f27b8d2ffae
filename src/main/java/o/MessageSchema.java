/*
 * Per-type contract for messages of type T: equality and hashing, initialization checks, freezing,
 * parsing input into a message, merging, creating instances, sizing and writing to output.
 */
package o;

import java.io.IOException;

public interface MessageSchema<T> {
    boolean isEqual(T message, T other);

    int hashOf(T message);

    boolean isInitialized(T message);

    void makeImmutable(T message);

    void mergeFrom(T message, performCreateView input, InvalidProtocolBufferException$InvalidWireTypeException context) throws IOException;

    void mergeInto(T message, T other);

    T newInstance();

    int sizeOf(T message);

    void writeTo(T message, callStartTransitionListener output) throws IOException;
}
