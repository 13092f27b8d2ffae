package o;

import java.io.IOException;

/**
 * Every method except newInstance takes the message it works on as its first argument, so one
 * layout serves all messages of T.
 */
public interface MessageLayout<T> {

    void clear(T message);

    void writeTo(T message, OutputBuffer output, WriteOptions options) throws IOException;

    void writeTo(T message, ByteSink output) throws IOException;

    /**
     * Reads into the message from the byte region [offset, offset + length) of the data array.
     */
    void parseFrom(T message, byte[] data, int offset, int length, ParseSupport.ParseOptions parseOptions)
            throws IOException;

    void mergeFrom(T message, T prototype);

    int serializedSize(T message);

    int sizeHint(T message);

    boolean isInitialized(T message);

    T newInstance();

    boolean equalTo(T message, T other);
}
