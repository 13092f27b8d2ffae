/*
 * Immutable key pairing a name with an int version, where two keys are equal only when both parts
 * match.
 */
package common;

public class NameVersionKey {
    public final String name;
    public final int version;

    public NameVersionKey(String name, int version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NameVersionKey)) {
            return false;
        }
        NameVersionKey that = (NameVersionKey) o;
        if (version != that.version) {
            return false;
        }
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // The hash is 31 * name.hashCode() + version, so a name hashing to 10 with version 2 gives
        // 312. A null name throws here and in equals.
        int result = name.hashCode();
        result = 31 * result + version;
        return result;
    }
}
