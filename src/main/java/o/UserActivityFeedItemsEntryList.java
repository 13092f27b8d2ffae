/*
 * Presents an entry set's flat array of alternating keys and values as a list of immutable
 * Map.Entry objects, sized by the set's entry count.
 */
package o;

import java.util.AbstractMap;

final class UserActivityFeedItemsEntryList extends DynamicMessageBuilder {
    final UserActivityFeedItemsEntrySet entrySet;

    UserActivityFeedItemsEntryList(UserActivityFeedItemsEntrySet userActivityFeedItemsEntrySet) {
        this.entrySet = userActivityFeedItemsEntrySet;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, UserActivityFeedItemsEntrySet.sizeOf(this.entrySet), "index");
        // Entry i takes its key from slot 2i and its value from slot 2i+1. For i = 2, the key is
        // at index 4 and the value at index 5.
        Object key = UserActivityFeedItemsEntrySet.keysAndValuesOf(this.entrySet)[i + i];
        // Dereferencing the key makes a null slot fail with NullPointerException instead of
        // producing an entry with a null key.
        key.getClass();
        Object value = UserActivityFeedItemsEntrySet.keysAndValuesOf(this.entrySet)[i + i + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return UserActivityFeedItemsEntrySet.sizeOf(this.entrySet);
    }
}
