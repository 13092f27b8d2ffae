/*
 * Builds a FilterDependency through the injector module's provideFilterDependency. get() calls the
 * instance createExtract(), which fetches a MessageSource and wraps the two consumer providers
 * with LazyProviders.lazyOf. The static overload then passes these to the module and returns the
 * module's result after ProvisionChecks.checkProvided. Two static counters, shared by all
 * instances, change on each call, with values kept below 128.
 */
package app;

import com.calmevan.filters.digital.dagger.FilterInjectorModule;

// Provider-backed factory for FilterDependency; the counter fields only feed opaque branch conditions.
public final class FilterDependencyFactory implements dagger.internal.Factory {
    private static int counterFirst = 0;
    private static int counterSecond = 1;
    /**
     * Set only in the constructor; each build reads all three providers.
     */
    private javax.inject.Provider<SecondaryConsumer> lazyConsumer2;
    private javax.inject.Provider<PrimaryConsumer> lazyConsumer1;
    private javax.inject.Provider<MessageSource> messageProvider;

    public FilterDependencyFactory(javax.inject.Provider<MessageSource> messageProvider, javax.inject.Provider<PrimaryConsumer> lazyConsumer1, javax.inject.Provider<SecondaryConsumer> lazyConsumer2) {
        this.messageProvider = messageProvider;
        this.lazyConsumer1 = lazyConsumer1;
        this.lazyConsumer2 = lazyConsumer2;
    }

    @Override
    public Object get() {
        int guard = 2 % 2;
        // Example: counterSecond starts at 1, so next is 26 and counterFirst becomes 26.
        int next = counterSecond + 25;
        counterFirst = next % 128;
        int parity = next % 2;
        FilterDependency dependency = createExtract();
        int after = counterFirst + 79;
        counterSecond = after % 128;
        int afterParity = after % 2;
        return dependency;
    }

    public FilterDependency createExtract() {
        int guard = 2 % 2;
        int next = counterFirst + 45;
        counterSecond = next % 128;
        int parity = next % 2;
        // messageProvider is called directly, once per build; the two consumer providers are given
        // to LazyProviders.lazyOf instead of being called here.
        FilterDependency dependency = createExtract(messageProvider.get(), LazyProviders.lazyOf(lazyConsumer1), LazyProviders.lazyOf(lazyConsumer2));
        int after = counterFirst + 43;
        counterSecond = after % 128;
        int afterParity = after % 2;
        return dependency;
    }

    /**
     * Static overload for callers that already have the message and the lazy consumers; it
     * bypasses the stored providers.
     */
    public static FilterDependency createExtract(MessageSource message, dagger.Lazy<PrimaryConsumer> lazy, dagger.Lazy<SecondaryConsumer> lazy2) {
        int guard = 2 % 2;
        int next = counterSecond + 1;
        counterFirst = next % 128;
        int parity = next % 2;
        // The module's result passes through checkProvided before it is returned, and get() hands
        // out exactly that object.
        FilterDependency dependency = ProvisionChecks.checkProvided(FilterInjectorModule.Companion.provideFilterDependency(message, lazy, lazy2));
        int after = counterSecond + 1;
        counterFirst = after % 128;
        int afterParity = after % 2;
        return dependency;
    }
}
