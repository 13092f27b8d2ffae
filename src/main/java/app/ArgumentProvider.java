/*
 * Builds ArgumentHolder instances from an ArgumentExpression, a Fragment and a
 * KotshiPolarisTagJsonAdapter. get calls createArgument, which fetches one value from each
 * injected provider and hands the three to the static newArgument, which constructs the holder.
 * newInstance wraps three providers in a new factory. All methods except the constructor also
 * rewrite the shared static counter and seed, each kept in 0 to 127 by the modulo 128.
 */
package app;

import androidx.fragment.app.Fragment;

public final class ArgumentProvider implements ProvidingFactory {
    // Counters for the parity-checked branches below
    private static int counter;
    private static int seed = 1;
    private final javax.inject.Provider<ArgumentExpression> expressionProvider;
    private final javax.inject.Provider<Fragment> fragmentProvider;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Worked example: with counter at 0, i1 is 79 and seed becomes 79.
        int i1 = counter + 79;
        seed = i1 % 128;
        ArgumentHolder argument;
        if (i1 % 2 == 0) {
            argument = createArgument();
            int i2 = 3 / 0;
        } else {
            argument = createArgument();
        }
        int i2 = counter + 105;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 27 / 0;
        }
        return argument;
    }

    public ArgumentProvider(javax.inject.Provider<ArgumentExpression> provider, javax.inject.Provider<Fragment> provider2, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider3) {
        this.expressionProvider = provider;
        this.fragmentProvider = provider2;
        this.adapterProvider = provider3;
    }

    public ArgumentHolder createArgument() {
        int i = 2 % 2;
        int i1 = seed + 39;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // Every provider is asked for a fresh value on each call, so nothing is cached by this
        // class.
        ArgumentHolder argument = newArgument(this.expressionProvider.get(), this.fragmentProvider.get(), this.adapterProvider.get());
        int i3 = counter + 27;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return argument;
    }

    public static ArgumentProvider newInstance(javax.inject.Provider<ArgumentExpression> provider, javax.inject.Provider<Fragment> provider2, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider3) {
        int i = 2 % 2;
        ArgumentProvider argumentProvider = new ArgumentProvider(provider, provider2, provider3);
        int i1 = counter + 53;
        seed = i1 % 128;
        int i2 = i1 % 2;
        return argumentProvider;
    }

    /**
     * Builds the holder from values that are already resolved; createArgument is its caller here.
     */
    public static ArgumentHolder newArgument(ArgumentExpression expression, Fragment fragment, KotshiPolarisTagJsonAdapter kotshiPolarisTagJsonAdapter) {
        int i = 2 % 2;
        ArgumentHolder argument = new ArgumentHolder(expression, fragment, kotshiPolarisTagJsonAdapter);
        int i1 = seed + 49;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return argument;
    }
}
