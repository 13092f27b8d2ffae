/*
 * Iterable that hands every iterator request to IterableSupport.newIterator and keeps no state of
 * its own.
 */
package app;

import java.util.Iterator;

final class DelegatingIterable implements java.lang.Iterable {
    DelegatingIterable() {
    }

    @Override
    public final Iterator iterator() {
        return IterableSupport.newIterator();
    }
}
