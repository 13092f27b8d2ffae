/*
 * Base for list iterators that only read: add and set are final and always throw
 * UnsupportedOperationException, so subclasses provide navigation but cannot change the list
 * through the iterator.
 */
package app;

import java.util.ListIterator;

public abstract class AbstractListIterator extends ReadOnlyIterator implements ListIterator {

    /**
     * {@inheritDoc}
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    @Deprecated
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    @Deprecated
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    protected AbstractListIterator() {
    }
}
