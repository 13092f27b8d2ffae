/*
 * Read-only Collection base. Subclasses supply contains, size and an iterator through values(),
 * and every mutator throws UnsupportedOperationException. toArray uses a fast copy when a subclass
 * exposes a backing array through cancel() together with the range bounds valueOf() and
 * INotificationSideChannel(). Otherwise it sizes the target array and leaves filling to
 * cancelAll(array, offset).
 */
package o;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class AdapterInfo extends AbstractCollection implements Serializable {
    /**
     * A shared empty array lets toArray() reuse the typed path with an Object[] result type. A
     * length of 0 always forces a fresh allocation.
     */
    private static final Object[] values = new Object[0];

    abstract boolean cancelAll();

    @Override
    public abstract boolean contains(Object obj);

    public abstract InAppMessageWebView values();

    AdapterInfo() {
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        return values();
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        return toArray(values);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray(Object[] array) {
        int size = size();
        int length = array.length;
        // When the given array is too small, a subclass backing array is copied directly over the
        // range [valueOf(), INotificationSideChannel()) into an array of the caller's runtime
        // type.
        if (length < size) {
            Object[] backing = cancel();
            if (backing != null) {
                return Arrays.copyOfRange(backing, valueOf(), INotificationSideChannel(), array.getClass());
            }
            if (length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            // Without a backing array, an array of exactly size elements is created with the same
            // component type. For example, size 5 and a 2-element String[] produce a new 5-element
            // String[].
            array = Arrays.copyOf(array, size);
        } else if (length > size) {
            // When the array has room to spare, the slot right after the last element is set to
            // null, as the Collection.toArray contract requires.
            array[size] = null;
        }
        // The elements are written starting at offset 0. The base cancelAll throws, so filling
        // depends on a subclass override.
        cancelAll(array, 0);
        return array;
    }

    /**
     * The base version throws. A subclass whose cancel() returns a non-null array must therefore
     * override this and valueOf(), or toArray fails on small arrays.
     */
    int INotificationSideChannel() {
        throw new UnsupportedOperationException();
    }

    int cancelAll(Object[] array, int offset) {
        throw null;
    }

    /**
     * The base returns null, which sends toArray down the allocate-and-fill path.
     */
    Object[] cancel() {
        return null;
    }

    int valueOf() {
        throw new UnsupportedOperationException();
    }

    public getVersionString asBinder() {
        throw null;
    }
}
