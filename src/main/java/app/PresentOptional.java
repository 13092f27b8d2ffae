/*
 * An optional that always holds a value. Equality, hashing and text all go to the one stored
 * reference.
 */
package app;

final class PresentOptional<T> extends MaybeValue<T> {
    private static final long serialVersionUID = 0;
    private final T reference;

    PresentOptional(T reference) {
        this.reference = reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public T orElse(T t) {
        // The fallback must be non-null even though it is never returned. The stored reference
        // always is.
        ValueChecks.requireNonNull(t, "use Optional.orNull() instead of Optional.or(null)");
        return this.reference;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof PresentOptional)) {
            return false;
        }
        PresentOptional other = (PresentOptional) object;
        // Only another PresentOptional can be equal, and only when the two references are equal.
        return this.reference.equals(other.reference);
    }

    @Override
    public int hashCode() {
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public String toString() {
        String strValueOf = String.valueOf(this.reference);
        // The extra 13 is the 12 characters of "Optional.of(" plus 1 for ")".
        StringBuilder sb = new StringBuilder(String.valueOf(strValueOf).length() + 13);
        sb.append("Optional.of(");
        sb.append(strValueOf);
        sb.append(")");
        return sb.toString();
    }
}
