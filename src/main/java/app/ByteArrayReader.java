/*
 * Presents the first length bytes of a byte array as a byte sequence that always starts at array
 * position 0. size returns that length and byteAt checks each index against it, while
 * internalByteAt and copyToInternal read the array directly with no checks.
 */
package app;

final class ByteArrayReader extends LiteralByteSequence {
    private final int limit;

    ByteArrayReader(byte[] bytes, int offset, int length) {
        super(bytes);
        checkRange(0, length, bytes.length);
        this.limit = length;
    }

    @Override
    protected final void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public final byte byteAt(int index) {
        int length = this.limit;
        // Both terms are non-negative only when 0 <= index < length, so one sign test of their OR
        // covers both bounds; with length 4, index 4 gives -1 | 4, which is negative.
        if (((length - (index + 1)) | index) >= 0) {
            return this.bytes[index];
        }
        if (index < 0) {
            StringBuilder sb = new StringBuilder(22);
            sb.append("Index < 0: ");
            sb.append(index);
            throw new ArrayIndexOutOfBoundsException(sb.toString());
        }
        StringBuilder sb2 = new StringBuilder(40);
        sb2.append("Index > length: ");
        sb2.append(index);
        sb2.append(", ");
        sb2.append(length);
        throw new ArrayIndexOutOfBoundsException(sb2.toString());
    }

    @Override
    final byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final int size() {
        return this.limit;
    }

    @Override
    protected final int getOffsetIntoBytes() {
        return 0;
    }
}
