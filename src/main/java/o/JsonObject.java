/*
 * Supplies ChallengeCardModel instances for dependency injection. provide pulls a CacheKeyBuilder,
 * a SnapHelperFactory and a card contribution from three Providers, and passes them to
 * newInstance, which calls the ChallengeCardModel constructor. The static counters are shared by
 * all instances and stepped on each call. Their parity decides whether create, get and provide
 * return or throw NullPointerException.
 */
package o;

import javax.inject.Provider;

public final class JsonObject implements DependencyProvider
{
    // Counters that drive the control-flow checks below
    private static int counter = 0;
    private static int index = 1;
    private final Provider<CacheKeyBuilder> cacheKeyBuilderProvider;
    private final Provider<SnapHelperFactory> factoryProvider;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    
    public JsonObject(final Provider<CacheKeyBuilder> cacheKeyBuilderProvider, final Provider<SnapHelperFactory> factoryProvider, final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider) {
        this.cacheKeyBuilderProvider = cacheKeyBuilderProvider;
        this.factoryProvider = factoryProvider;
        this.cardProvider = cardProvider;
    }
    
    public static JsonObject create(final Provider<CacheKeyBuilder> provider, final Provider<SnapHelperFactory> provider2, final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3) {
        final int n = 2 % 2;
        // With the starting index of 1, n2 is 102, which is even, so a new factory is returned. An
        // odd n2 throws at throw null.
        final int n2 = JsonObject.index + 101;
        JsonObject.counter = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
        return new JsonObject(provider, provider2, provider3);
    }
    
    public static ChallengeCardModel newInstance(final CacheKeyBuilder cacheKeyBuilder, final SnapHelperFactory snapHelperFactory, final ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release) {
        final int n = 2 % 2;
        final int n2 = JsonObject.index + 119;
        JsonObject.counter = n2 % 128;
        final int n3 = n2 % 2;
        final ChallengeCardModel model = new ChallengeCardModel(cacheKeyBuilder, snapHelperFactory, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release);
        return model;
    }
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int n2 = JsonObject.index + 49;
        JsonObject.counter = n2 % 128;
        // Traced from the starting values: index 1 gives n2 50, which is even, so provide runs.
        // Inside it, counter 50 + 29 = 79 is odd and the normal path is taken, leaving index 79.
        // get then sets counter to 104 and returns the model.
        if (n2 % 2 != 0) {
            this.provide();
            throw null;
        }
        final ChallengeCardModel model = this.provide();
        final int n3 = JsonObject.index + 25;
        JsonObject.counter = n3 % 128;
        final int n4 = n3 % 2;
        return model;
    }
    
    public ChallengeCardModel provide() {
        final int n = 2 % 2;
        final int n2 = JsonObject.counter + 29;
        JsonObject.index = n2 % 128;
        // On an even n2 the three Providers are still queried and a model is built, and then it is
        // dropped when the null dereference throws.
        if (n2 % 2 == 0) {
            newInstance(this.cacheKeyBuilderProvider.get(), this.factoryProvider.get(), this.cardProvider.get());
            ((Object)null).hashCode();
            throw null;
        }
        final ChallengeCardModel model = newInstance(this.cacheKeyBuilderProvider.get(), this.factoryProvider.get(), this.cardProvider.get());
        final int n3 = JsonObject.index + 97;
        JsonObject.counter = n3 % 128;
        // In the get trace, n3 is 79 + 97 = 176, which is even, so the model is returned.
        if (n3 % 2 != 0) {
            throw null;
        }
        return model;
    }
}
