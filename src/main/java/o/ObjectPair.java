/*
 * Immutable pair of two object slots, either of which may be unset. withFirst and withSecond
 * return a new pair with one slot replaced and leave the original untouched.
 */
package o;

// A slot holding UnsetMarker.INSTANCE counts as unset.
public final class ObjectPair {
    private final Object first;
    private final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public ObjectPair() {
        this(UnsetMarker.INSTANCE, UnsetMarker.INSTANCE);
    }

    public ObjectPair(Object first) {
        this(first, UnsetMarker.INSTANCE);
    }

    public final ObjectPair withSecond(Object value) {
        return new ObjectPair(this.first, value);
    }

    public final ObjectPair withFirst(Object value) {
        return new ObjectPair(value, this.second);
    }

    public final boolean hasSecond() {
        // The check compares by identity, so only the marker instance itself reads as unset. A
        // slot holding null counts as set.
        return this.second != UnsetMarker.INSTANCE;
    }

    public final boolean hasFirst() {
        return this.first != UnsetMarker.INSTANCE;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }
}
