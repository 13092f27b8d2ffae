/*
 * List base class whose mutators all check a mutable flag first and throw
 * UnsupportedOperationException once it is false. The flag starts from the constructor, and
 * accessgetALLcp can turn it off but nothing turns it back on, so freezing is permanent.
 * Subclasses supply size, get and the storage behind the AbstractList mutators; equals and
 * hashCode work by index.
 */
package o;

import java.util.Collection;
import java.util.RandomAccess;

abstract class ToggleableList extends java.util.AbstractList implements obtainController {
    ToggleableList(boolean z) {
        this.mutable = z;
    }

    private boolean mutable;

    /**
     * Called before any change, so a frozen list is left untouched when the call fails.
     */
    protected final void ensureMutable() {
        if (!this.mutable) {
            throw new java.lang.UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, Object obj) {
        ensureMutable();
        super.add(i, obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public boolean addAll(int i, Collection collection) {
        ensureMutable();
        return super.addAll(i, collection);
    }

    @Override // java.util.AbstractList, java.util.List
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override // java.util.AbstractList, java.util.List
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof java.util.List) {
            // Lists without RandomAccess go to AbstractList.equals, which walks both lists with
            // iterators instead of indexed get calls.
            if (!(obj instanceof RandomAccess)) {
                return super.equals(obj);
            }
            java.util.List list = (java.util.List) obj;
            int size = size();
            if (size == list.size()) {
                for (int i = 0; i < size; i++) {
                    // Calls equals on this list's element, so elements here must be non-null;
                    // lists of different sizes fall through to false.
                    if (!get(i).equals(list.get(i))) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override // java.util.AbstractList, java.util.List
    public int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Same formula as List.hashCode: elements hashing to 2 and 3 give (1*31+2)*31+3 =
            // 1026.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override // java.util.AbstractList, java.util.List
    public Object remove(int i) {
        ensureMutable();
        return super.remove(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public Object set(int i, Object obj) {
        ensureMutable();
        return super.set(i, obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(Object obj) {
        ensureMutable();
        return super.add(obj);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean addAll(Collection collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        ensureMutable();
        // The check precedes indexOf, so a frozen list throws even when obj is absent; only the
        // first match is removed.
        int indexOf = indexOf(obj);
        if (indexOf == -1) {
            return false;
        }
        remove(indexOf);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        ensureMutable();
        return super.retainAll(collection);
    }

    @Override // o.obtainController
    public final boolean findIgnoreUnknownProperties() {
        return this.mutable;
    }

    @Override // o.obtainController
    public final void accessgetALLcp() {
        // One-way switch: turns a mutable list read-only and leaves a frozen one as is.
        if (this.mutable) {
            this.mutable = false;
        }
    }
}
