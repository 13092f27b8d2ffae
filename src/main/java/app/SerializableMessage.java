/*
 * Interface for a message that reports a status and size, writes itself out, and creates a
 * builder.
 */
package app;

import java.io.IOException;

public interface SerializableMessage extends AdapterView {
    ViewportStatusIdle status();

    void write(TlsVersionCompanion tlsVersionCompanion) throws IOException;

    int size();

    MessageBuilder newBuilder();
}
