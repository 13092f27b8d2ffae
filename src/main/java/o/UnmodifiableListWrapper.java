/*
 * Exposes a setDimensionsInfo delegate as a java.util.List. size, setIconSize and
 * findIgnoreUnknownProperties forward to the delegate, get casts it to withTimeout and calls
 * ProtoBufTypeBuilder, and iteration uses OfflineRegionOfflineRegionPeerCleaner and reportNull0
 * built over this wrapper. Since no AbstractList mutator is overridden, add, set and remove(int)
 * keep AbstractList's UnsupportedOperationException behavior.
 */
package o;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

@java.lang.Deprecated
public final class UnmodifiableListWrapper extends java.util.AbstractList implements RandomAccess, setDimensionsInfo {
    private final setDimensionsInfo delegate;

    public UnmodifiableListWrapper(setDimensionsInfo delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object findIgnoreUnknownProperties(int i) {
        return this.delegate.findIgnoreUnknownProperties(i);
    }

    @Override
    public final Object get(int i) {
        // Requires the delegate to also be a withTimeout, or the cast throws ClassCastException.
        return ((withTimeout) this.delegate).ProtoBufTypeBuilder(i);
    }

    @Override
    public final Iterator iterator() {
        return new OfflineRegionOfflineRegionPeerCleaner(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new reportNull0(this, i);
    }

    @Override
    public final java.util.List setIconSize() {
        return this.delegate.setIconSize();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    /**
     * Static accessor that returns the delegate of the given wrapper.
     */
    static setDimensionsInfo getDelegate(UnmodifiableListWrapper list) {
        return list.delegate;
    }

    @Override
    public final setDimensionsInfo BuiltInFictitiousFunctionClassFactory() {
        // Returns the wrapper itself rather than the delegate.
        return this;
    }
}
