/*
 * Holds a value that is known to be present. get() and or() return it, and equality and hashing
 * are based on it.
 */
package o;

final class PresentValue extends OptionalValue {
    /**
     * The constructor never checks this for null, yet equals and hashCode dereference it, so
     * callers must pass a non-null value.
     */
    private final Object value;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentValue) {
            return this.value.equals(((PresentValue) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the value's hash. For example, a value hashing to 5 gives
        // 1502476577, and larger sums wrap as int arithmetic.
        return 1502476572 + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.value + ")";
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final Object or(Object obj) {
        // A null fallback is rejected, as in Absent.
        NullChecks.checkNotNull(obj, "use Optional.orNull() instead of Optional.or(null)");
        return this.value;
    }

    PresentValue(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }
}
