/*
 * Implements dagger's Factory to build a GatingTier by taking a GatingTierSource from the injected
 * provider and wrapping it in newVersion. get() reaches newVersion through newGatingTier. Every
 * method also updates the static counters seed and state, each reduced below 128, and some
 * branches depend on their parity.
 */
package o;

public final class GatingTierFactory implements dagger.internal.Factory {
    private static int seed = 1;
    private static int state;
    private final javax.inject.Provider<GatingTierSource> provider;

    public GatingTierFactory(javax.inject.Provider<GatingTierSource> provider) {
        this.provider = provider;
    }

    /**
     * Example starting from seed 1: 1+77 gives state 78, which is even. newGatingTier then sets
     * seed to (78+77)%128 = 27, which is odd, so it returns a tier. 27+97 gives 124, even, so that
     * tier is returned.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 77;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            newGatingTier();
            throw null;
        }
        GatingTier gatingTier = newGatingTier();
        int i3 = seed + 97;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return gatingTier;
    }

    public GatingTier newGatingTier() {
        int i = 2 % 2;
        int i2 = state + 77;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            newVersion(this.provider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return newVersion(this.provider.get());
    }

    /**
     * With seed 1, 1+103 gives state 104, which is even, so the new factory is returned.
     */
    public static GatingTierFactory create(javax.inject.Provider<GatingTierSource> provider) {
        int i = 2 % 2;
        GatingTierFactory factory = new GatingTierFactory(provider);
        int i2 = seed + 103;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static GatingTier newVersion(GatingTierSource source) {
        int i = 2 % 2;
        GatingTier gatingTier = new GatingTier(source);
        int i2 = seed + 15;
        state = i2 % 128;
        int i3 = i2 % 2;
        return gatingTier;
    }
}
