/*
 * Builds Attribute objects for dependency injection. get() calls createAttribute(), which takes
 * one value from each of six providers and passes them to the static newAttribute().
 * newAttribute() hands them to the Attribute constructor in the same order. The static create()
 * method builds the factory from the providers. Two static counters are shared by every instance
 * and are rewritten on each call.
 */
package o;

import javax.inject.Provider;

public final class AttributeFactory implements dagger.internal.Factory {
    /**
     * sIndex and sOffset are shared by every instance, and each method stores a sum modulo 128 in
     * one of them, so both stay between 0 and 127.
     */
    private static int sIndex = 1;
    private static int sOffset;
    /**
     * Supplies the Store<StoredItem> that becomes the first Attribute constructor argument; each
     * provider field maps to the constructor argument in the same position.
     */
    private final Provider<Store<StoredItem>> offsetProvider;
    private final Provider<AttributeContext> suspendProvider;
    private final Provider<InsightService> textProvider;
    private final Provider<PerformanceGraphInfoService> adapterProvider;
    private final Provider<WatRedirector> builderProvider;
    private final Provider<TagAdapter> tagAdapterProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sOffset + 1;
        sIndex = i2 % 128;
        if (i2 % 2 == 0) {
            createAttribute();
            throw null;
        }
        return createAttribute();
    }

    /**
     * Only stores the providers and calls none of them, so no dependency is resolved until
     * createAttribute runs.
     */
    public AttributeFactory(Provider<Store<StoredItem>> offsetProvider, Provider<AttributeContext> suspend, Provider<InsightService> textProvider, Provider<PerformanceGraphInfoService> provider, Provider<WatRedirector> builderProvider, Provider<TagAdapter> tagProvider) {
        this.offsetProvider = offsetProvider;
        this.suspendProvider = suspend;
        this.textProvider = textProvider;
        this.adapterProvider = provider;
        this.builderProvider = builderProvider;
        this.tagAdapterProvider = tagProvider;
    }

    public Attribute createAttribute() {
        int i0 = 2 % 2;
        int i = sOffset + 19;
        sIndex = i % 128;
        int i2 = i % 2;
        // Every call asks all six providers again, so whether Attribute gets fresh or shared
        // dependencies depends on each provider's scope.
        Attribute newAttribute = newAttribute(this.offsetProvider.get(), this.suspendProvider.get(), this.textProvider.get(), this.adapterProvider.get(), this.builderProvider.get(), this.tagAdapterProvider.get());
        int i3 = sIndex + 43;
        sOffset = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 18 / 0;
        }
        return newAttribute;
    }

    /**
     * Static entry point that wraps the six providers in a new factory without resolving any of
     * them.
     */
    public static AttributeFactory create(Provider<Store<StoredItem>> offsetProvider, Provider<AttributeContext> suspendProvider, Provider<InsightService> textProvider, Provider<PerformanceGraphInfoService> provider, Provider<WatRedirector> builderProvider, Provider<TagAdapter> tagProvider) {
        int i0 = 2 % 2;
        AttributeFactory factory = new AttributeFactory(offsetProvider, suspendProvider, textProvider, provider, builderProvider, tagProvider);
        int i = sIndex + 115;
        sOffset = i % 128;
        int i2 = i % 2;
        return factory;
    }

    /**
     * Static, so an Attribute can be built from values that are already resolved, without a
     * factory instance or providers.
     */
    public static Attribute newAttribute(Store<StoredItem> store, AttributeContext context, InsightService insightService, PerformanceGraphInfoService performanceGraphInfoService, WatRedirector watRedirector, TagAdapter tagAdapter) {
        int i = 2 % 2;
        Attribute attribute = new Attribute(store, context, insightService, performanceGraphInfoService, watRedirector, tagAdapter);
        int i2 = sIndex + 43;
        sOffset = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return attribute;
    }
}
