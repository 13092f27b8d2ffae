/*
 * Byte sequence backed by a whole array, with indices mapped straight onto array elements.
 * Equality between two array-backed sequences first checks sizes, then cached hashes, then scans
 * the bytes one by one. Any other ByteSequence decides equality through its own equals. Slicing
 * returns a SlicedByteSequence that shares this array, starting at offset() plus the requested
 * start. Hashing also adds offset() to array positions.
 */
package o;

import java.io.IOException;
import java.nio.charset.Charset;

class ArrayByteSequence extends LeafByteSequence {
    /**
     * The constructor stores the caller's array reference directly, so later writes to that array
     * show through this sequence and any slices of it.
     */
    protected final byte[] bytes;

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    byte internalByteAt(int i) {
        return this.bytes[i];
    }

    ArrayByteSequence(byte[] bArr) {
        // Calling getClass throws a NullPointerException on a null array before it can be stored.
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override
    public final boolean isValidUtf8() {
        return Utf8Validator.isValid(this.bytes, 0, size());
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteSequence)) {
            return false;
        }
        if (size() != ((ByteSequence) obj).size()) {
            return false;
        }
        // Two empty sequences are equal without any further checks.
        if (size() == 0) {
            return true;
        }
        if (obj instanceof ArrayByteSequence) {
            ArrayByteSequence other = (ArrayByteSequence) obj;
            int hash = cachedHash();
            int otherHash = other.cachedHash();
            // Hashes are compared only when both are non-zero; two different non-zero cached
            // hashes prove the contents differ, with no byte scan.
            if (hash != 0 && otherHash != 0 && hash != otherHash) {
                return false;
            }
            int length = size();
            if (length > other.size()) {
                int size = size();
                throw new IllegalArgumentException("Length too large: " + length + size);
            } else if (length <= other.size()) {
                if (other instanceof ArrayByteSequence) {
                    byte[] bArr = this.bytes;
                    byte[] bArr2 = other.bytes;
                    other.offset();
                    int i = 0;
                    // Walks both arrays from index 0 in step and returns false at the first
                    // differing byte; for example, [1,2,3] against [1,9,3] stops at index 1.
                    for (int i2 = 0; i2 < length; i2++) {
                        if (bArr[i2] != bArr2[i]) {
                            return false;
                        }
                        i++;
                    }
                    return true;
                }
                if (!other.slice(0, length).equals(slice(0, length))) {
                    z = false;
                }
                return z;
            } else {
                int otherSize = other.size();
                throw new IllegalArgumentException("Ran off end of other: 0, " + length + ", " + otherSize);
            }
        } else {
            // For a sequence that is not array-backed, the other object's equals does the
            // comparison.
            return obj.equals(this);
        }
    }

    /**
     * Zero because this sequence starts at array element 0; slice and partialHash add this value
     * to every start index.
     */
    protected int offset() {
        return 0;
    }

    @Override
    protected void copyTo(byte[] bArr, int i, int i2, int i3) {
        System.arraycopy(this.bytes, i, bArr, i2, i3);
    }

    @Override
    protected final String decode(Charset charset) {
        // Decodes the bytes from index 0 through size() with the given charset.
        return new String(this.bytes, 0, size(), charset);
    }

    @Override
    public final ByteSequence slice(int i, int i2) {
        // An empty range returns the shared EMPTY instance rather than a zero-length view.
        int length = checkRange(i, i2, size());
        if (length == 0) {
            return ByteSequence.EMPTY;
        }
        return new SlicedByteSequence(this.bytes, offset() + i, length);
    }

    @Override
    protected final int partialHash(int i, int i2, int i3) {
        // Continues the running hash i over i3 bytes, starting at array position offset() + i2.
        return ByteHashing.partialHash(i, this.bytes, offset() + i2, i3);
    }

    @Override
    final void writeTo(ActivityNotFoundException output) throws IOException {
        ((BufferedOutput) output).write(this.bytes, 0, size());
    }
}
