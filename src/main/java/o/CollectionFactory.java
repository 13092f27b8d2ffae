/*
 * Dagger factory that produces an AppEventCollection by calling provideAppEventCollection on a
 * TiersBillingActivityScopedModule. get delegates to createCollection, which resolves the
 * dependencies and calls the static provideCollection. provideCollection calls the module and
 * passes its result through ProvisionChecks.checkProvided. Two dependencies are fetched from their
 * providers on each call, and the other three are handed over as dagger.Lazy wrappers. The static
 * create method only stores the module and providers, so no dependency is resolved until get runs.
 */
package o;

import com.calmevan.callisto.dagger.TiersBillingActivityScopedModule;

public final class CollectionFactory implements dagger.internal.Factory {
    private static int lastSeq;
    private static int seq = 1;
    private final javax.inject.Provider<BuildNumberSupplier> availabilityProvider;
    private final javax.inject.Provider<BloodPressureMesg> bloodPressureProvider;
    private final javax.inject.Provider<FlattenContentList> hexFormatProvider;
    /**
     * Module instance whose provideAppEventCollection does the actual construction; it is reused
     * for every get call.
     */
    private final TiersBillingActivityScopedModule module;
    private final javax.inject.Provider<MapPluginExtensionsDelegate> mapDelegateProvider;
    private final javax.inject.Provider<VersionNameSupplier> yearProvider;
    @Override // o.ValueProvider
    public Object get() {
        int zero = 2 % 2;
        int next = seq + 77;
        lastSeq = next % 128;
        if (next % 2 != 0) {
            createCollection();
            throw null;
        }
        AppEventCollection createCollection = createCollection();
        int step = lastSeq + 83;
        seq = step % 128;
        int check = step % 2;
        return createCollection;
    }

    public CollectionFactory(TiersBillingActivityScopedModule module, javax.inject.Provider<BuildNumberSupplier> availabilityProvider, javax.inject.Provider<VersionNameSupplier> yearProvider, javax.inject.Provider<MapPluginExtensionsDelegate> mapDelegateProvider, javax.inject.Provider<BloodPressureMesg> bloodPressureProvider, javax.inject.Provider<FlattenContentList> hexFormatProvider) {
        this.module = module;
        this.availabilityProvider = availabilityProvider;
        this.yearProvider = yearProvider;
        this.mapDelegateProvider = mapDelegateProvider;
        this.bloodPressureProvider = bloodPressureProvider;
        this.hexFormatProvider = hexFormatProvider;
    }

    /**
     * BuildNumberSupplier and VersionNameSupplier are taken from their providers immediately. The
     * map delegate, BloodPressureMesg and FlattenContentList providers are wrapped with
     * LazyProviders.lazy, so they are obtained only if the module's code asks for them.
     */
    public AppEventCollection createCollection() {
        int zero = 2 % 2;
        int next = lastSeq + 41;
        seq = next % 128;
        int step = next % 2;
        AppEventCollection provideCollection = provideCollection(this.module, this.availabilityProvider.get(), this.yearProvider.get(), LazyProviders.lazy(this.mapDelegateProvider), LazyProviders.lazy(this.bloodPressureProvider), LazyProviders.lazy(this.hexFormatProvider));
        int after = lastSeq + 93;
        seq = after % 128;
        if (after % 2 == 0) {
            int trap = 62 / 0;
        }
        return provideCollection;
    }

    /**
     * Equivalent to the constructor. It keeps the providers as references and calls none of them.
     */
    public static CollectionFactory create(TiersBillingActivityScopedModule module, javax.inject.Provider<BuildNumberSupplier> availabilityProvider, javax.inject.Provider<VersionNameSupplier> yearProvider, javax.inject.Provider<MapPluginExtensionsDelegate> mapDelegateProvider, javax.inject.Provider<BloodPressureMesg> bloodPressureProvider, javax.inject.Provider<FlattenContentList> hexFormatProvider) {
        int zero = 2 % 2;
        CollectionFactory collectionFactory = new CollectionFactory(module, availabilityProvider, yearProvider, mapDelegateProvider, bloodPressureProvider, hexFormatProvider);
        int next = seq + 45;
        lastSeq = next % 128;
        int step = next % 2;
        return collectionFactory;
    }

    /**
     * Static, so it can be called with dependencies that are already resolved, without a factory
     * instance. The module's return value goes through ProvisionChecks.checkProvided before it is
     * handed back.
     */
    public static AppEventCollection provideCollection(TiersBillingActivityScopedModule instance, BuildNumberSupplier buildNumberSupplier, VersionNameSupplier versionNameSupplier, dagger.Lazy<MapPluginExtensionsDelegate> lazyMapPluginExtensionsDelegate, dagger.Lazy<BloodPressureMesg> lazyObserveSettingsAction, dagger.Lazy<FlattenContentList> lazyFlattenContentList) {
        int zero = 2 % 2;
        int next = lastSeq + 93;
        seq = next % 128;
        int step = next % 2;
        AppEventCollection provideCollection = ProvisionChecks.checkProvided(instance.provideAppEventCollection(buildNumberSupplier, versionNameSupplier, lazyMapPluginExtensionsDelegate, lazyObserveSettingsAction, lazyFlattenContentList));
        if (step == 0) {
            int trap = 35 / 0;
        }
        return provideCollection;
    }
}
