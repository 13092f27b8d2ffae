/*
 * Byte view over the first boundedLength entries of a backing array, starting at offset 0, with a
 * range check when it is built.
 */
package o;

final class BoundedBytes extends LiteralBytes {
    private final int boundedLength;

    @Override
    protected final int getOffsetIntoBytes() {
        return 0;
    }

    BoundedBytes(byte[] bArr, int i, int i2) {
        super(bArr);
        checkRange(0, i2, bArr.length);
        this.boundedLength = i2;
    }

    @Override
    public final int size() {
        return this.boundedLength;
    }

    @Override
    public final byte byteAt(int i) {
        int i2 = this.boundedLength;
        // The OR is negative when i < 0 or i >= length; for example, length 4 and i 4 give 4 - 5 =
        // -1, which throws the "Index > length" error.
        if (((i2 - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + i);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + i + ", " + i2);
        }
        return this.bytes[i];
    }

    @Override
    final byte internalByteAt(int i) {
        return this.bytes[i];
    }
}
