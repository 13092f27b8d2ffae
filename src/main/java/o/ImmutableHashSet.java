/*
 * Immutable set backed by two arrays. elements holds the members in order for iteration, list
 * views and copying, and table is an open-addressed hash table used only by contains. A slot is
 * picked by masking the mixed hash with mask, so mask must not exceed the table's last index. The
 * hash code is supplied precomputed and returned unchanged. EMPTY has a zero-length table, which
 * contains treats as holding nothing.
 */
package o;

import java.util.Iterator;

final class ImmutableHashSet extends BaseImmutableSet {
    private static final Object[] EMPTY_ARRAY = new Object[0];
    static final ImmutableHashSet EMPTY = new ImmutableHashSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
    final transient Object[] elements;
    private final transient int hashCodeValue;
    /**
     * Hash slots hold members or null; a null slot marks the end of a probe chain.
     */
    final transient Object[] table;
    private final transient int mask;
    private final transient int size;

    ImmutableHashSet(Object[] elements, int hashCodeValue, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean contains(Object obj) {
        // Null is never a member, so contains returns false without hashing.
        if (obj != null) {
            Object[] tableArray = this.table;
            if (!(tableArray.length == 0)) {
                int i = HashMixer.mix(obj.hashCode());
                // Linear probing moves to the next slot on each step and wraps through the mask
                // until it hits an equal element or a null slot. For example, with mask 7 and a
                // mixed hash of 13 the probe visits slots 5, 6, 7 and then 0. The table must keep
                // at least one null slot so that a search for an absent element can end.
                while (true) {
                    int i2 = i & this.mask;
                    Object candidate = tableArray[i2];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(obj)) {
                        return true;
                    }
                    i++;
                }
            }
        }
        return false;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        // Iteration walks the list view over elements, not the hash table, so it follows insertion
        // order.
        return asList().listIterator(0);
    }

    @Override
    final ArrayBackedList createList() {
        return ArrayBackedList.wrap(this.elements, this.size);
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    final boolean isHashCodeCached() {
        return true;
    }

    // Copies the elements into the target array from offset on and returns the end index.
    @Override
    final int copyIntoArray(Object[] target, int offset) {
        System.arraycopy(this.elements, 0, target, offset, this.size);
        return offset + this.size;
    }

    @Override
    final Object[] internalArray() {
        return this.elements;
    }

    /**
     * Members occupy indices 0 to size-1 of the internal array, with no leading offset.
     */
    @Override
    final int internalArrayStart() {
        return 0;
    }

    @Override
    final int internalArrayEnd() {
        return this.size;
    }
}
