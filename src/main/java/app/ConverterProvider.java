/*
 * Dagger factory for ToggleRepository: get calls create, which passes the held OptimizelyModule
 * together with one value each from the store, JsonHelper, context and serializer providers to the
 * static create. The static create asks the module's provideToggleRepository for the repository
 * and passes the result through ProvisionCheck.requireProvided. The module is held directly rather
 * than through a Provider, so the same module instance serves every get.
 */
package app;

import com.calmevan.network.http.serialization.JsonHelper;
import com.calmevan.toggles.digital.OptimizelyModule;

import javax.inject.Provider;

public final class ConverterProvider implements dagger.internal.Factory {
    private static int sequenceA = 1;
    private static int sequenceB = 0;
    /**
     * Unlike the other dependencies, this one is not resolved per call; the same instance is
     * reused each time.
     */
    private final OptimizelyModule module;
    private final Provider<ToggleStore<ToggleEntry>> implProvider;
    private final Provider<ProducerContext> contextProvider;
    private final Provider<ArraySerializer> serializerProvider;
    private final Provider<JsonHelper> helperProvider;

    @Override
    public Object get() {
        sequenceB = (sequenceA + 43) % 128;
        Object create = create();
        sequenceA = (sequenceB + 109) % 128;
        return create;
    }

    /**
     * Parameter order (module, store, helper, context, serializer) differs from the field order
     * but matches newInstance and the static create.
     */
    public ConverterProvider(OptimizelyModule optimizelyModule, Provider<ToggleStore<ToggleEntry>> provider, Provider<JsonHelper> provider2, Provider<ProducerContext> provider3, Provider<ArraySerializer> provider4) {
        this.module = optimizelyModule;
        this.implProvider = provider;
        this.helperProvider = provider2;
        this.contextProvider = provider3;
        this.serializerProvider = provider4;
    }

    public ToggleRepository create() {
        sequenceB = (sequenceA + 109) % 128;
        // Providers are queried once each per call, in store, helper, context, serializer order.
        ToggleRepository create = create(this.module, this.implProvider.get(), this.helperProvider.get(), this.contextProvider.get(), this.serializerProvider.get());
        sequenceA = (sequenceB + 51) % 128;
        return create;
    }

    public static ConverterProvider newInstance(OptimizelyModule optimizelyModule, Provider<ToggleStore<ToggleEntry>> provider, Provider<JsonHelper> provider2, Provider<ProducerContext> provider3, Provider<ArraySerializer> provider4) {
        ConverterProvider converterProvider = new ConverterProvider(optimizelyModule, provider, provider2, provider3, provider4);
        sequenceA = (sequenceB + 7) % 128;
        return converterProvider;
    }

    public static ToggleRepository create(OptimizelyModule optimizelyModule, ToggleStore<ToggleEntry> store, JsonHelper jsonHelper, ProducerContext callerContext, ArraySerializer serializer) {
        sequenceA = (sequenceB + 69) % 128;
        // The module builds the repository, so provideToggleRepository decides whether each call
        // yields a new instance.
        ToggleRepository create = ProvisionCheck.requireProvided(optimizelyModule.provideToggleRepository(store, jsonHelper, callerContext, serializer));
        if (sequenceA % 2 == 0) {
            int i = 20 / 0;
        }
        sequenceA = (sequenceB + 59) % 128;
        return create;
    }
}
