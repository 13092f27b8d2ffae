/*
 * Builds SlugModel objects from six injected providers: source, mapper, settings, analytics,
 * dispatcher and resources. create or the constructor stores the providers. get delegates to
 * buildSlug, which fetches one value from each provider and passes them to newSlug, and newSlug
 * calls the SlugModel constructor in that same order. Two static counters, shared by all
 * instances, change on each call, and their parity decides which branch runs.
 */
package app;

public final class SlugProvider implements BindingFactory {
    // Branch counters; they only steer the branches below.
    private static int flowState = 1;
    private static int flowStep;
    private final javax.inject.Provider<SlugMapper> mapperProvider;
    private final javax.inject.Provider<SlugAnalytics> analyticsProvider;
    private final javax.inject.Provider<SlugDispatcher> dispatcherProvider;
    private final javax.inject.Provider<SlugResources> resourcesProvider;
    private final javax.inject.Provider<SlugSource> sourceProvider;
    private final javax.inject.Provider<SlugSettings> settingsProvider;

    /**
     * The parameter order differs from the field declaration order: provider maps to source,
     * provider2 to mapper, provider3 to settings, provider4 to analytics, provider5 to dispatcher
     * and provider6 to resources, so callers must pass the providers in that order.
     */
    public SlugProvider(javax.inject.Provider<SlugSource> provider, javax.inject.Provider<SlugMapper> provider2, javax.inject.Provider<SlugSettings> provider3, javax.inject.Provider<SlugAnalytics> provider4, javax.inject.Provider<SlugDispatcher> provider5, javax.inject.Provider<SlugResources> provider6) {
        this.sourceProvider = provider;
        this.mapperProvider = provider2;
        this.settingsProvider = provider3;
        this.analyticsProvider = provider4;
        this.dispatcherProvider = provider5;
        this.resourcesProvider = provider6;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // With flowStep at its starting 0, step is 115, so flowState becomes 115 and step is odd.
        int step = flowStep + 115;
        flowState = step % 128;
        if (step % 2 == 0) {
            buildSlug();
            throw null;
        }
        return buildSlug();
    }

    public SlugModel buildSlug() {
        int i = 2 % 2;
        // With flowState at 115 after get, step is 132, so flowStep becomes 132 mod 128, which is
        // 4, and parity is 0.
        int step = flowState + 17;
        flowStep = step % 128;
        int parity = step % 2;
        SlugModel slugModel = newSlug(this.sourceProvider.get(), this.mapperProvider.get(), this.settingsProvider.get(), this.analyticsProvider.get(), this.dispatcherProvider.get(), this.resourcesProvider.get());
        int nextStep = flowState + 89;
        flowStep = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return slugModel;
    }

    public static SlugProvider create(javax.inject.Provider<SlugSource> provider, javax.inject.Provider<SlugMapper> provider2, javax.inject.Provider<SlugSettings> provider3, javax.inject.Provider<SlugAnalytics> provider4, javax.inject.Provider<SlugDispatcher> provider5, javax.inject.Provider<SlugResources> provider6) {
        int i = 2 % 2;
        SlugProvider slugProvider = new SlugProvider(provider, provider2, provider3, provider4, provider5, provider6);
        int step = flowStep + 95;
        flowState = step % 128;
        int parity = step % 2;
        return slugProvider;
    }

    public static SlugModel newSlug(SlugSource slugSource, SlugMapper slugMapper, SlugSettings slugSettings, SlugAnalytics slugAnalytics, SlugDispatcher slugDispatcher, SlugResources slugResources) {
        int i = 2 % 2;
        SlugModel slugModel = new SlugModel(slugSource, slugMapper, slugSettings, slugAnalytics, slugDispatcher, slugResources);
        int step = flowStep + 113;
        flowState = step % 128;
        int parity = step % 2;
        return slugModel;
    }
}
