/*
 * Iterable whose iterator calls IteratorSource.newIterator anew on every request; it holds no
 * state itself.
 */
package app;

import java.util.Iterator;

final class SourceIterable implements Iterable {
    SourceIterable() {
    }

    @Override
    public final Iterator iterator() {
        return IteratorSource.newIterator();
    }
}
