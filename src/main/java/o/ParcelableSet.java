/*
 * Abstract Set base whose equality and hash follow the Set contract, comparing by size and
 * membership and hashing through SetHashes. Iteration comes from the subclass's elementIterator,
 * and a list view built from toArray is computed on first request and then cached.
 */
package o;

import java.util.Iterator;
import java.util.Set;

public abstract class ParcelableSet extends AdapterInfo implements Set {
    private transient ArrayBackedList cachedArray;

    ParcelableSet() {
    }

    @Override
    public abstract InAppMessageWebView elementIterator();

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set set = (Set) object;
        try {
            if (size() != set.size()) {
                return false;
            }
            if (containsAll(set)) {
                return true;
            }
            return false;
        } catch (NullPointerException | ClassCastException unused) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return SetHashes.hashOf(this);
    }

    @Override
    public Iterator iterator() {
        return elementIterator();
    }

    @Override
    public ArrayBackedList asList() {
        // The field is transient, so the cached list is rebuilt after deserialization, and the
        // first call pays for the toArray copy.
        ArrayBackedList list = this.cachedArray;
        if (list == null) {
            list = computeArray();
            this.cachedArray = list;
        }
        return list;
    }

    ArrayBackedList computeArray() {
        Object[] array = toArray();
        int version = ArrayBackedList.version;
        return ArrayBackedList.fromArray(array, array.length);
    }
}
