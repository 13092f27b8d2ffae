/*
 * List base that starts mutable and can be frozen. Every mutator overridden here first calls
 * checkMutable(), which throws UnsupportedOperationException once valueOf() has cleared the flag,
 * and cancelAll() reports the current state. equals and hashCode walk elements by index through
 * get(i), and equals falls back to AbstractList.equals for lists that are not RandomAccess.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class ImmutableListBase<E> extends AbstractList<E> implements setAction.Stub<E> {
    /**
     * True from construction until valueOf() runs; nothing in the class sets it back to true.
     */
    private boolean mutable;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Anything that is not a List is unequal, even if it holds the same elements.
        if (!(obj instanceof List)) {
            return false;
        }
        // Indexed get on a non-RandomAccess list can be slow, so the iterator-based comparison of
        // AbstractList is used for those.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int size = size();
        // A size mismatch returns before any element is compared.
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Same 31-based formula as List.hashCode, so equal lists hash alike; for elements
            // hashing to 2 and 5: (31*1+2)*31+5 = 1028.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public boolean add(E e) {
        checkMutable();
        return super.add(e);
    }

    @Override
    public void add(int i, E e) {
        checkMutable();
        super.add(i, e);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        checkMutable();
        return super.addAll(collection);
    }

    @Override
    public boolean addAll(int i, Collection<? extends E> collection) {
        checkMutable();
        return super.addAll(i, collection);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    ImmutableListBase() {
        this.mutable = true;
    }

    @Override
    public boolean cancelAll() {
        return this.mutable;
    }

    /**
     * Freezing is one-way; after this call every mutator in the class throws.
     */
    @Override
    public final void valueOf() {
        this.mutable = false;
    }

    @Override
    public E remove(int i) {
        checkMutable();
        return super.remove(i);
    }

    @Override
    public boolean remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        checkMutable();
        return super.retainAll(collection);
    }

    @Override
    public E set(int i, E e) {
        checkMutable();
        return super.set(i, e);
    }

    /**
     * Guard shared by all the mutators above; throws UnsupportedOperationException without a
     * message once the list is frozen.
     */
    protected void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
