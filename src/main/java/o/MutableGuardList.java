/*
 * List base class that can be frozen. Every mutating method first calls checkMutable, which throws
 * UnsupportedOperationException once freeze has run, and then defers to AbstractList, so
 * subclasses supply the real storage operations. Equality and hashing walk the elements by index
 * and follow the List contract.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class MutableGuardList<E> extends AbstractList<E> implements ListSupport.FreezableList<E> {
    /**
     * Starts true, and freeze only ever sets it false, so a frozen list stays read-only.
     */
    private boolean mutable = true;

    MutableGuardList() {
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        // Lists without fast indexed access fall back to AbstractList's iterator comparison; the
        // indexed loop below is used only for RandomAccess lists.
        if (!(o instanceof RandomAccess)) {
            return super.equals(o);
        }
        List list = (List) o;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Equality is called on this list's element, so a null element here throws
            // NullPointerException.
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Same formula as List.hashCode: for [a, b] the result is (31 + a.hashCode()) * 31 +
            // b.hashCode().
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    public boolean add(E element) {
        checkMutable();
        return super.add(element);
    }

    public void add(int index, E element) {
        checkMutable();
        super.add(index, element);
    }

    public boolean addAll(Collection<? extends E> c) {
        checkMutable();
        return super.addAll(c);
    }

    public boolean addAll(int index, Collection<? extends E> c) {
        checkMutable();
        return super.addAll(index, c);
    }

    public void clear() {
        checkMutable();
        super.clear();
    }

    public E remove(int index) {
        checkMutable();
        return super.remove(index);
    }

    public boolean remove(Object o) {
        checkMutable();
        // Removes only the first equal element, going through remove(int), which checks mutability
        // again.
        int indexOf = indexOf(o);
        if (indexOf == -1) {
            return false;
        }
        remove(indexOf);
        return true;
    }

    public boolean removeAll(Collection<?> c) {
        checkMutable();
        return super.removeAll(c);
    }

    public boolean retainAll(Collection<?> c) {
        checkMutable();
        return super.retainAll(c);
    }

    public E set(int index, E element) {
        checkMutable();
        return super.set(index, element);
    }

    /**
     * Protected so that subclasses can run the same guard before their own mutating operations.
     */
    protected void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void freeze() {
        this.mutable = false;
    }

    @Override
    public boolean isMutable() {
        return this.mutable;
    }
}
