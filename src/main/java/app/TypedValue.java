/*
 * Immutable pairing of a value with its ValueDescriptor and a present flag, stored exactly as
 * given; the flag is independent of the value, so a null value can still be marked present.
 */
package app;

public final class TypedValue<T> {
    public static final int NONE = 0;
    private final ValueDescriptor<T> descriptor;
    private final boolean present;
    private final T value;

    public TypedValue(ValueDescriptor<T> descriptor, T value, boolean present) {
        this.descriptor = descriptor;
        this.value = value;
        this.present = present;
    }

    public final ValueDescriptor<T> getDescriptor() {
        return this.descriptor;
    }

    public final T getValue() {
        return this.value;
    }

    public final boolean isPresent() {
        return this.present;
    }
}
