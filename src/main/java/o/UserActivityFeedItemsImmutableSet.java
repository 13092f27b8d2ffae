/*
 * Serves as the abstract base for immutable sets. copyOf builds a hash-table set by open
 * addressing with linear probing, dropping duplicates. asList creates a list view once and caches
 * it for later calls. equals can rule out a match by comparing hash codes when both sets report
 * fast hash codes, and otherwise compares size and contents.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class UserActivityFeedItemsImmutableSet extends ImmutableCollectionBase implements Set {
    /**
     * Starts as null and is filled on the first asList call. Later calls return the same view.
     */
    private transient DynamicMessageBuilder asListCache;

    UserActivityFeedItemsImmutableSet() {
    }

    /**
     * The array from toArray is handed to createSet, which reorders and nulls its entries in
     * place.
     */
    public static UserActivityFeedItemsImmutableSet copyOf(Collection collection) {
        Object[] array = collection.toArray();
        return createSet(array.length, array);
    }

    public static UserActivityFeedItemsImmutableSet emptySet() {
        return HashTableImmutableSet.EMPTY;
    }

    // Builds a set from the first count elements, moving the distinct ones to the front of the array.
    private static UserActivityFeedItemsImmutableSet createSet(int count, Object... elements) {
        if (count == 0) {
            return HashTableImmutableSet.EMPTY;
        }
        if (count == 1) {
            Object element = elements[0];
            element.getClass();
            return new AppTracer(element);
        }
        // For example, 10 elements give chooseTableSize(10) = 16, so the mask is 15 and slot =
        // probe & 15.
        int tableSize = chooseTableSize(count);
        int mask = tableSize - 1;
        Object[] table = new Object[tableSize];
        int index = 0;
        int uniqueCount = 0;
        int hashSum = 0;
        while (index < count) {
            Object element = elements[index];
            ElementChecks.checkElementNotNull(element, index);
            int hashCode = element.hashCode();
            int probe = HashSmearing.smear(hashCode);
            // Probing moves to the next slot on a collision with an unequal element. On a free
            // slot the element is stored. On an equal element it is skipped as a duplicate.
            while (true) {
                int slot = probe & mask;
                Object existing = table[slot];
                if (existing == null) {
                    // Unique elements are packed into the front of the input array in first-seen
                    // order, so index never falls behind uniqueCount.
                    elements[uniqueCount] = element;
                    table[slot] = element;
                    hashSum += hashCode;
                    uniqueCount++;
                } else if (!existing.equals(element)) {
                    probe++;
                    continue;
                }
                index++;
                break;
            }
        }
        // Clears the leftover tail so that slots past uniqueCount no longer hold references to
        // elements.
        Arrays.fill(elements, uniqueCount, count, (Object) null);
        if (uniqueCount == 1) {
            Object element = elements[0];
            element.getClass();
            return new AppTracer(element);
        }
        // Rebuilds with a smaller table when duplicates shrink the set enough. For example, 10
        // inputs with 2 unique need a table of 4, and since 4 < 16/2 the set is rebuilt. With 3
        // unique they need 8, which is not less than 8, so the table of 16 is kept.
        if (chooseTableSize(uniqueCount) < tableSize / 2) {
            return createSet(uniqueCount, elements);
        }
        int length = elements.length;
        // Trims the array when under three quarters of it is used. For a length of 8 the limit is
        // 6, so 5 unique elements are copied into an array of length 5.
        Object[] stored = uniqueCount < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniqueCount) : elements;
        return new HashTableImmutableSet(stored, hashSum, table, mask, uniqueCount);
    }

    /**
     * Starts from the highest power of two below max and doubles it until 70% of it covers max.
     * For max = 10 this goes 8, then 16, and 16 × 0.7 = 11.2 ≥ 10, so it returns 16. Sizes of at
     * least 751619276 and below 2^30 get 2^30, and larger sizes throw.
     */
    static int chooseTableSize(int i) {
        int max = Math.max(i, 2);
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1);
            do {
                highestOneBit += highestOneBit;
            } while (((double) highestOneBit) * 0.7d < ((double) max));
            return highestOneBit;
        } else if (max < 1073741824) {
            return 1073741824;
        } else {
            throw new IllegalArgumentException("collection too large");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only when both sets report fast hash codes and those hash codes differ does this return
        // false at once. Every other case falls through to the full comparison.
        if (!(obj instanceof UserActivityFeedItemsImmutableSet) || !isHashCodeFast() || !((UserActivityFeedItemsImmutableSet) obj).isHashCodeFast() || hashCode() == obj.hashCode()) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    return size() == set.size() && containsAll(set);
                } catch (NullPointerException | ClassCastException e) {
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Returns false here, so the hash-code shortcut in equals applies only to subclasses that
     * override this method.
     */
    boolean isHashCodeFast() {
        return false;
    }

    /**
     * Copies the elements with toArray and wraps the copy as a list of the same length.
     */
    DynamicMessageBuilder createAsListView() {
        Object[] array = toArray();
        int i = DynamicMessageBuilder.FLAGS;
        return DynamicMessageBuilder.fromArray(array, array.length);
    }

    @Override
    public int hashCode() {
        return SetHashing.hashCodeOf(this);
    }

    @Override
    public Iterator iterator() {
        return elementIterator();
    }

    @Override
    public DynamicMessageBuilder asList() {
        DynamicMessageBuilder dynamicMessageBuilder = this.asListCache;
        if (dynamicMessageBuilder != null) {
            return dynamicMessageBuilder;
        }
        DynamicMessageBuilder created = createAsListView();
        this.asListCache = created;
        return created;
    }

    @Override
    public abstract ReadOnlyIterator elementIterator();
}
