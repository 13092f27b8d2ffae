/*
 * Read-only ListIterator over the backing list of a ReadOnlyStringList, starting at index i. Every
 * navigation call is passed straight to a list iterator on that backing list. add, remove and set
 * each throw UnsupportedOperationException. next and previous cast each element to String, so a
 * non-String element fails with ClassCastException when it is reached.
 */
package app;

import java.util.ListIterator;

final class ReadOnlyStringListIterator implements ListIterator {
    final ReadOnlyStringList owner;
    final ListIterator delegate;
    final int index;

    ReadOnlyStringListIterator(ReadOnlyStringList list, int i) {
        this.owner = list;
        this.index = i;
        // listIterator accepts an index from 0 to the list's size. Any other value throws
        // IndexOutOfBoundsException here, when the iterator is constructed.
        this.delegate = ReadOnlyStringList.getBackingList(list).listIterator(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
