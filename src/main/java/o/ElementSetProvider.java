/*
 * Builds an ElementSet from an ElementSource that an injected provider supplies. get calls
 * createSet, which fetches a source from the provider and passes it to newSet, and newSet wraps
 * that source in a new ElementSet. Every instance shares two static counters that each call
 * advances by fixed offsets modulo 128, and their parity decides which branch runs.
 */
package o;

public final class ElementSetProvider implements InstanceFactory {
    private static int branchSeed = 0;
    private static int branchState = 1;
    private final javax.inject.Provider<ElementSource> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchSeed + 13;
        branchState = i2 % 128;
        ElementSet set;
        if (i2 % 2 == 0) {
            set = createSet();
            int i3 = 84 / 0;
        } else {
            set = createSet();
        }
        int i4 = branchState + 75;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
        return set;
    }

    public static ElementSetProvider create(javax.inject.Provider<ElementSource> provider) {
        int i = 2 % 2;
        ElementSetProvider elementSetProvider = new ElementSetProvider(provider);
        int i2 = branchState + 13;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return elementSetProvider;
    }

    public ElementSetProvider(javax.inject.Provider<ElementSource> provider) {
        this.provider = provider;
    }

    /**
     * A source is requested from the provider on each call, so the provider decides whether the
     * sets share one source.
     */
    public ElementSet createSet() {
        int i = 2 % 2;
        int i2 = branchState + 69;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            newSet(this.provider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return newSet(this.provider.get());
    }

    /**
     * Builds a set directly from a source the caller already has and does not use the provider.
     */
    public static ElementSet newSet(ElementSource source) {
        int i = 2 % 2;
        ElementSet elementSet = new ElementSet(source);
        int i2 = branchState + 13;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return elementSet;
    }
}
