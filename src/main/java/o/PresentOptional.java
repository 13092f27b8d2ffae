/*
 * Represents an optional that holds a value. Equality and hashing come from the wrapped reference,
 * or returns that reference, and toString renders it as Optional.of(...).
 */
package o;

final class PresentOptional extends OptionalBase {
    private final Object reference;

    PresentOptional(Object obj) {
        this.reference = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            // The reference is dereferenced here, so the constructor must receive a non-null
            // value.
            return this.reference.equals(((PresentOptional) obj).reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A fixed offset is added to the wrapped reference's hash.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final Object or(Object obj) {
        // The fallback is never returned, but a null fallback is still rejected.
        NullChecks.checkNotNull(obj, "use Optional.orNull() instead of Optional.or(null)");
        return this.reference;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.reference.toString() + ")";
    }
}
