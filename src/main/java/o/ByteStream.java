/*
 * Declares a closeable byte source with single-byte reads, skipping, an exhaustion check and
 * access to its okio Buffer.
 */
package o;

import okio.Buffer;
import java.io.Closeable;

interface ByteStream extends Closeable {

    int available();

    int readByte();

    boolean skip(int bytes);

    Buffer getBuffer();

    @Override
    void close();

    boolean isOpen();

    boolean isExhausted();
}
