/*
 * Accumulates key=value lines in one buffer, and toString returns every line added so far, each
 * ending in a newline.
 */
package o;

final class KeyValueBuilder {
    private final StringBuilder builder = new StringBuilder();

    public KeyValueBuilder() {
    }

    public final void add(String key, Object value) {
        // The string concatenation turns a null value into "null".
        this.builder.append(key + "=" + value);
        this.builder.append("\n");
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.builder.toString();
    }
}
