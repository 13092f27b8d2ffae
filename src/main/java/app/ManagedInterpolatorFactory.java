/*
 * Dagger factory that builds a new ManagedInterpolator from a LayoutRepository and a
 * ValueRepository on each get call. get goes through provideInterpolator, which reads both
 * providers and calls the static createInterpolator. create builds the factory itself from the two
 * providers. Two static counters are rewritten on each call, and every write stores a sum taken
 * modulo 128.
 */
package app;

public final class ManagedInterpolatorFactory implements dagger.internal.Factory {
    // Counters driving the obfuscator's opaque branch checks.
    private static int obfuscationState = 1;
    private static int obfuscationCounter;
    /**
     * Supplies the layout repository, passed as createInterpolator's first argument.
     */
    private final javax.inject.Provider<LayoutRepository> layoutProvider;
    /**
     * Supplies the value repository, passed as createInterpolator's second argument.
     */
    private final javax.inject.Provider<ValueRepository> valueProvider;

    public ManagedInterpolatorFactory(javax.inject.Provider<LayoutRepository> provider, javax.inject.Provider<ValueRepository> provider2) {
        this.layoutProvider = provider;
        this.valueProvider = provider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = obfuscationState + 75;
        // With the starting state of 1, the sum is 76; 76 % 128 is stored, and because 76 is even
        // the else branch returns the interpolator.
        obfuscationCounter = i1 % 128;
        ManagedInterpolator interpolator;
        if (i1 % 2 != 0) {
            interpolator = provideInterpolator();
            int i2 = 2 / 0;
        } else {
            interpolator = provideInterpolator();
        }
        int i2 = obfuscationState + 65;
        obfuscationCounter = i2 % 128;
        int i3 = i2 % 2;
        return interpolator;
    }

    public ManagedInterpolator provideInterpolator() {
        int i = 2 % 2;
        int i1 = obfuscationCounter + 15;
        obfuscationState = i1 % 128;
        if (i1 % 2 == 0) {
            createInterpolator(this.layoutProvider.get(), this.valueProvider.get());
            throw null;
        }
        // Each call reads both providers again, so any scoping comes from the providers and not
        // from this factory.
        return createInterpolator(this.layoutProvider.get(), this.valueProvider.get());
    }

    public static ManagedInterpolatorFactory create(javax.inject.Provider<LayoutRepository> provider, javax.inject.Provider<ValueRepository> provider2) {
        int i = 2 % 2;
        ManagedInterpolatorFactory factory = new ManagedInterpolatorFactory(provider, provider2);
        int i1 = obfuscationCounter + 95;
        obfuscationState = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static ManagedInterpolator createInterpolator(LayoutRepository layoutRepository, ValueRepository valueRepository) {
        int i = 2 % 2;
        // A fresh interpolator per call; the counter update after it does not change the returned
        // object.
        ManagedInterpolator interpolator = new ManagedInterpolator(layoutRepository, valueRepository);
        int i1 = obfuscationCounter + 77;
        obfuscationState = i1 % 128;
        int i2 = i1 % 2;
        return interpolator;
    }
}
