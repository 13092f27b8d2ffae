/*
 * Iterates a StringGroup's items as Strings, in the order of the group's collection, by delegating
 * to an iterator taken once at construction. Removal is refused with
 * UnsupportedOperationException.
 */
package common;

import java.util.Iterator;

final class StringIterator implements Iterator {
    final Iterator delegate;
    final StringGroup source;

    StringIterator(StringGroup group) {
        this.source = group;
        this.delegate = StringGroup.getItems(group).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // An item that is not a String fails here with a ClassCastException.
        return (String) this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
