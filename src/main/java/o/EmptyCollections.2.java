/*
 * Hands out one shared empty Iterator and one shared empty Iterable, so callers reuse the same
 * empty instances instead of allocating new ones.
 */
package o;

import java.util.Iterator;

final class EmptyCollections {

    private static final Iterator emptyIterator = new EmptyIteratorImpl();

    static Iterator iterator() {
        return emptyIterator;
    }

    private static final Iterable emptyIterable = new EmptyIterableImpl();

    static Iterable iterable() {
        return emptyIterable;
    }

}
