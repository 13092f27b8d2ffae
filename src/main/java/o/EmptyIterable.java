package o;

import java.util.Iterator;

/**
 * An iterable with nothing in it: every iterator() is the shared empty iterator of
 * EmptyCollections.
 */
final class EmptyIterable implements Iterable {
    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return EmptyCollections.iterator();
    }
}
