/*
 * Wraps another ByteStream and forwards every read, skip, mark, rewind, position and close call to
 * it unchanged. Subclasses can therefore override selected operations while the rest pass straight
 * through. The wrapper keeps no state of its own beyond the delegate reference. Limit, position
 * and byte counts are all reported by the wrapped stream.
 */
package o;

import java.io.IOException;

public class DelegatingInput implements ByteStream {
    /**
     * Set once in the constructor and never checked for null, so a null delegate surfaces as a
     * NullPointerException on the first forwarded call.
     */
    private final ByteStream delegate;

    public DelegatingInput(ByteStream byteStream) {
        this.delegate = byteStream;
    }

    @Override // o.ByteStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        return this.delegate.read(bArr, i, i2);
    }

    @Override // o.ByteStream
    public boolean tryReadFully(byte[] bArr, int i, int i2, boolean z) throws IOException {
        return this.delegate.tryReadFully(bArr, i, i2, z);
    }

    @Override // o.ByteStream
    public void readFully(byte[] bArr, int i, int i2) throws IOException {
        this.delegate.readFully(bArr, i, i2);
    }

    @Override // o.ByteStream
    public int skip(int i) throws IOException {
        return this.delegate.skip(i);
    }

    @Override // o.ByteStream
    public void mark(int i) throws IOException {
        this.delegate.mark(i);
    }

    @Override // o.ByteStream
    public int readSome(byte[] bArr, int i, int i2) throws IOException {
        return this.delegate.readSome(bArr, i, i2);
    }

    @Override // o.ByteStream
    public boolean readExact(byte[] bArr, int i, int i2, boolean z) throws IOException {
        return this.delegate.readExact(bArr, i, i2, z);
    }

    @Override // o.ByteStream
    public void readExact(byte[] bArr, int i, int i2) throws IOException {
        this.delegate.readExact(bArr, i, i2);
    }

    @Override // o.ByteStream
    public boolean readBoolean(int i, boolean z) throws IOException {
        return this.delegate.readBoolean(i, z);
    }

    @Override // o.ByteStream
    public void unreadTo(int i) throws IOException {
        this.delegate.unreadTo(i);
    }

    /**
     * Unlike the read methods, this override declares no checked exception, so any failure from
     * the delegate's close can only propagate unchecked.
     */
    @Override // o.ByteStream
    public void close() {
        this.delegate.close();
    }

    @Override // o.ByteStream
    public long getLimit() {
        return this.delegate.getLimit();
    }

    @Override // o.ByteStream
    public long getPosition() {
        return this.delegate.getPosition();
    }

    @Override // o.ByteStream
    public long getBytesRead() {
        return this.delegate.getBytesRead();
    }
}
