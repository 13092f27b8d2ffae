/*
 * Supplies a new PointerIconCompat per request. get calls provideCompat, which takes a
 * PointerIconDependency from the provider and wraps it through the static createCompat, while
 * create builds the factory itself. Every method moves the shared static step and seed counters,
 * so guard outcomes depend on the calls made before.
 */
package app;

public final class PointerIconCompatFactory implements dagger.internal.Factory {
    // Counters that steer the guarded branches below.
    private static int step;
    private static int seed = 1;

    private final javax.inject.Provider<PointerIconDependency> provider;

    public PointerIconCompatFactory(javax.inject.Provider<PointerIconDependency> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // On a first get, seed 1 gives 96 here. provideCompat then sees 1 + 1 = 2, which is even,
        // and returns normally. Back here, 2 + 21 = 23 is odd, so the compat is returned and seed
        // becomes 23.
        int i1 = seed + 95;
        step = i1 % 128;
        int i2 = i1 % 2;
        PointerIconCompat compat = provideCompat();
        int i3 = step + 21;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return compat;
    }

    public PointerIconCompat provideCompat() {
        int i = 2 % 2;
        int i1 = seed + 1;
        step = i1 % 128;
        if (i1 % 2 != 0) {
            createCompat(this.provider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return createCompat(this.provider.get());
    }

    public static PointerIconCompatFactory create(javax.inject.Provider<PointerIconDependency> provider) {
        int i = 2 % 2;
        PointerIconCompatFactory factory = new PointerIconCompatFactory(provider);
        int i1 = step + 117;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 91 / 0;
        }
        return factory;
    }

    public static PointerIconCompat createCompat(PointerIconDependency dependency) {
        int i = 2 % 2;
        PointerIconCompat compat = new PointerIconCompat(dependency);
        int i1 = step + 75;
        seed = i1 % 128;
        int i2 = i1 % 2;
        return compat;
    }
}
