/*
 * Walks a ByteSequence from index zero up to the size read at construction, returning one byte per
 * nextByte call and throwing NoSuchElementException once every index has been returned.
 */
package o;

import java.util.NoSuchElementException;

final class ByteSequenceIterator extends BaseByteIterator {
    final ByteSequence source;
    private int position = 0;
    private final int size;

    @Override
    public final byte nextByte() {
        int i = this.position;
        if (i < this.size) {
            this.position = i + 1;
            return this.source.byteAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    ByteSequenceIterator(ByteSequence byteSequence) {
        this.source = byteSequence;
        this.size = byteSequence.size();
    }
}
