/*
 * The single empty optional: get always throws, isPresent is false, and or returns its fallback
 * after checking it with NullChecks. Equality is identity, so INSTANCE equals only itself.
 */
package o;

final class Absent extends OptionalValue {
    static final Absent INSTANCE = new Absent();

    @Override
    public final Object or(Object obj) {
        NullChecks.checkNotNull(obj, "use Optional.orNull() instead of Optional.or(null)");
        return obj;
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }

    @Override
    public final Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    /**
     * Private so INSTANCE stays the only instance, which the identity-based equals and fixed
     * hashCode depend on.
     */
    private Absent() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return 2040732332;
    }
}
