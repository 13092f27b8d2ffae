/*
 * Adds a one-way freeze to AbstractList. Each mutating override calls checkMutable before
 * delegating, so once makeImmutable has run they throw UnsupportedOperationException. Subclasses
 * supply get and size, and must override add(int, Object), set and remove(int) to store anything,
 * since AbstractList's versions throw; AbstractList routes add, addAll and clear through those.
 * equals and hashCode compare by element order, as List requires.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class GuardedList
    extends AbstractList
    implements FreezableList {

    /**
     * Starts true, and only makeImmutable changes it, to false; nothing in this class sets it
     * back.
     */
    private boolean mutable = true;

    protected final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void add(int location, Object object) {
        checkMutable();
        super.add(location, object);
    }

    @Override
    public boolean addAll(int location, Collection collection) {
        checkMutable();
        return super.addAll(location, collection);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (!(object instanceof List)) {
            return false;
        }

        // Lists without RandomAccess, such as linked lists, are compared by AbstractList's
        // iterator walk, so index access is used only where get is cheap.
        if (!(object instanceof RandomAccess)) {
            return super.equals(object);
        }

        List list = (List) object;
        int expectedSize = size();
        if (expectedSize != list.size()) {
            return false;
        }

        for (int index = 0; index < expectedSize; ++index) {
            if (!get(index).equals(list.get(index))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int expectedSize = size();
        int result = 1;
        for (int index = 0; index < expectedSize; ++index) {
            // Same formula as List.hashCode: for elements hashing to 5 and 7 the result is
            // (1*31+5)*31+7 = 1123.
            result = result * 31 + get(index).hashCode();
        }
        return result;
    }

    @Override
    public Object remove(int location) {
        checkMutable();
        return super.remove(location);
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
    public Object set(int index, Object object) {
        checkMutable();
        return super.set(index, object);
    }

    @Override
    public boolean add(Object object) {
        checkMutable();
        return super.add(object);
    }

    @Override
    public boolean addAll(Collection collection) {
        checkMutable();
        return super.addAll(collection);
    }

    @Override
    public final boolean remove(Object object) {
        checkMutable();
        // Only the first match is removed. A frozen list throws even when the object is absent,
        // because checkMutable runs first.
        int index = indexOf(object);
        if (index == -1) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public final void makeImmutable() {
        mutable = false;
    }

    @Override
    public final boolean isMutable() {
        return mutable;
    }
}
