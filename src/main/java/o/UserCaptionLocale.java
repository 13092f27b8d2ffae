/*
 * Read-only collection view whose size and membership come from a map, while iteration order, the
 * list view and array copying come from a list. iterator and readOnlyIterator both return a list
 * iterator positioned at index 0.
 */
package o;

import java.util.Iterator;

final class UserCaptionLocale extends ReadOnlyCollection {
    private final transient ReadOnlyMap map;
    private final transient ReadOnlyList asList;

    UserCaptionLocale(ReadOnlyMap map, ReadOnlyList asList) {
        this.map = map;
        this.asList = asList;
    }

    @Override
    final int copyIntoArray(Object[] dst, int offset) {
        return this.asList.copyIntoArray(dst, offset);
    }

    @Override
    public final ReadOnlyListIterator readOnlyIterator() {
        return this.asList.listIteratorAt(0);
    }

    @Override
    public final boolean contains(Object value) {
        // A value counts as contained only when the map returns a non-null result for it, so
        // membership follows the map rather than the list.
        return this.map.get(value) != null;
    }

    @Override
    public final int size() {
        // Size is taken from the map, so it matches the list only when the two hold the same
        // entries.
        return this.map.size();
    }

    @Override
    public final ReadOnlyList asList() {
        return this.asList;
    }

    @Override
    public final Iterator iterator() {
        return this.asList.listIteratorAt(0);
    }

    // Always throws a NullPointerException.
    @Override
    final boolean isPartial() {
        throw null;
    }
}
