/*
 * Walks a ByteBlock one byte at a time, from index 0 up to the size read once at construction.
 */
package o;

import java.util.NoSuchElementException;

final class ModelNameByteIterator extends ByteCursor {
    private int position;
    private final int size;
    final ByteBlock source;

    ModelNameByteIterator(ByteBlock source) {
        super();
        this.position = 0;
        this.source = source;
        // The bound is fixed here, so a later change in source.size() is not seen.
        this.size = this.source.size();
    }

    @Override
    public final byte nextByte() {
        int current = this.position;
        if(current >= this.size) {
            throw new NoSuchElementException();
        }

        // Advances first, then reads the old index: for a block of size 3, calls return indices 0,
        // 1 and 2, and a fourth throws.
        this.position = current + 1;
        return this.source.byteAt(current);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size ? true : false;
    }
}
