/*
 * Base for an unmodifiable, null-free, random-access list: concrete subclasses supply size and
 * get, and every query, equality, hashing, iteration and sub-list method here is built only on
 * those two calls. The List mutators all throw. Instances come from of, copyOf or construct, which
 * all hand out the shared RegularImmutableList.EMPTY for zero elements.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList
        extends ImmutableCollection
        implements List, RandomAccess {

    public static final int FIRST_INDEX = 0;

    /**
     * One iterator shared by every empty list, so iteratorAt need not allocate one for them.
     */
    private static final UnmodifiableListIterator EMPTY_ITERATOR =
            new ListItr(RegularImmutableList.EMPTY, 0);

    public static ImmutableList of() {
        return RegularImmutableList.EMPTY;
    }

    /**
     * An immutable input is reused as-is. If it reports being a partial view, its elements are
     * copied into a new array first, so the result holds exactly those elements. Any other
     * collection is snapshotted with toArray, and a null element fails with its index, for example
     * "at index 2".
     */
    public static ImmutableList copyOf(Collection elements) {
        if (elements instanceof ImmutableCollection) {
            ImmutableList list = ((ImmutableCollection) elements).toImmutableList();
            if (list.isPartialView()) {
                Object[] array = list.toArray();
                list = construct(array, array.length);
            }
            return list;
        }
        Object[] array = elements.toArray();
        int length = array.length;
        for (int i = 0; i < length; i++) {
            Object e = array[i];
            if (e == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return construct(array, length);
    }

    /**
     * Only the first size slots of contents are used; a size of 0 always yields the shared EMPTY.
     */
    static ImmutableList construct(Object[] contents, int size) {
        return 0 == size ? RegularImmutableList.EMPTY : new RegularImmutableList(contents, size);
    }

    ImmutableList() {
    }

    @Override
    public final UnmodifiableIterator unmodifiableIterator() {
        return iteratorAt(FIRST_INDEX);
    }

    @Override
    int copyIntoArray(Object[] dst, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public final int indexOf(Object object) {
        // A null argument returns -1 at once, which matches the lists that copyOf builds, since it
        // rejects null elements.
        if (null == object) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            Object element = get(i);
            if (object.equals(element)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (null == object) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            Object element = get(i);
            if (object.equals(element)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof List)) {
            return false;
        } else {
            List that = (List) object;
            int size = size();
            if (size != that.size()) {
                return false;
            }
            // Indexed access is used only when the other list also supports fast random access;
            // otherwise both lists are walked in step with iterators.
            if (that instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    if (!Objects.equal(get(i), that.get(i))) {
                        return false;
                    }
                }
                return true;
            } else {
                Iterator iterator1 = this.iterator();
                Iterator iterator2 = that.iterator();
                while (iterator1.hasNext()) {
                    if (!iterator2.hasNext()
                            || !Objects.equal(iterator1.next(), iterator2.next())) {
                        return false;
                    }
                }
                // Both sizes were already checked to be equal, so this also rejects a list that
                // gains elements while it is being compared.
                return !iterator2.hasNext();
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the standard List hash formula: for [a, b] the result is 31 * (31 + a.hashCode()) +
        // b.hashCode(). Each element is assumed to be non-null.
        int i = 1;
        int size = size();
        for (int j = 0; j < size; j++) {
            i = 31 * i + get(j).hashCode();
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(FIRST_INDEX);
    }

    @Override
    public final ListIterator listIterator(int startIndex) {
        return iteratorAt(startIndex);
    }

    public final UnmodifiableListIterator iteratorAt(int startIndex) {
        // A position index may equal size, so an iterator can start just past the last element.
        Preconditions.checkPositionIndex(startIndex, size(), "index");
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ListItr(this, startIndex);
    }

    @Override
    public final boolean contains(Object object) {
        return indexOf(object) >= FIRST_INDEX;
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return subListInternal(fromIndex, toIndex);
    }

    public ImmutableList subListInternal(int fromIndex, int toIndex) {
        // Requires 0 <= fromIndex <= toIndex <= size. The full range returns this list itself; for
        // example, with size 5, (1, 4) gives a SubList view of 3 elements starting at 1.
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        switch (length) {
            case 0:
                return RegularImmutableList.EMPTY;
            default:
                return new SubList(this, fromIndex, length);
        }
    }

    @Override
    @Deprecated
    public final ImmutableList toImmutableList() {
        // This object is already immutable, so it is returned directly.
        return this;
    }

}
