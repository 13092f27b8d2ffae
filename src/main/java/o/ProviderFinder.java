/*
 * Resolves a name to a ProviderRecord: subclasses supply lookup, and find replaces a null lookup
 * result with ProviderRecord.forName for that name.
 */
package o;

public abstract class ProviderFinder {
    public abstract ProviderRecord lookup(String str);

    /**
     * Its lookup always misses, so find always falls back.
     */
    public static ProviderFinder empty() {
        return new ProviderFinder() {
            @Override
            public ProviderRecord lookup(String str) {
                return null;
            }
        };
    }

    public final ProviderRecord find(String str) {
        ProviderRecord lookup = lookup(str);
        return lookup == null ? ProviderRecord.forName(str) : lookup;
    }
}
