/*
 * An iterator with no elements: hasNext always returns false, next throws NoSuchElementException
 * and remove throws UnsupportedOperationException.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class EmptyIterator implements Iterator {
    @Override // java.util.Iterator
    public final Object next() {
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return false;
    }
}
