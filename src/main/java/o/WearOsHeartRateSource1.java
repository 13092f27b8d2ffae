/*
 * Adapts a ReadableSource to an InputStream for one SourceSpec. The source is opened lazily, by
 * open() or by the first read, and only once. Each read first checks that the stream is not
 * closed, then passes straight through to the source and adds the byte count to bytesRead. Close
 * closes the source at most once.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public final class WearOsHeartRateSource1 extends InputStream {
    private long bytesRead;
    private boolean closed = false;
    private boolean opened = false;
    private final SourceSpec dataSpec;
    private final byte[] singleByte;
    private final ReadableSource source;

    public WearOsHeartRateSource1(ReadableSource source, SourceSpec dataSpec) {
        this.source = source;
        this.dataSpec = dataSpec;
        this.singleByte = new byte[1];
    }

    public void open() throws IOException {
        ensureOpened();
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        // Reuses singleByte and masks with 255, so a stored byte of -1 comes back as 255. This
        // keeps data in 0..255 and leaves -1 free to mean end of stream.
        return read(this.singleByte) != -1 ? this.singleByte[0] & 255 : -1;
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        Guards.checkState(!this.closed);
        ensureOpened();
        int read = this.source.read(buffer, offset, length);
        // End of stream returns before bytesRead changes, so the counter sums only real transfers.
        if (read == -1) {
            return -1;
        }
        this.bytesRead += (long) read;
        return read;
    }

    @Override // java.io.InputStream
    public void close() throws IOException {
        if (!this.closed) {
            this.source.close();
            // The flag is set only after source.close returns, so if closing throws, a later close
            // tries again.
            this.closed = true;
        }
    }

    private void ensureOpened() throws IOException {
        if (!this.opened) {
            this.source.open(this.dataSpec);
            this.opened = true;
        }
    }
}
