/*
 * Byte source over the start of a byte array that exposes only its first length bytes, with range
 * checks on public reads.
 */
package app;

final class BoundedByteSource extends ArrayByteSource {
    private final int limit;

    BoundedByteSource(byte[] bytes, int offset, int length) {
        super(bytes);
        // Checks the range 0 to length against the array size through the inherited checkRange
        // before the limit is stored.
        checkRange(0, length, bytes.length);
        this.limit = length;
    }

    @Override
    public final byte byteAt(int i) {
        int limit = this.limit;
        // One test covers both bounds. limit - (i + 1) goes negative when i >= limit, and i is
        // negative when below zero, so OR-ing them is negative in either case. With limit 4, i = 4
        // gives -1 and i = -2 makes the OR negative, so both throw.
        if (((limit - (i + 1)) | i) < 0) {
            StringBuilder sb;
            if (i < 0) {
                sb = new StringBuilder(22);
                sb.append("Index < 0: ");
                sb.append(i);
                throw new ArrayIndexOutOfBoundsException(sb.toString());
            }
            sb = new StringBuilder(40);
            sb.append("Index > length: ");
            sb.append(i);
            sb.append(", ");
            sb.append(limit);
            throw new ArrayIndexOutOfBoundsException(sb.toString());
        }
        return this.bytes[i];
    }

    @Override
    final byte rawByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final int size() {
        return this.limit;
    }

    @Override
    protected final int getOffset() {
        return 0;
    }
}
