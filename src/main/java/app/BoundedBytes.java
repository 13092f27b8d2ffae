/*
 * Wraps a byte array as a fixed-length view that always starts at index 0 and reports a length set
 * once in the constructor. byteAt checks the index before reading and builds an error message when
 * it is out of range, while internalByteAt reads the array directly.
 */
package app;

final class BoundedBytes extends LiteralBytes {
    private final int length;

    @Override // app.LiteralBytes
    protected final int getOffsetIntoBytes() {
        return 0;
    }

    @Override // app.LiteralBytes
    public final int size() {
        return this.length;
    }

    @Override // app.LiteralBytes
    public final byte byteAt(int i) {
        // A single sign test catches both bad cases: with length 4, i = 4 gives 4 - 5 = -1, and i
        // = -1 sets the sign bit through the OR, so either result is negative and falls through to
        // the error paths.
        if (((this.length - (i + 1)) | i) >= 0) {
            return this.bytes[i];
        }
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException("Index < 0: " + i);
        }
        int size = this.length;
        StringBuilder sb = new StringBuilder();
        sb.append("Index > length: ");
        sb.append(i);
        sb.append(", ");
        sb.append(size);
        throw new ArrayIndexOutOfBoundsException(sb.toString());
    }

    @Override // app.LiteralBytes
    final byte internalByteAt(int i) {
        return this.bytes[i];
    }

    BoundedBytes(byte[] bytes, int offset, int length) {
        super(bytes);
        checkRange(0, length, bytes.length);
        this.length = length;
    }
}
