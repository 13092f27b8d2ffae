/*
 * Holds one value together with the hash code recorded for it when stored, so a later check can
 * tell whether the value was changed in place.
 */
package o;

final class ImmutableValueHolder<T> extends DataHolder<T> {
    private final T value;
    private final int expectedHash;

    public ImmutableValueHolder(T value, int expectedHash) {
        // The parent receives null, and this class keeps the value and the hash in its own fields.
        super(null);
        this.value = value;
        this.expectedHash = expectedHash;
    }

    public final T getValue() {
        return value;
    }

    // Throws if the value's hash code no longer matches the one recorded at construction.
    public final void checkHashCode() {
        try {
            T t = value;
            // A null value counts as hash 0. So a holder built as (null, 0) always passes this
            // check, and one built as (null, 5) always throws.
            if ((t != null ? t.hashCode() : 0) == expectedHash) {
                return;
            }
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.".toString());
        } catch (Throwable th) {
            throw th;
        }
    }
}
