package app;

import java.io.IOException;
import java.nio.charset.Charset;

import o.BrazeFunctionNotImplemented;

/**
 * Byte sequence backed by a whole array from index 0; its size is always the array length.
 */
class ArrayByteSequence extends SimpleByteSequence {
    protected final byte[] bytes;

    @Override
    protected final int partialHash(int hash, int offset, int length) {
        return BrazeFunctionNotImplemented.cancel(hash, this.bytes, offset() + offset, length);
    }

    @Override
    protected final String decode(Charset charset) {
        return new String(this.bytes, 0, size(), charset);
    }

    @Override
    public final boolean isValidEncoding() {
        return EncodingValidator.isValid(this.bytes, 0, size());
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    byte internalByteAt(int index) {
        return this.bytes[index];
    }

    protected int offset() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteSequence)) {
            return false;
        }
        if (size() != ((ByteSequence) obj).size()) {
            return false;
        }
        // Two empty sequences are equal whatever their implementation.
        if (size() == 0) {
            return true;
        }
        if (!(obj instanceof ArrayByteSequence)) {
            // Other implementations decide equality themselves, so the result matches their own
            // check.
            return obj.equals(this);
        }
        ArrayByteSequence other = (ArrayByteSequence) obj;
        int hash = cachedHash();
        int otherHash = other.cachedHash();
        // Differing hashes rule out equality only when both are nonzero; a zero hash falls through
        // to the byte comparison.
        if (hash == 0 || otherHash == 0 || hash == otherHash) {
            int length = size();
            if (length > other.size()) {
                int size = size();
                throw new IllegalArgumentException("Length too large: " + length + size);
            }
            if (length > other.size()) {
                int otherSize = other.size();
                throw new IllegalArgumentException("Ran off end of other: 0, " + length + ", " + otherSize);
            }
            if (other instanceof ArrayByteSequence) {
                byte[] thisBytes = this.bytes;
                byte[] otherBytes = other.bytes;
                other.offset();
                int i = 0;
                int j = 0;
                // Compares from index 0 in both arrays; for example [1,2,3] and [1,2,4] differ at
                // index 2.
                while (i < length) {
                    if (thisBytes[i] != otherBytes[j]) {
                        return false;
                    }
                    i++;
                    j++;
                }
                return true;
            }
            return other.slice(0, length).equals(slice(0, length));
        }
        return false;
    }

    // Slices cover the bytes from start up to end.
    @Override
    public final ByteSequence slice(int start, int end) {
        int length = checkRange(start, end, size());
        if (length == 0) {
            // A zero length returns the shared EMPTY sequence instead of a new slice.
            return ByteSequence.EMPTY;
        }
        byte[] data = this.bytes;
        return new BoundedByteSequence(data, offset() + start, length);
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    ArrayByteSequence(byte[] data) {
        // Throws NullPointerException on a null array; the array is kept uncopied, so later writes
        // to it show through.
        data.getClass();
        this.bytes = data;
    }

    @Override
    final void writeTo(ByteOutput output) throws IOException {
        ((StreamByteOutput) output).write(this.bytes, 0, size());
    }
}
