/*
 * Walks an IntSource by position, asking for its size again on each call so that it follows the
 * source's current size.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class IntSourceIterator implements Iterator {
    private int index;
    final IntSource source;

    @Override
    public final boolean hasNext() {
        return this.index < this.source.size();
    }

    @Override
    public final Object next() {
        // The index is left unchanged when this throws, so hasNext keeps returning false after the
        // end.
        if (this.index >= this.source.size()) {
            int i = this.index;
            throw new NoSuchElementException("Out of bounds index: " + i);
        }
        return this.source.get(this.index++);
    }

    IntSourceIterator(IntSource intSource) {
        this.source = intSource;
        this.index = 0;
    }
}
