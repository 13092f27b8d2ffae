/*
 * Contract for handling messages of type T passed as plain Object. It covers creating, writing to
 * maxOfOrNull_JOV_ifY, parsing a byte range, merging, making immutable, comparing, hashing, sizing
 * and checking initialization.
 */
package o;

interface FitnessDisciplineWhenMappings<T> {
    Object newInstance();

    void writeTo(Object message, maxOfOrNull_JOV_ifY output) throws java.io.IOException;

    int hashCode(Object message);

    boolean equals(Object message, Object other);

    void makeImmutable(Object message);

    void mergeFrom(Object message, Object other);

    int getSerializedSize(Object message);

    void parseFrom(Object message, byte[] data, int position, int limit, NullableLazyValue context)
            throws java.io.IOException;

    boolean isInitialized(Object message);
}
