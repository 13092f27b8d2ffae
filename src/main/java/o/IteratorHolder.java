/*
 * Hands every caller the same Iterator and Iterable instances, created once when the class loads.
 */
package o;

import java.util.Iterator;

final class IteratorHolder {
    private static final Iterator iterator = new SharedIterator();
    private static final Iterable iterable = new SharedIterable();

    static Iterator iterator() {
        return iterator;
    }

    static Iterable iterable() {
        return iterable;
    }
}
