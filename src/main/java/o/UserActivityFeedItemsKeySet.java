/*
 * Gives a read-only view of a map's keys. Membership and size are answered by the backing map.
 * Iteration, array copying and asList all use the key list supplied to the constructor, so that
 * list must hold exactly the map's keys.
 */
package o;

import java.util.Iterator;

final class UserActivityFeedItemsKeySet extends UserActivityFeedItemsImmutableSet {
    private final transient ArrayBackedImmutableMap backingMap;
    private final transient DynamicMessageBuilder list;

    @Override
    final int copyIntoArray(Object[] dst, int offset) {
        return this.list.copyElementsInto(dst, offset);
    }

    @Override
    public final ReadOnlyIterator elementIterator() {
        return this.list.iteratorFrom(0);
    }

    UserActivityFeedItemsKeySet(ArrayBackedImmutableMap map, DynamicMessageBuilder dynamicMessageBuilder) {
        this.backingMap = map;
        this.list = dynamicMessageBuilder;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.backingMap.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.iteratorFrom(0);
    }

    @Override
    public final int size() {
        // The size comes from the map rather than from the list, which relies on the two being the
        // same length.
        return this.backingMap.size();
    }

    @Override
    public final DynamicMessageBuilder asList() {
        // Returns the supplied list directly, bypassing the base class's cached view.
        return this.list;
    }
}
