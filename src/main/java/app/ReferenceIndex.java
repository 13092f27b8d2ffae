/*
 * Owns one IndexBundle, exposes it as an IndexSource, and clears it on reset.
 */
package app;

public class ReferenceIndex {
    private final IndexBundle bundle;

    public ReferenceIndex() {
        bundle = new IndexBundle();
    }

    public void reset() {
        bundle.clear();
    }

    public IndexSource getIndex() {
        return bundle;
    }
}
