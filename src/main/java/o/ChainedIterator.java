/*
 * Iterates two iterators in turn and wraps each element as a StringKey. Integers from the first
 * become their decimal string, and Strings from the second are used directly.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ChainedIterator implements Iterator {
    final Iterator first;
    final Iterator second;

    ChainedIterator(KeySource packagemanager, Iterator it, Iterator it2) {
        this.first = it;
        this.second = it2;
    }

    @Override
    public final boolean hasNext() {
        if (this.first.hasNext()) {
            return true;
        }
        return this.second.hasNext();
    }

    @Override
    public final Object next() {
        // The first iterator is drained fully before the second is read. Its elements must be
        // Integers, or the cast throws ClassCastException.
        if (this.first.hasNext()) {
            return new StringKey(((Integer) this.first.next()).toString());
        }
        if (this.second.hasNext()) {
            return new StringKey((String) this.second.next());
        }
        throw new NoSuchElementException();
    }
}
