/*
 * Wraps a RawElementList and exposes it as a java.util List with random access. Raw values,
 * underlying elements and size are read straight from the wrapped list. get and both iterator
 * classes also read elements through it, so changes to the wrapped list show through this view.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

// Read-only view over another RawElementList.
@Deprecated
public final class RandomAccessListView extends AbstractList implements RandomAccess, RawElementList {
    /**
     * add, set and remove(int) are inherited from AbstractList, which throws
     * UnsupportedOperationException for each of them.
     */
    private final RawElementList delegate;

    public RandomAccessListView(RawElementList rawElementList) {
        this.delegate = rawElementList;
    }

    /**
     * Already unmodifiable, so it returns itself rather than wrapping itself again.
     */
    @Override
    public final RawElementList getUnmodifiableView() {
        return this;
    }

    @Override
    public final Object getRaw(int i) {
        return this.delegate.getRaw(i);
    }

    @Override
    public final List getUnderlyingElements() {
        return this.delegate.getUnderlyingElements();
    }

    /**
     * Requires the wrapped list to be a BackingElementList; any other RawElementList makes this
     * cast fail with ClassCastException.
     */
    @Override
    public final Object get(int i) {
        return ((BackingElementList) this.delegate).getElement(i);
    }

    @Override
    public final Iterator iterator() {
        return new RandomAccessListViewIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new RandomAccessListViewListIterator(this, i);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    // Gives the iterators access to the wrapped list.
    static RawElementList delegateOf(RandomAccessListView view) {
        return view.delegate;
    }
}
