/*
 * An immutable holder of a value plus two optional extras, with NoValue.INSTANCE marking an absent
 * extra. The shorter constructors fill the missing extras with that marker. Each with-method
 * returns a new triple that changes one slot and keeps the other two, so an instance never changes
 * after construction.
 */
package o;

public final class ValueTriple<V> {
    private final V value;
    // NoValue.INSTANCE marks an absent extra.
    private final Object first;
    private final Object second;

    public ValueTriple(V v) {
        this(v, NoValue.INSTANCE, NoValue.INSTANCE);
    }

    public ValueTriple(V v, Object obj) {
        this(v, obj, NoValue.INSTANCE);
    }

    /**
     * The value slot has no absence marker, so any V, null included, is stored as it is.
     */
    public final ValueTriple<V> withValue(V v) {
        return new ValueTriple<>(v, this.first, this.second);
    }

    public final ValueTriple<V> withFirst(Object obj) {
        return new ValueTriple<>(this.value, obj, this.second);
    }

    public final ValueTriple<V> withSecond(Object obj) {
        return new ValueTriple<>(this.value, this.first, obj);
    }

    public final boolean hasSecond() {
        // The check compares identity with the marker, so an explicit null counts as present: new
        // ValueTriple<>(v, null, null).hasSecond() is true.
        return this.second != NoValue.INSTANCE;
    }

    public final boolean hasFirst() {
        return this.first != NoValue.INSTANCE;
    }

    public final V getValue() {
        return this.value;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    public ValueTriple(V v, Object obj, Object obj2) {
        this.value = v;
        this.first = obj;
        this.second = obj2;
    }
}
