/*
 * Base for read-only random-access lists. Instances come from of, copyOf and construct, which
 * share RegularImmutableList.EMPTY whenever the length is zero. Every read here is built on size()
 * and get(i), which this class leaves to subclasses. Iteration goes through listIteratorAt, and
 * each mutator throws UnsupportedOperationException.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess
{
    /**
     * One iterator over EMPTY at position 0, built in the static block and handed out for every
     * empty list instead of a new object.
     */
    private static final UnmodifiableListIterator emptyIterator;
    
    ImmutableList() {
    }
    
    public static ImmutableList of() {
        return RegularImmutableList.EMPTY;
    }
    
    /**
     * An immutable source is reused through asList, but a partial view is copied into a fresh
     * array first. Other collections are copied and scanned for nulls, so [a, null] throws "at
     * index 1". An empty source ends up as EMPTY via construct.
     */
    public static ImmutableList copyOf(final Collection collection) {
        if (collection instanceof ImmutableCollection) {
            final ImmutableList list = ((ImmutableCollection)collection).asList();
            if (list.isPartialView()) {
                final Object[] array = list.toArray();
                return construct(array, array.length);
            }
            return list;
        }
        else {
            final Object[] array2 = collection.toArray();
            for (int length = array2.length, i = 0; i < length; ++i) {
                if (array2[i] == null) {
                    throw new NullPointerException("at index " + i);
                }
            }
            return construct(array2, array2.length);
        }
    }
    
    /**
     * n is the number of leading array slots to use. Zero returns the shared EMPTY whatever the
     * array holds.
     */
    static ImmutableList construct(final Object[] array, final int n) {
        if (n == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList(array, n);
    }
    
    /**
     * checkPositionIndexes requires 0 <= n <= n2 <= size. The full range returns this and an empty
     * range returns EMPTY. Otherwise it builds a SubList from offset and length: size 5 with (1,
     * 4) gives SubList(this, 1, 3).
     */
    public ImmutableList immutableSubList(final int n, final int n2) {
        Preconditions.checkPositionIndexes(n, n2, this.size());
        final int n3 = n2 - n;
        if (n3 == this.size()) {
            return this;
        }
        if (n3 == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new SubList(this, n, n3);
    }
    
    @Override
    public final UnmodifiableIterator unmodifiableIterator() {
        return this.listIteratorAt(0);
    }
    
    /**
     * n may equal size(), which positions the iterator at the end. On an empty list only 0 passes
     * the check, and the shared emptyIterator is returned.
     */
    public final UnmodifiableListIterator listIteratorAt(final int n) {
        Preconditions.checkPositionIndex(n, this.size(), "index");
        return this.isEmpty() ? ImmutableList.emptyIterator : new IndexedListIterator(this, n);
    }
    
    @Override
    @Deprecated
    public final void add(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    @Deprecated
    public final boolean addAll(final int n, final Collection collection) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.indexOf(o) >= 0;
    }
    
    /**
     * Sizes are compared first. A RandomAccess list is then compared by index, and any other list
     * by walking both iterators; Objects.equal compares the elements.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        final List list = (List)o;
        final int size = this.size();
        if (size != list.size()) {
            return false;
        }
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; ++i) {
                if (!Objects.equal(this.get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        final Iterator iterator = this.iterator();
        final Iterator iterator2 = list.iterator();
        while (iterator.hasNext()) {
            if (!iterator2.hasNext() || !Objects.equal(iterator.next(), iterator2.next())) {
                return false;
            }
        }
        return !iterator2.hasNext();
    }
    
    /**
     * Uses the List.hashCode formula, starting at 1 and folding h * 31 + element hash. [1, 2]
     * gives (1 * 31 + 1) * 31 + 2 = 994.
     */
    @Override
    public final int hashCode() {
        final int size = this.size();
        int n = 1;
        for (int i = 0; i < size; ++i) {
            n = (n * 31 + this.get(i).hashCode());
        }
        return n;
    }
    
    @Override
    public final int indexOf(final Object o) {
        // A null query returns -1 without scanning; the same holds in lastIndexOf.
        if (o == null) {
            return -1;
        }
        for (int size = this.size(), i = 0; i < size; ++i) {
            if (o.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public final Iterator iterator() {
        return this.listIteratorAt(0);
    }
    
    @Override
    public final int lastIndexOf(final Object o) {
        if (o == null) {
            return -1;
        }
        for (int i = this.size() - 1; i >= 0; --i) {
            if (o.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }
    
    @Override
    public final ListIterator listIterator() {
        return this.listIteratorAt(0);
    }
    
    @Override
    @Deprecated
    public final Object remove(final int n) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    @Deprecated
    public final Object set(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    int copyIntoArray(final Object[] array, final int n) {
        final int size = this.size();
        for (int i = 0; i < size; ++i) {
            array[n + i] = this.get(i);
        }
        return n + size;
    }
    
    @Override
    public List subList(final int n, final int n2) {
        return this.immutableSubList(n, n2);
    }
    
    @Override
    public final ListIterator listIterator(final int n) {
        return this.listIteratorAt(n);
    }
    
    @Override
    @Deprecated
    public final ImmutableList asList() {
        return this;
    }
    
    static {
        emptyIterator = new IndexedListIterator(RegularImmutableList.EMPTY, 0);
    }
}
