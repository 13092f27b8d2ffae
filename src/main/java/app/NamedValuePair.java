/*
 * Abstract value type with a name and two long values. builder() returns a
 * NamedValuePairImpl.Builder, whose setters chain and whose build creates the instance.
 */
package app;

public abstract class NamedValuePair {
    public abstract String name();

    public abstract long firstValue();

    public abstract long secondValue();

    public static Builder builder() {
        return new NamedValuePairImpl.Builder();
    }

    public static abstract class Builder {
        public abstract Builder setFirstValue(long value);

        public abstract Builder setName(String name);

        public abstract Builder setSecondValue(long value);

        public abstract NamedValuePair build();
    }
}
