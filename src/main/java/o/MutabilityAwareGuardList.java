/*
 * Base list that refuses changes once frozen. Each overridden mutator calls checkMutable first,
 * and checkMutable throws UnsupportedOperationException after setUnmodifiable has cleared the
 * mutable flag. Storage and element access come from subclasses through AbstractList's get, size
 * and index-based methods. equals and hashCode follow the List contract, and equals uses a plain
 * index loop when the other list is random-access.
 */
package o;

import java.util.Collection;
import java.util.RandomAccess;

abstract class MutabilityAwareGuardList extends java.util.AbstractList implements MutabilityAware {
    /**
     * Starts true. Only setUnmodifiable changes it, and only to false, so freezing cannot be
     * undone.
     */
    private boolean mutable = true;

    MutabilityAwareGuardList() {
    }

    @Override
    public void add(int i, Object obj) {
        checkMutable();
        super.add(i, obj);
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        checkMutable();
        return super.addAll(i, collection);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof java.util.List)) {
            return false;
        }
        // A list that is not random-access falls back to AbstractList's comparison by iterator,
        // which avoids indexed get on such a list.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        java.util.List list = (java.util.List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Elements are compared by calling equals on this list's element, so this path expects
            // this list's elements to be non-null.
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * It is protected, so subclasses can guard their own mutating methods with the same check.
     */
    protected final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // This is the List.hashCode formula. For elements whose hashes are 2 and 3, the result
            // is 31*(31*1+2)+3, which is 1026.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public Object remove(int i) {
        checkMutable();
        return super.remove(i);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        checkMutable();
        return super.retainAll(collection);
    }

    @Override
    public Object set(int i, Object obj) {
        checkMutable();
        return super.set(i, obj);
    }

    @Override
    public boolean add(Object obj) {
        checkMutable();
        return super.add(obj);
    }

    @Override
    public boolean addAll(Collection collection) {
        checkMutable();
        return super.addAll(collection);
    }

    @Override
    public final boolean remove(Object obj) {
        checkMutable();
        // Finds the first equal element and removes it through remove(int). That call checks
        // mutability again. An absent element leaves the list unchanged and returns false.
        int indexOf = indexOf(obj);
        if (indexOf == -1) {
            return false;
        }
        remove(indexOf);
        return true;
    }

    @Override
    public final boolean isMutable() {
        return this.mutable;
    }

    @Override
    public final void setUnmodifiable() {
        this.mutable = false;
    }
}
