package o;

final class PresentValue extends OptionalValue {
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

    /**
     * Callers must pass a non-null value. equals and hashCode call methods on it and would throw
     * NullPointerException.
     */
    PresentValue(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }
}
