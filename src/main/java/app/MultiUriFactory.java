/*
 * Produces MultiUri objects from a CircularRevealFrameLayout and a shared.PlatformType, each drawn
 * from its own provider. get calls createMultiUri, which fetches both values and passes them to
 * the static newMultiUri, where the MultiUri constructor is called. create only wraps the two
 * providers. Static flowState and flowSeed counters, shared across instances, are rewritten modulo
 * 128 in every method and decide whether the extra branches execute.
 */
package app;

import o.CircularRevealFrameLayout;

public final class MultiUriFactory implements ObjectFactory
{
    // Counters rewritten on every call; they only steer the guard branches.
    private static int flowState = 0;
    private static int flowSeed = 1;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<shared.PlatformType> adapterProvider;
    
    public MultiUriFactory(final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, final javax.inject.Provider<shared.PlatformType> adapterProvider) {
        this.layoutProvider = layoutProvider;
        this.adapterProvider = adapterProvider;
    }
    
    public static MultiUri newMultiUri(final CircularRevealFrameLayout circularRevealFrameLayout, final shared.PlatformType kotshiPolarisTagJsonAdapter) {
        final int i = 2 % 2;
        final MultiUri multiUri = new MultiUri(circularRevealFrameLayout, kotshiPolarisTagJsonAdapter);
        final int n = MultiUriFactory.flowState + 23;
        MultiUriFactory.flowSeed = n % 128;
        final int n2 = n % 2;
        return multiUri;
    }
    
    public static MultiUriFactory create(final javax.inject.Provider<CircularRevealFrameLayout> provider, final javax.inject.Provider<shared.PlatformType> provider2) {
        final int i = 2 % 2;
        final MultiUriFactory factory = new MultiUriFactory(provider, provider2);
        // With flowState still at 0, n is 9, which is odd, so the first create call skips the
        // branch and leaves flowSeed at 9.
        final int n = MultiUriFactory.flowState + 9;
        MultiUriFactory.flowSeed = n % 128;
        if (n % 2 == 0) {
            final int n2 = 97 / 0;
        }
        return factory;
    }
    
    public MultiUri createMultiUri() {
        final int i = 2 % 2;
        final int n = MultiUriFactory.flowSeed + 87;
        MultiUriFactory.flowState = n % 128;
        final int n2 = n % 2;
        // Both providers are queried in argument order, layout first, on every call. Each MultiUri
        // therefore receives whatever the providers return at that moment.
        final MultiUri multiUri = newMultiUri(this.layoutProvider.get(), this.adapterProvider.get());
        final int n3 = MultiUriFactory.flowState + 45;
        MultiUriFactory.flowSeed = n3 % 128;
        if (n3 % 2 == 0) {
            final int n4 = 63 / 0;
        }
        return multiUri;
    }
    
    @Override
    public Object get() {
        final int i = 2 % 2;
        final int n = MultiUriFactory.flowSeed + 3;
        MultiUriFactory.flowState = n % 128;
        final int n2 = n % 2;
        final MultiUri multiUri = this.createMultiUri();
        final int n3 = MultiUriFactory.flowSeed + 109;
        MultiUriFactory.flowState = n3 % 128;
        if (n3 % 2 != 0) {
            final Object o = null;
            o.hashCode();
            throw null;
        }
        return multiUri;
    }
}
