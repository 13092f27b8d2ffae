/*
 * Holds a mutable String key and Long value that are compared by content, with booleans stored as
 * 1 or 0.
 */
package internal;

/**
 * A general (String, Long) Pair.
 */
public class StringLongPair {
    public String key;
    public Long value;

    public StringLongPair(String key, boolean value) {
        // For example, ("on", true) stores 1L and ("on", false) stores 0L.
        this(key, value ? 1 : 0);
    }

    public StringLongPair(String key, long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof StringLongPair)) {
            return false;
        }

        StringLongPair other = (StringLongPair) o;

        // A null key throws NullPointerException here and in hashCode.
        if (!this.key.equals(other.key)) {
            return false;
        }

        // Long.equals needs the same type and value, so 1L equals 1L; a null value matches only
        // another null.
        if (this.value != null) {
            return this.value.equals(other.value);
        }

        return other.value == null;
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }
}
