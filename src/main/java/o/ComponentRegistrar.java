/*
 * Builds an isOverridableByWithoutExternalConditions from seven injected dependencies through a
 * dagger Factory. get calls provide, which reads each provider once and passes the values to the
 * static newInstance, which calls the constructor directly. create wraps seven providers in a new
 * factory without reading any of them. The two static counters are shared by every instance and
 * move modulo 128 on each call.
 */
package o;

public final class ComponentRegistrar implements dagger.internal.Factory {
    // Counters that drive the obfuscated control flow.
    private static int flowCounter = 0;
    /**
     * flowSeed starts at 1 and flowCounter at 0. Each update adds a fixed step and keeps the sum
     * modulo 128; for example, provide turns a flowSeed of 1 into a flowCounter of 1 + 25 = 26.
     */
    private static int flowSeed = 1;
    private final javax.inject.Provider<UnityException> unityExceptionProvider;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> tagJsonAdapterProvider;
    private final javax.inject.Provider<onPlaintextJws> plaintextJwsProvider;
    private final javax.inject.Provider<isWriteLocked> writeLockedProvider;
    private final javax.inject.Provider<MonitoredResourceMetadataBuilder> metadataBuilderProvider;
    private final javax.inject.Provider<getHashtag> hashtagProvider;
    private final javax.inject.Provider<isMapFieldEnabled> mapFieldEnabledProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowCounter + 5;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        isOverridableByWithoutExternalConditions conditions = provide();
        int i4 = flowSeed + 29;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return conditions;
    }

    /**
     * Parameters are assigned by position, not by field order. provider goes to unityException,
     * provider2 to hashtag, provider3 to mapFieldEnabled, provider4 to metadataBuilder, provider5
     * to tagJsonAdapter, provider6 to writeLocked and provider7 to plaintextJws.
     */
    public ComponentRegistrar(javax.inject.Provider<UnityException> provider, javax.inject.Provider<getHashtag> provider2, javax.inject.Provider<isMapFieldEnabled> provider3, javax.inject.Provider<MonitoredResourceMetadataBuilder> provider4, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider5, javax.inject.Provider<isWriteLocked> provider6, javax.inject.Provider<onPlaintextJws> provider7) {
        this.unityExceptionProvider = provider;
        this.hashtagProvider = provider2;
        this.mapFieldEnabledProvider = provider3;
        this.metadataBuilderProvider = provider4;
        this.tagJsonAdapterProvider = provider5;
        this.writeLockedProvider = provider6;
        this.plaintextJwsProvider = provider7;
    }

    public isOverridableByWithoutExternalConditions provide() {
        int i = 2 % 2;
        int i2 = flowSeed + 25;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // Each provider is read exactly once per call, left to right, in constructor-parameter
        // order rather than field-declaration order. All seven types differ, so a swapped argument
        // would fail to compile instead of landing in the wrong slot.
        isOverridableByWithoutExternalConditions conditions = newInstance(this.unityExceptionProvider.get(), this.hashtagProvider.get(), this.mapFieldEnabledProvider.get(), this.metadataBuilderProvider.get(), this.tagJsonAdapterProvider.get(), this.writeLockedProvider.get(), this.plaintextJwsProvider.get());
        int i4 = flowCounter + 33;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return conditions;
    }

    /**
     * Forwards the seven providers unchanged and in the constructor's order. None is read here, so
     * no dependency is built until provide runs.
     */
    public static ComponentRegistrar create(javax.inject.Provider<UnityException> provider, javax.inject.Provider<getHashtag> provider2, javax.inject.Provider<isMapFieldEnabled> provider3, javax.inject.Provider<MonitoredResourceMetadataBuilder> provider4, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider5, javax.inject.Provider<isWriteLocked> provider6, javax.inject.Provider<onPlaintextJws> provider7) {
        int i = 2 % 2;
        ComponentRegistrar componentRegistrar = new ComponentRegistrar(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        int i2 = flowSeed + 61;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return componentRegistrar;
    }

    public static isOverridableByWithoutExternalConditions newInstance(UnityException unityException, getHashtag gethashtag, isMapFieldEnabled ismapfieldenabled, MonitoredResourceMetadataBuilder monitoredResourceMetadataBuilder, KotshiPolarisTagJsonAdapter kotshiPolarisTagJsonAdapter, isWriteLocked iswritelocked, onPlaintextJws onplaintextjws) {
        int i = 2 % 2;
        // The result comes from a direct constructor call rather than a module method, so no
        // Preconditions check is applied to it.
        isOverridableByWithoutExternalConditions conditions = new isOverridableByWithoutExternalConditions(unityException, gethashtag, ismapfieldenabled, monitoredResourceMetadataBuilder, kotshiPolarisTagJsonAdapter, iswritelocked, onplaintextjws);
        int i2 = flowSeed + 31;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return conditions;
    }
}
