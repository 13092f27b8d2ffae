/*
 * Describes a request body by length, content type and an Okio write.
 */
package app;

import java.io.IOException;

public interface RequestPayload {
    long contentLength();

    String contentType();

    void writeTo(okio.BufferedSink bufferedSink) throws IOException;
}
