/*
 * Bidirectional list iterator over a fixed number of positions, where subclasses supply elementAt
 * and this class keeps a cursor sitting between elements. next returns the element at the cursor
 * and then advances, while previous steps back first and then returns, so a next followed by a
 * previous returns the same element twice.
 */
package internal;

import java.util.NoSuchElementException;

abstract class InCategorySet<E> extends BaseListIterator<E> {
    private int cursor;
    private final int size;

    protected abstract E elementAt(int i);

    protected InCategorySet(int i, int i2) {
        IndexChecks.checkPositionIndex(i2, i, "index");
        this.size = i;
        this.cursor = i2;
    }

    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    public final E next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    public final E previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    public final int nextIndex() {
        return this.cursor;
    }

    public final int previousIndex() {
        // Returns -1 at the start, when hasPrevious is false.
        return this.cursor - 1;
    }
}
