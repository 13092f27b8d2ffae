/*
 * Holds a read-only set of a map's entries, backed by the map's array of alternating keys and
 * values. Iteration and array copying go through the list view built by createAsListView and
 * cached by the base class's asList. Membership is decided by looking the key up in the map. The
 * two static accessors let the list view read the array and the count.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class UserActivityFeedItemsEntrySet extends UserActivityFeedItemsImmutableSet {
    private final transient Object[] alternatingKeysAndValues;
    private final transient int entryCount;
    private final transient ArrayBackedImmutableMap map;

    @Override
    final int copyIntoArray(Object[] dst, int offset) {
        return asList().copyElementsInto(dst, offset);
    }

    @Override
    public final ReadOnlyIterator elementIterator() {
        return asList().iteratorFrom(0);
    }

    UserActivityFeedItemsEntrySet(ArrayBackedImmutableMap map, Object[] alternatingKeysAndValues, int offset, int entryCount) {
        this.map = map;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.entryCount = entryCount;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only if its value is non-null and equals the map's value for that
            // key. A Map.Entry with a null value, or an object that is not a Map.Entry, is never
            // contained.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    DynamicMessageBuilder createAsListView() {
        return new UserActivityFeedItemsEntryList(this);
    }

    @Override
    public final Iterator iterator() {
        return asList().iteratorFrom(0);
    }

    @Override
    public final int size() {
        // The size is the stored entry count, which is half the number of array slots that are
        // used.
        return this.entryCount;
    }

    static Object[] keysAndValuesOf(UserActivityFeedItemsEntrySet userActivityFeedItemsEntrySet) {
        return userActivityFeedItemsEntrySet.alternatingKeysAndValues;
    }

    static int sizeOf(UserActivityFeedItemsEntrySet userActivityFeedItemsEntrySet) {
        return userActivityFeedItemsEntrySet.entryCount;
    }
}
