/*
 * Gives a base AbstractList that can be switched from writable to read-only through the
 * ProtobufList methods. Each mutating override calls checkModifiable() before delegating to
 * AbstractList. Once the flag is false, every such call fails with UnsupportedOperationException.
 * equals and hashCode walk the elements by index using get(int).
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class PaceGraphView extends AbstractList implements ProtobufList {
    /**
     * This is true while the list may change. findIgnoreUnknownProperties() can only clear it, and
     * no method here sets it back to true.
     */
    private boolean modifiable;

    PaceGraphView(boolean modifiable) {
        this.modifiable = modifiable;
    }

    protected final void checkModifiable() {
        if (!this.modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, Object obj) {
        checkModifiable();
        // AbstractList's own add(int, Object) throws UnsupportedOperationException, so a subclass
        // that stores elements must override this method.
        super.add(i, obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public boolean addAll(int i, Collection collection) {
        checkModifiable();
        return super.addAll(i, collection);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List
    public void clear() {
        checkModifiable();
        super.clear();
    }

    @Override // java.util.AbstractList, java.util.List
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without RandomAccess are compared by AbstractList's iterator walk instead of
        // indexed get calls.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int size = size();
        // A size mismatch returns false at once. Otherwise the elements are compared pairwise with
        // equals, stopping at the first difference.
        if (size == list.size()) {
            for (int i = 0; i < size; i++) {
                if (!get(i).equals(list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.util.AbstractList, java.util.List
    public int hashCode() {
        // This follows the List.hashCode formula, so it agrees with other lists holding equal
        // elements. For two elements with hash codes 2 and 3, the result is (31 + 2) * 31 + 3 =
        // 1026.
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override // java.util.AbstractList, java.util.List
    public Object remove(int i) {
        checkModifiable();
        return super.remove(i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean removeAll(Collection collection) {
        checkModifiable();
        return super.removeAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean retainAll(Collection collection) {
        checkModifiable();
        return super.retainAll(collection);
    }

    @Override // java.util.AbstractList, java.util.List
    public Object set(int i, Object obj) {
        checkModifiable();
        return super.set(i, obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.AbstractList, java.util.List
    public boolean add(Object obj) {
        checkModifiable();
        return super.add(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean addAll(Collection collection) {
        checkModifiable();
        return super.addAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean remove(Object obj) {
        checkModifiable();
        // Only the first occurrence found by indexOf is removed, through remove(int), which checks
        // the flag again.
        int indexOf = indexOf(obj);
        if (indexOf == -1) {
            return false;
        }
        remove(indexOf);
        return true;
    }

    @Override // o.ProtobufList
    public final boolean accessgetALLcp() {
        return this.modifiable;
    }

    @Override // o.ProtobufList
    public final void findIgnoreUnknownProperties() {
        if (this.modifiable) {
            this.modifiable = false;
        }
    }
}
