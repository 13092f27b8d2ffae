/*
 * Dagger factory that produces a FilterBinding by delegating to
 * FilterInjectorModule.Companion.provideFilterBinding. The FilterMessage is resolved eagerly on
 * each call, while the primary and secondary providers are handed to LazyProviders.lazy so the
 * module receives dagger.Lazy handles instead of resolved values. The module's result passes
 * through ProvisionChecks.checkProvided before it is returned.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule;

public final class LineHeightProvider implements dagger.internal.Factory {
    // Counters updated on every call; their parity selects the throwing branches.
    private static int counter = 1;
    private static int phase;
    /**
     * The three providers are assigned only in the constructor and only read afterwards.
     */
    private javax.inject.Provider<FilterMessage> messageProvider;
    /**
     * Never called directly in this class; it is only passed to LazyProviders.lazy, so its value
     * is produced only if the module asks the Lazy handle for it.
     */
    private javax.inject.Provider<PrimaryFilterDependency> primaryProvider;
    private javax.inject.Provider<SecondaryFilterDependency> secondaryProvider;

    public LineHeightProvider(javax.inject.Provider<FilterMessage> provider, javax.inject.Provider<PrimaryFilterDependency> provider2, javax.inject.Provider<SecondaryFilterDependency> provider3) {
        this.messageProvider = provider;
        this.primaryProvider = provider2;
        this.secondaryProvider = provider3;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = phase + 59;
        counter = i2 % 128;
        int i3 = i2 % 2;
        FilterBinding createLambda = createLambda();
        int i4 = phase + 109;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return createLambda;
    }

    public FilterBinding createLambda() {
        FilterBinding create;
        int i = 2 % 2;
        int i2 = counter + 123;
        phase = i2 % 128;
        if (i2 % 2 != 0) {
            create = create(this.messageProvider.get(), LazyProviders.lazy(this.primaryProvider), LazyProviders.lazy(this.secondaryProvider));
            int i3 = 6 / 0;
        } else {
            create = create(this.messageProvider.get(), LazyProviders.lazy(this.primaryProvider), LazyProviders.lazy(this.secondaryProvider));
        }
        int i4 = phase + 15;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return create;
    }

    /**
     * Static so callers can supply their own FilterMessage and Lazy handles; the Lazy arguments
     * reach the module unresolved.
     */
    public static FilterBinding create(FilterMessage message, dagger.Lazy<PrimaryFilterDependency> lazy, dagger.Lazy<SecondaryFilterDependency> lazy2) {
        int i = 2 % 2;
        int i2 = phase + 25;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The module's return value is routed through ProvisionChecks.checkProvided, and whatever
        // that call returns is what this method yields.
        FilterBinding binding = ProvisionChecks.checkProvided(FilterInjectorModule.Companion.provideFilterBinding(message, lazy, lazy2));
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }
}
