/*
 * Bidirectional list iterator over a fixed-size indexed sequence: subclasses supply elementAt, and
 * the class keeps a cursor between 0 and size. next reads at the cursor and then advances it,
 * while previous steps back and then reads. As a result, alternating the two calls returns the
 * same element.
 */
package o;

import java.util.NoSuchElementException;

abstract class IndexedListIterator extends BaseListIterator {
    private final int size;

    /**
     * Cursor between elements: it is the index that next would return, kept from 0 to size
     * inclusive.
     */
    private int position;

    protected abstract Object elementAt(int index);

    protected IndexedListIterator(int size, int position) {
        // The starting position is checked against size before any state is set.
        IndexChecks.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int current = this.position;
            this.position = current + 1;
            return elementAt(current);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Example: with position 2, previous moves the cursor to 1 and returns elementAt(1); a
            // following next returns elementAt(1) again.
            int current = this.position - 1;
            this.position = current;
            return elementAt(current);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the start, which matches hasPrevious being false there.
        return this.position - 1;
    }
}
