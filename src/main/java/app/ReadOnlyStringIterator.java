/*
 * Walks a StringCollectionOwner's items as strings without allowing removal.
 */
package app;

import java.util.Iterator;

final class ReadOnlyStringIterator implements Iterator {
    final Iterator iterator;
    final StringCollectionOwner source;

    ReadOnlyStringIterator(StringCollectionOwner owner) {
        this.source = owner;
        // The underlying iterator is taken once, at construction, from accessItems.
        this.iterator = StringCollectionOwner.accessItems(owner).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Each element is cast to String, so a non-string item throws ClassCastException.
        return (String) this.iterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
