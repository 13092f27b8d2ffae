/*
 * Exposes a RawElementList as a java.util.List. Size and raw-element reads forward to the wrapped
 * list, and get() reads through it as an ElementSource. The add, set and remove methods are not
 * overridden, so AbstractList's defaults throw UnsupportedOperationException.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@Deprecated
public final class DelegatingList extends AbstractList implements RandomAccess, RawElementList {
    private final RawElementList delegate;

    @Override
    public final RawElementList readOnlyView() {
        return this;
    }

    @Override
    public final Iterator iterator() {
        // The iterator receives this list and reaches the wrapped list through delegateOf.
        return new DelegatingIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new DelegatingListIterator(this, i);
    }

    /**
     * No null check, so a null delegate fails on the first size() or get() call.
     */
    public DelegatingList(RawElementList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Object get(int i) {
        // The delegate must also implement ElementSource, or this cast throws ClassCastException.
        return ((ElementSource) this.delegate).elementAt(i);
    }

    @Override
    public final Object rawElementAt(int i) {
        return this.delegate.rawElementAt(i);
    }

    @Override
    public final List rawElements() {
        return this.delegate.rawElements();
    }

    // Lets the iterators reach the wrapped list.
    static RawElementList delegateOf(DelegatingList list) {
        return list.delegate;
    }
}
