/*
 * Iterates over nothing: hasNext always answers false, next always throws NoSuchElementException,
 * and remove always throws UnsupportedOperationException.
 */
package app;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class EmptyIterator implements Iterator {
    @Override // java.util.Iterator
    public final boolean hasNext() {
        return false;
    }

    @Override // java.util.Iterator
    public final Object next() {
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new java.lang.UnsupportedOperationException();
    }
}
