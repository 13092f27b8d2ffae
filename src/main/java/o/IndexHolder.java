/*
 * Holds one StyleIndex fixed at construction and returns it unchanged.
 */
package o;

public final class IndexHolder {
    private final StyleIndex index;

    public IndexHolder(StyleIndex index) {
        this.index = index;
    }

    public final StyleIndex getIndex() {
        return this.index;
    }
}
