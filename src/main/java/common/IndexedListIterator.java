/*
 * Walks a fixed-length indexed sequence in both directions, with subclasses supplying elementAt. A
 * single cursor sits between elements and runs from 0 up to the size given at construction, so
 * later changes in the backing data do not move that bound.
 */
package common;

import java.util.NoSuchElementException;

abstract class IndexedListIterator extends BaseListIterator {
    private final int end;
    private int cursor;

    protected IndexedListIterator(int size, int position) {
        IndexChecks.checkPositionIndex(position, size, "index");
        this.end = size;
        this.cursor = position;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads the element at the cursor, then moves past it, so nextIndex grows by one.
        return this.elementAt(this.cursor++);
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Moves back first, then reads: with size 3 and cursor 3, this returns elementAt(2) and
        // leaves the cursor at 2.
        return this.elementAt(--this.cursor);
    }

    protected abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }
}
