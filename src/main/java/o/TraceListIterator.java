/*
 * List iterator over the list backing a ReadOnlyStringList. Navigation calls forward to an
 * iterator opened at the given start index. add, remove and set always throw
 * UnsupportedOperationException, so the backing list cannot be changed through this iterator.
 */
package o;

import java.util.ListIterator;

final class TraceListIterator implements ListIterator<String> {
    final int startIndex;
    final ListIterator<String> iterator;
    final ReadOnlyStringList list;

    TraceListIterator(ReadOnlyStringList trace, int index) {
        this.list = trace;
        this.startIndex = index;
        // listIterator accepts indexes from 0 to the list size and throws
        // IndexOutOfBoundsException outside that range. startIndex keeps the requested position,
        // while the delegate's own index moves as iteration proceeds.
        this.iterator = ReadOnlyStringList.getBackingList(trace).listIterator(index);
    }

    @Override
    public void add(String s) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public String next() {
        return this.iterator.next();
    }

    @Override
    public int nextIndex() {
        return this.iterator.nextIndex();
    }

    @Override
    public String previous() {
        return this.iterator.previous();
    }

    @Override
    public int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String s) {
        throw new UnsupportedOperationException();
    }
}
