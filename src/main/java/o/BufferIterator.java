/*
 * Walks an IndexedBuffer from front to back as an Iterator, reading elements by index through get
 * and bounding them by getCount; removal is not supported.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class BufferIterator<T> implements Iterator<T> {
    protected final IndexedBuffer source;
    protected int position;

    public BufferIterator(IndexedBuffer source) {
        this.source = Preconditions.checkNotNull(source);
        // Starts one before the first index so that next can pre-increment. With a count of 3,
        // next yields indices 0, 1 and 2; a count of 0 yields nothing, since -1 < -1 is false. The
        // count is re-read on every hasNext call.
        this.position = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.source.getCount() - 1;
    }

    @Override
    public T next() {
        if (hasNext()) {
            return (T) this.source.get(++this.position);
        } else {
            int current = this.position;
            throw new NoSuchElementException("Cannot advance the iterator beyond " + current);
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
    }
}
