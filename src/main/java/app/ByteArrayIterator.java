/*
 * Walks a ByteSource from index 0 upward, one byte per nextByte call; the end is fixed at the
 * source's size when the iterator is built, and reading past it throws NoSuchElementException.
 */
package app;

import java.util.NoSuchElementException;

final class ByteArrayIterator extends ByteIterator {

    private final int limit;

    private int position = 0;

    final ByteSource source;

    ByteArrayIterator(ByteSource byteSource) {
        this.source = byteSource;
        this.limit = byteSource.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        if (i >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.source.byteAt(i);
    }
}
