/*
 * Iterates the bytes of a ByteValues from index 0 up to its size, advancing the position by one
 * per nextByte.
 */
package o;

import java.util.NoSuchElementException;

final class ByteValuesIterator extends ByteUtils {
    final ByteValues values;
    private int position = 0;
    private final int limit;

    @Override
    public final byte nextByte() {
        int i = this.position;
        if (i >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.values.byteAt(i);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    ByteValuesIterator(ByteValues byteValues) {
        this.values = byteValues;
        // The size is read once here, so a later size change in values does not move the limit.
        this.limit = byteValues.size();
    }
}
