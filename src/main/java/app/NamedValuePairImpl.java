package app;

/**
 * The value class behind NamedValuePair.builder(): holds the name and both values as built, and
 * compares by all three.
 */
final class NamedValuePairImpl extends NamedValuePair {
    private final String name;
    private final long firstValue;
    private final long secondValue;

    private NamedValuePairImpl(String name, long firstValue, long secondValue) {
        this.name = name;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public long firstValue() {
        return firstValue;
    }

    @Override
    public long secondValue() {
        return secondValue;
    }

    @Override
    public String toString() {
        return "NamedValuePair{name=" + name + ", firstValue=" + firstValue + ", secondValue=" + secondValue + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NamedValuePair)) {
            return false;
        }
        NamedValuePair that = (NamedValuePair) o;
        return name.equals(that.name()) && firstValue == that.firstValue() && secondValue == that.secondValue();
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (int) ((firstValue >>> 32) ^ firstValue);
        h *= 1000003;
        h ^= (int) ((secondValue >>> 32) ^ secondValue);
        return h;
    }

    static final class Builder extends NamedValuePair.Builder {
        private String name;
        private Long firstValue;
        private Long secondValue;

        Builder() {
        }

        @Override
        public NamedValuePair.Builder setFirstValue(long value) {
            this.firstValue = value;
            return this;
        }

        @Override
        public NamedValuePair.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public NamedValuePair.Builder setSecondValue(long value) {
            this.secondValue = value;
            return this;
        }

        /**
         * All three properties must have been set; the missing ones are named together.
         */
        @Override
        public NamedValuePair build() {
            String missing = "";
            if (this.name == null) {
                missing += " name";
            }
            if (this.firstValue == null) {
                missing += " firstValue";
            }
            if (this.secondValue == null) {
                missing += " secondValue";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new NamedValuePairImpl(this.name, this.firstValue, this.secondValue);
        }
    }
}
