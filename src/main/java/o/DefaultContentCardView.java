/*
 * Declares the operations offered on untyped message objects: creating one, equality and hashing,
 * initialization checks, merging from another message or from a byte range with a parse state,
 * sizing, writing to a writer, and making a message immutable.
 */
package o;

import java.io.IOException;

interface DefaultContentCardView<T> {
    boolean equalMessages(Object message, Object other);

    int hashOf(Object message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, byte[] data, int offset, int end, getLoggerInitialLogLevel state) throws IOException;

    void mergeMessages(Object message, Object other);

    Object newMessage();

    int sizeOf(Object message);

    void writeTo(Object message, beforeInAppMessageViewClosed writer) throws IOException;
}
