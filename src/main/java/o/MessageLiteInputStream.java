/*
 * Exposes a protobuf MessageLite as an InputStream that serializes lazily. The message is held
 * until the first read, then either encoded straight into the caller's array when it fits or
 * copied into a ByteArrayInputStream that serves this and later reads. After any read call message
 * is null, so getMessage throws from then on.
 */
package o;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

final class MessageLiteInputStream extends InputStream implements KotshiPlayerJsonAdapterFactory {
    private final Parser<?> parser;
    private MessageLite message;
    private ByteArrayInputStream byteStream;

    MessageLiteInputStream(MessageLite message, Parser<?> parser) {
        this.message = message;
        this.parser = parser;
    }

    @Override
    public int read() {
        if (this.message != null) {
            this.byteStream = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }

        if (this.byteStream != null)
            return this.byteStream.read();

        return -1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (this.message != null) {
            int size = this.message.getSerializedSize();

            // An empty message ends the stream at once, returning -1 as InputStream's
            // end-of-stream value rather than 0.
            if (size == 0) {
                this.message = null;
                this.byteStream = null;
                return -1;
            }

            // When the whole message fits, it is encoded directly into b at off without an
            // intermediate array, and checkNoSpaceLeft confirms that exactly size bytes were
            // written.
            if (len >= size) {
                CodedOutputStream output = CodedOutputStream.newInstance(b, off, size);
                this.message.writeTo(output);
                output.flush();
                output.checkNoSpaceLeft();
                this.message = null;
                this.byteStream = null;
                return size;
            }

            this.byteStream = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }

        if (this.byteStream != null)
            return this.byteStream.read(b, off, len);

        return -1;
    }

    @Override
    public int available() {
        // Before reading starts, the serialized size is the exact count of remaining bytes.
        if (this.message != null) {
            return this.message.getSerializedSize();
        } else if (this.byteStream != null) {
            return this.byteStream.available();
        }

        return 0;
    }

    MessageLite getMessage() {
        if (this.message != null)
            return this.message;

        throw new IllegalStateException("message not available");
    }

    Parser<?> getParser() {
        return this.parser;
    }
}
