/*
 * Assembles a ClassPlanDetailsDependency from ten collaborators, each held behind its own
 * Provider. create and the constructor only store the providers, so nothing is fetched until get
 * or createSupplier runs. The instance createSupplier then calls each provider once, in field
 * order, and passes the ten results by position to the static createSupplier. That method hands
 * them to the ClassPlanDetailsDependency constructor in the same order. Each method also rewrites
 * the static counters shared by all instances, so their values depend on how many calls came
 * before, across the whole class.
 */
package o;

import javax.inject.Provider;

public final class ImageTranscoderFactory implements ObjectFactory {
    // Rolling counters: the parity of each updated sum selects a branch; some branches end in an exception.
    private static int stateA = 1;
    private static int stateB = 0;
    private final Provider<BitmapParamsSource> bitmapParamsProvider;
    private final Provider<CountingCache> cacheProvider;
    private final Provider<UploadWorkItem> workItemProvider;
    private final Provider<ScalarCoercion> coercionProvider;
    private final Provider<DefaultInstantiator> instantiatorProvider;
    private final Provider<TrimmableRegistry> registryProvider;
    private final Provider<PrefetchSupplier> prefetchProvider;
    private final Provider<SerializerSource> serializerProvider;
    private final Provider<PauseState> pausedProvider;
    private final Provider<Regenerator> regenerateProvider;

    @Override
    public Object get() {
        // The sum is only reduced by % 128 when it is stored, so parity is taken from the whole of
        // stateB + 119. Because 128 is even, this gives the same parity as testing the reduced
        // value.
        int i = stateB + 119;
        stateA = i % 128;
        boolean z = !(i % 2 == 0);
        ClassPlanDetailsDependency createSupplier = createSupplier();
        if (z) {
            return createSupplier;
        }
        Object obj = null;
        obj.hashCode();
        return createSupplier;
    }

    /**
     * Stores the providers without calling them, so construction creates none of the
     * collaborators.
     */
    public ImageTranscoderFactory(Provider<BitmapParamsSource> provider, Provider<CountingCache> provider2, Provider<UploadWorkItem> provider3, Provider<ScalarCoercion> provider4, Provider<DefaultInstantiator> provider5, Provider<TrimmableRegistry> provider6, Provider<PrefetchSupplier> provider7, Provider<SerializerSource> provider8, Provider<PauseState> provider9, Provider<Regenerator> provider10) {
        this.bitmapParamsProvider = provider;
        this.cacheProvider = provider2;
        this.workItemProvider = provider3;
        this.coercionProvider = provider4;
        this.instantiatorProvider = provider5;
        this.registryProvider = provider6;
        this.prefetchProvider = provider7;
        this.serializerProvider = provider8;
        this.pausedProvider = provider9;
        this.regenerateProvider = provider10;
    }

    public ClassPlanDetailsDependency createSupplier() {
        int i = (stateB + 77) % 128;
        stateA = i;
        boolean z = !(i % 2 == 0);
        // Each provider is called once per invocation, in field order, so any side effects of the
        // providers happen in that order.
        ClassPlanDetailsDependency createSupplier = createSupplier(this.bitmapParamsProvider.get(), this.cacheProvider.get(), this.workItemProvider.get(), this.coercionProvider.get(), this.instantiatorProvider.get(), this.registryProvider.get(), this.prefetchProvider.get(), this.serializerProvider.get(), this.pausedProvider.get(), this.regenerateProvider.get());
        int i2 = (stateB + 53) % 128;
        stateA = i2;
        boolean z2 = !(i2 % 2 == 0);
        return createSupplier;
    }

    public static ImageTranscoderFactory create(Provider<BitmapParamsSource> provider, Provider<CountingCache> provider2, Provider<UploadWorkItem> provider3, Provider<ScalarCoercion> provider4, Provider<DefaultInstantiator> provider5, Provider<TrimmableRegistry> provider6, Provider<PrefetchSupplier> provider7, Provider<SerializerSource> provider8, Provider<PauseState> provider9, Provider<Regenerator> provider10) {
        ImageTranscoderFactory imageTranscoderFactory = new ImageTranscoderFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
        // From the initial stateA of 1, the first call stores (1 + 93) % 128 = 94 in stateB.
        int i2 = (stateA + 93) % 128;
        stateB = i2;
        boolean z = !(i2 % 2 == 0);
        return imageTranscoderFactory;
    }

    /**
     * The arguments are not checked, so whatever each provider returned, null included, is passed
     * straight to the constructor.
     */
    public static ClassPlanDetailsDependency createSupplier(BitmapParamsSource bitmapParams, CountingCache cache, UploadWorkItem workItem, ScalarCoercion coercion, DefaultInstantiator instantiator, TrimmableRegistry registry, PrefetchSupplier prefetch, SerializerSource serializer, PauseState paused, Regenerator regenerator) {
        ClassPlanDetailsDependency dependency = new ClassPlanDetailsDependency(bitmapParams, cache, workItem, coercion, instantiator, registry, prefetch, serializer, paused, regenerator);
        int i = (stateB + 123) % 128;
        stateA = i;
        boolean z = !(i % 2 == 0);
        return dependency;
    }
}
