/*
 * Abstract ListIterator over a fixed-size indexed sequence: subclasses supply elementAt, and this
 * class keeps a cursor between elements. The cursor ranges from 0 to size. next reads at the
 * cursor and then advances; previous steps back and then reads. So calling next and then previous
 * returns the same element twice.
 */
package o;

import java.util.NoSuchElementException;

abstract class IndexedListIterator extends ListIteratorBase {
    private final int size;
    private int index;

    protected abstract Object elementAt(int i);

    protected IndexedListIterator(int size, int position) {
        // The start position is validated against size before any field is set.
        Checks.checkIndex(position, size, "index");
        this.size = size;
        this.index = position;
    }

    @Override // java.util.ListIterator, java.util.Iterator, o.ListIteratorBase
    public final Object next() {
        if (hasNext()) {
            // Example: with size 3 and index 2, this returns element 2 and leaves index at 3,
            // after which hasNext is false.
            return elementAt(this.index++);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator, o.ListIteratorBase
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator, o.ListIteratorBase
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return this.index - 1;
    }

    @Override // java.util.ListIterator, o.ListIteratorBase
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator, o.ListIteratorBase
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.Iterator, o.ListIteratorBase
    public final boolean hasNext() {
        return this.index < this.size;
    }
}
