/*
 * Wraps a RawElementList. Size, raw access, element access and the underlying list all pass
 * straight to the delegate, and iteration goes through ReadOnlyIterator and ReadOnlyListIterator,
 * which reach the wrapped list through getDelegate. Only a reference is held, so changes made
 * through the delegate show up in this view.
 */
package app;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

// Read-only list view over a RawElementList; every mutation is rejected.
public final class ReadOnlyListView extends AbstractList<Object>
        implements RandomAccess, RawElementList {
    private final RawElementList delegate;

    public ReadOnlyListView(RawElementList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getRaw(int index) {
        return delegate.getRaw(index);
    }

    @Override
    public final void addRaw(RawElement element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int index) {
        // Requires the delegate to also be an ElementList, otherwise the cast throws
        // ClassCastException; getRaw has no such requirement.
        return ((ElementList)delegate).getElement(index);
    }

    @Override
    public final List<Object> getUnderlyingElements() {
        return delegate.getUnderlyingElements();
    }

    @Override
    public final Iterator<Object> iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public final ListIterator<Object> listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    // Gives the iterators access to the wrapped list.
    static RawElementList getDelegate(ReadOnlyListView view) {
        return view.delegate;
    }

    @Override
    public final RawElementList getUnmodifiableView() {
        // Already read-only, so it returns itself instead of wrapping again.
        return this;
    }
}
