/*
 * Builds an InternalSettings from five dependencies, as a dagger.internal.Factory. Each get()
 * resolves four of the providers and passes the resulting values, together with the
 * still-unresolved modifyCollectionLikeSerializer provider, to settingsFor, which calls the
 * InternalSettings constructor. Nothing is cached, so every call yields a new object.
 */
package o;

import javax.inject.Provider;

public final class InstallReferrerUtil$Callback implements dagger.internal.Factory {
    private final Provider<ensurePoolSizeInvariant> invariantProvider;
    private final Provider<readExternal> externalProvider;
    private final Provider<modifyCollectionLikeSerializer> modifierProvider;
    private final Provider<ThrottlingProducer<isUnityApp$annotations>> producerProvider;
    private final Provider<isUnityApp> appProvider;

    /**
     * Only stores the providers. None of them is called until get() runs, so building the factory
     * never triggers their work.
     */
    public InstallReferrerUtil$Callback(Provider<ThrottlingProducer<isUnityApp$annotations>> provider, Provider<readExternal> provider2, Provider<modifyCollectionLikeSerializer> provider3, Provider<ensurePoolSizeInvariant> provider4, Provider<isUnityApp> provider5) {
        this.producerProvider = provider;
        this.externalProvider = provider2;
        this.modifierProvider = provider3;
        this.invariantProvider = provider4;
        this.appProvider = provider5;
    }

    @Override
    public Object get() {
        return createSettings();
    }

    public InternalSettings createSettings() {
        // Four providers are called on every call. The modifyCollectionLikeSerializer provider is
        // passed as the provider itself, so InternalSettings decides when, and how often, it is
        // resolved.
        return settingsFor(this.producerProvider.get(), this.externalProvider.get(), this.modifierProvider, this.invariantProvider.get(), this.appProvider.get());
    }

    public static InstallReferrerUtil$Callback create(Provider<ThrottlingProducer<isUnityApp$annotations>> provider, Provider<readExternal> provider2, Provider<modifyCollectionLikeSerializer> provider3, Provider<ensurePoolSizeInvariant> provider4, Provider<isUnityApp> provider5) {
        return new InstallReferrerUtil$Callback(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Takes already-resolved values for four dependencies, so callers holding instances can skip
     * the providers.
     */
    public static InternalSettings settingsFor(ThrottlingProducer<isUnityApp$annotations> throttlingProducer, readExternal readexternal, Provider<modifyCollectionLikeSerializer> provider, ensurePoolSizeInvariant ensurepoolsizeinvariant, isUnityApp isunityapp) {
        return new InternalSettings(throttlingProducer, readexternal, provider, ensurepoolsizeinvariant, isunityapp);
    }
}
