/*
 * Injection factory that yields a ScopedValue of MetricsTabDependency for a metrics tab fragment.
 * get calls resolveOffset, which takes one fragment from its provider and passes it, together with
 * the still unresolved dependency provider, to provideOffset. That calls the module's
 * provideScopedValue and returns its result after ProvisionChecks.checkProvided. Each call
 * advances the shared static counters, kept below 128 by the modulo.
 */
package o;

public final class MetricsTabFragmentSupplier implements InstanceFactory {
    // Counters that steer the guard branches below
    private static int flowCounter = 1;
    private static int flowState;

    public Object get() {
        int i = 2 % 2;
        int i1 = flowCounter + 121;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        ScopedValue<MetricsTabDependency> offset = resolveOffset();
        int i3 = flowState + 113;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return offset;
    }

    public ScopedValue<MetricsTabDependency> resolveOffset() {
        int i = 2 % 2;
        int i1 = flowCounter + 43;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            provideOffset(this.fragmentProvider.get(), this.dependencyProvider);
            throw null;
        }
        // The dependency provider is passed as is, so the module decides when, or whether, to call
        // it.
        ScopedValue<MetricsTabDependency> offset = provideOffset(this.fragmentProvider.get(), this.dependencyProvider);
        int i2 = flowState + 103;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return offset;
    }

    private javax.inject.Provider<com.calmevan.inclass.tabs.metrics.MetricsTabFragment> fragmentProvider;
    private javax.inject.Provider<MetricsTabDependency> dependencyProvider;

    public static ScopedValue<MetricsTabDependency> provideOffset(com.calmevan.inclass.tabs.metrics.MetricsTabFragment metricsTabFragment, javax.inject.Provider<MetricsTabDependency> provider) {
        int i = 2 % 2;
        int i1 = flowCounter + 63;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        ScopedValue offset = com.calmevan.inclass.tabs.dagger.MetricsTabFragmentModule.Provisions.provideScopedValue(metricsTabFragment,
                provider);
        if (i2 != 0) {
            ScopedValue offset1 = ProvisionChecks.checkProvided(offset);
            ((Object) null).hashCode();
            throw null;
        }
        // The module's raw ScopedValue goes through checkProvided before it leaves the factory.
        return ProvisionChecks.checkProvided(offset);
    }

}
