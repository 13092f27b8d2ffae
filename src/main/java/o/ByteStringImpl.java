/*
 * Byte sequence backed by a whole byte array, read from index 0 up to size(), which is the array
 * length. Reads, hashing, validation, decoding and writing all go through that array. getOffset()
 * is protected and size() is overridable, so subclasses can shift where reads start. substring
 * builds a BoundedByteSequence view over the same array, starting at getOffset() plus the start
 * index. equals first rules out a match by identity, type and size, then uses cached hash codes as
 * a quick mismatch test before it compares bytes.
 */
package o;

import java.io.IOException;
import java.nio.charset.Charset;

class ByteStringImpl extends LeafByteSequence {
    protected final byte[] bytes;

    ByteStringImpl(byte[] bytes) {
        if (bytes == null) {
            // A null array fails here with a NullPointerException, so every method can assume
            // bytes is set.
            throw null;
        }
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    protected final int partialHash(int i, int i2, int i3) {
        // Only the start index is shifted by getOffset(); i and the count i3 pass straight to
        // ByteHashing.
        return ByteHashing.partialHash(i, this.bytes, getOffset() + i2, i3);
    }

    @Override
    public final boolean isWellFormed() {
        int size = size();
        return ByteValidation.isWellFormed(this.bytes, 0, size);
    }

    @Override
    protected final String decode(Charset charset) {
        return new String(this.bytes, 0, size(), charset);
    }

    /**
     * Precondition: the sink must be an ArrayByteSink, or the cast throws ClassCastException.
     */
    @Override
    final void writeTo(ByteSink sink) throws IOException {
        ((ArrayByteSink) sink).write(this.bytes, 0, size());
    }

    @Override
    byte rawByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final boolean equals(Object obj) {
        int i;
        int i2;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteSequence)) {
            return false;
        }
        if (size() != ((ByteSequence) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (obj instanceof ByteStringImpl) {
            ByteStringImpl byteStringImpl = (ByteStringImpl) obj;
            // Differing nonzero cached hashes prove the two are unequal and lead to false. A zero
            // on either side, or equal hashes, fall through to the byte-by-byte check.
            int hash = cachedHashCode();
            int otherHash = byteStringImpl.cachedHashCode();
            if (hash == 0 || otherHash == 0 || hash == otherHash) {
                int size = size();
                if (size > byteStringImpl.size()) {
                    int ownSize = size();
                    throw new IllegalArgumentException("Length too large: " + size + ownSize);
                }
                if (size <= byteStringImpl.size()) {
                    if (!(byteStringImpl instanceof ByteStringImpl)) {
                        return byteStringImpl.substring(0, size).equals(substring(0, size));
                    }
                    byte[] ownBytes = this.bytes;
                    byte[] otherBytes = byteStringImpl.bytes;
                    byteStringImpl.getOffset();
                    i = 0;
                    i2 = 0;
                    // Compares bytes in pairs from index 0 of each backing array and returns false
                    // at the first pair that differs.
                    while (i < size) {
                        if (ownBytes[i] == otherBytes[i2]) {
                            i++;
                            i2++;
                        } else {
                            return false;
                        }
                    }
                    return true;
                }
                int otherSize = byteStringImpl.size();
                throw new IllegalArgumentException("Ran off end of other: 0, " + size + ", " + otherSize);
            }
            return false;
        }
        // For any other ByteSequence type, the answer comes from that object's own equals, called
        // with this as the argument.
        return obj.equals(this);
    }

    @Override
    public final ByteSequence substring(int i, int i2) {
        // The result holds the bytes from i up to i2; an empty range returns the shared
        // ByteSequence.EMPTY.
        int length = checkRange(i, i2, size());
        if (length == 0) {
            return ByteSequence.EMPTY;
        }
        byte[] bytes = this.bytes;
        return new BoundedByteSequence(bytes, getOffset() + i, length);
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    protected int getOffset() {
        return 0;
    }
}
