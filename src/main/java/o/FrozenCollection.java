/*
 * An abstract read-only collection: add, addAll, clear, remove, removeAll and retainAll are final
 * and throw UnsupportedOperationException, while subclasses supply size, contains and
 * createIterator. toArray either copies a slice of a backing array, when a subclass exposes one
 * through internalArray with offset and endOffset, or sizes the target array and lets copyInto
 * fill it from index 0.
 */
package o;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class FrozenCollection extends AbstractCollection implements Serializable {
    private static final Object[] EMPTY_ARRAY = new Object[0];

    FrozenCollection() {
    }

    /**
     * Start index of the elements inside internalArray. It is read only when internalArray returns
     * non-null, so a subclass that exposes an array must override it together with endOffset.
     */
    int offset() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public abstract boolean contains(Object obj);

    int endOffset() {
        throw new UnsupportedOperationException();
    }

    Object[] internalArray() {
        return null;
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection
    public Iterator iterator() {
        return createIterator();
    }

    public abstract FrozenIterator createIterator();

    @Override // java.util.Collection
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    int copyInto(Object[] objArr, int i) {
        throw null;
    }

    @Override // java.lang.Iterable, java.util.Collection
    public final Spliterator spliterator() {
        // The flags 1296 combine IMMUTABLE, NONNULL and ORDERED; Spliterators.spliterator also
        // reports SIZED and SUBSIZED and takes its count from size().
        return Spliterators.spliterator(this, 1296);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        // Passing the shared empty array sends any non-empty collection down the sizing path,
        // which yields a new Object[]; an empty collection gets the shared array itself back.
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        // Throws NullPointerException on a null argument before any other work.
        objArr.getClass();
        int iSize = size();
        int length = objArr.length;
        if (length < iSize) {
            Object[] objArrInternalArray = internalArray();
            if (objArrInternalArray != null) {
                // Copies from offset up to endOffset, exclusive, into a new array of the caller's
                // array type; for example, offset 2 and endOffset 5 give three elements. copyInto
                // is skipped on this path.
                return Arrays.copyOfRange(objArrInternalArray, offset(), endOffset(), objArr.getClass());
            }
            // Cutting the array to length 0 first keeps its component type but drops the caller's
            // elements, and the second copy pads it to iSize with nulls; for example, size 5 and a
            // String[2] become an empty String[5].
            objArr = length != 0 ? Arrays.copyOf(objArr, 0) : objArr;
            objArr = Arrays.copyOf(objArr, iSize);
        } else if (length > iSize) {
            // A larger array gets a null just after the last element, as Collection.toArray
            // specifies; for example, size 3 and length 6 set index 3 and leave indexes 4 and 5 as
            // they were.
            objArr[iSize] = null;
        }
        copyInto(objArr, 0);
        return objArr;
    }

    public DynamicMessageBuilder builder() {
        throw null;
    }
}
