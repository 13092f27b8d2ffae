/*
 * A dagger Factory around a readResolveFallback provider. get calls getLambda, which takes a fresh
 * value from the provider and passes it to newLambda to build a
 * PreferencesFragmentDelegateMobileExternalSyntheticLambda13. create is the static way to
 * construct the factory. Each method also steps the static counters modulo 128 and branches on the
 * parity of the sum.
 */
package o;

import dagger.internal.Factory;

public final class flushIfNotAvailable implements Factory {
    private static int counter = 1;
    private static int nextCounter;
    /**
     * Queried on every getLambda call, and the value it returns is not stored anywhere.
     */
    private final javax.inject.Provider<readResolveFallback> provider;

    public flushIfNotAvailable(javax.inject.Provider<readResolveFallback> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 85;
        nextCounter = i2 % 128;
        int i3 = i2 % 2;
        PreferencesFragmentDelegateMobileExternalSyntheticLambda13 lambda = getLambda();
        if (i3 != 0) {
            int i4 = 76 / 0;
        }
        return lambda;
    }

    public PreferencesFragmentDelegateMobileExternalSyntheticLambda13 getLambda() {
        int i = 2 % 2;
        int i2 = counter + 109;
        nextCounter = i2 % 128;
        PreferencesFragmentDelegateMobileExternalSyntheticLambda13 newLambda;
        if (i2 % 2 != 0) {
            // Both branches call provider.get once, so each result wraps the provider's value at
            // that moment.
            newLambda = newLambda(this.provider.get());
            int i5 = 53 / 0;
        } else {
            newLambda = newLambda(this.provider.get());
        }
        int i3 = counter + 97;
        nextCounter = i3 % 128;
        int i4 = i3 % 2;
        return newLambda;
    }

    public static flushIfNotAvailable create(javax.inject.Provider<readResolveFallback> provider) {
        int i = 2 % 2;
        flushIfNotAvailable instance = new flushIfNotAvailable(provider);
        // With the counter at its initial 1, i2 is 20, so nextCounter becomes 20 and i3 is 0.
        int i2 = counter + 19;
        nextCounter = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }

    public static PreferencesFragmentDelegateMobileExternalSyntheticLambda13 newLambda(readResolveFallback fallback) {
        int i = 2 % 2;
        PreferencesFragmentDelegateMobileExternalSyntheticLambda13 lambda = new PreferencesFragmentDelegateMobileExternalSyntheticLambda13(fallback);
        // nextCounter + 43 is stored into counter modulo 128, for example 20 + 43 = 63.
        int i2 = nextCounter + 43;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return lambda;
    }
}
