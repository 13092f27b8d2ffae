/*
 * Extends ByteSource with reading operations into array slices given by offset and length, skips,
 * buffer resets and several number reads. Implementations supply all of the behaviour.
 */
package o;

import java.io.IOException;

public interface ByteReader extends ByteSource {
    void skipRawBytes(int size) throws IOException;

    void readFully(byte[] b, int off, int len) throws IOException;

    boolean readFullyOrEof(byte[] b, int off, int len, boolean canReadFromInputStream) throws IOException;

    @Override
    int read(byte[] b, int off, int len) throws IOException;

    /**
     * readVarint64, readFixed64, readLong and resetBuffer declare no IOException, so
     * implementations can't throw checked I/O errors from them and callers need no handler.
     */
    long readVarint64();

    void skip(int skipSize) throws IOException;

    int readInt(int size) throws IOException;

    long readFixed64();

    void resetBuffer();

    void readExactly(byte[] buffer, int offset, int len) throws IOException;

    boolean readExactlyOrEof(byte[] buffer, int offset, int len, boolean allowEndOfInput) throws IOException;

    int readAvailable(byte[] output, int offset, int maxSize) throws IOException;

    long readLong();

    boolean readBool(int rem, boolean isSigned) throws IOException;
}
