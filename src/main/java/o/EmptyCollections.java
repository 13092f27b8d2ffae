/*
 * Holds a single EmptyIterator and a single EmptyIterable, which iterator() and iterable() hand
 * out so that callers share them instead of allocating new ones.
 */
package o;

import java.util.Iterator;

/**
 * Shared iterator and iterable instances.
 */
final class EmptyCollections {
    private static final Iterator EMPTY_ITERATOR = new EmptyIterator();

    static Iterator iterator() {
        return EMPTY_ITERATOR;
    }

    private static final java.lang.Iterable EMPTY_ITERABLE = new EmptyIterable();

    static java.lang.Iterable iterable() {
        return EMPTY_ITERABLE;
    }
}
