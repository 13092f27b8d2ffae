/*
 * Wraps another ReadOnlyList as a fixed-size java.util.List. Size, raw elements and toList pass
 * straight through to the wrapped list, while get casts it to IndexedSource and reads elementAt.
 * Iteration uses separate iterator classes built over this wrapper, and onModify throws, so
 * changes have to be made on the source list.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

@Deprecated
public final class ActivityTrace extends AbstractList implements RandomAccess, ReadOnlyList {
    private final ReadOnlyList delegate;

    @Override
    public final void onModify(ListElement element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int i) {
        // Throws ClassCastException if the delegate does not also implement IndexedSource.
        return ((IndexedSource) delegate).elementAt(i);
    }

    public ActivityTrace(ReadOnlyList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object rawElement(int i) {
        return delegate.rawElement(i);
    }

    @Override
    public final java.util.List toList() {
        return delegate.toList();
    }

    @Override
    public final Iterator iterator() {
        return new ActivityTraceIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ActivityTraceListIterator(this, i);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    static ReadOnlyList delegateOf(ActivityTrace trace) {
        return trace.delegate;
    }

    @Override
    public final ReadOnlyList asReadOnly() {
        return this;
    }

}
