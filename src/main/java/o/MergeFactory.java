/*
 * Builds withoutMerge instances. The constructor takes the map, the producer and the serializer,
 * and systemResources is injected afterwards through SystemResourcesInjector. get delegates to
 * createMerge, which resolves every provider on each call, so non-scoped bindings give each
 * instance fresh dependencies. The static create with three arguments performs construction only
 * and leaves systemResources for the caller to inject.
 */
package o;

import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MergeFactory implements Factory {
    private static int lastCounter;
    private static int counter = 1;
    /**
     * First constructor argument, resolved on each createMerge call.
     */
    private final Provider<requiresExtraMap> mapProvider;
    private final Provider<ThrottlingProducer<TierFeaturesSheetFragmentViewModel>> producerProvider;
    private final Provider<_withValueTypeSerializer> serializerProvider;
    /**
     * Kept apart from the constructor arguments because it feeds the member-injection step that
     * follows construction.
     */
    private final Provider<readExternal> resourcesProvider;

    @Override
    public Object get() {
        int i = (lastCounter + 81) % 128;
        counter = i;
        int i2 = i % 2;
        // Same result as calling createMerge directly.
        withoutMerge createMerge = createMerge();
        int i3 = (lastCounter + 93) % 128;
        counter = i3;
        int i4 = i3 % 2;
        return createMerge;
    }

    /**
     * Only stores the four providers; nothing is resolved here.
     */
    public MergeFactory(Provider<requiresExtraMap> provider, Provider<ThrottlingProducer<TierFeaturesSheetFragmentViewModel>> provider2, Provider<_withValueTypeSerializer> provider3, Provider<readExternal> provider4) {
        this.mapProvider = provider;
        this.producerProvider = provider2;
        this.serializerProvider = provider3;
        this.resourcesProvider = provider4;
    }

    public withoutMerge createMerge() {
        int i = (lastCounter + 69) % 128;
        counter = i;
        int i2 = i % 2;
        // The three constructor dependencies are resolved in the order map, producer, serializer,
        // all before resourcesProvider.
        withoutMerge create = create(this.mapProvider.get(), this.producerProvider.get(), this.serializerProvider.get());
        // withoutMerge must be a TierFeaturesSheetFragmentDelegate for this call. It sets
        // systemResources, which the constructor does not take.
        SystemResourcesInjector.injectSystemResources(create, this.resourcesProvider.get());
        int i3 = (lastCounter + 61) % 128;
        counter = i3;
        int i4 = i3 % 2;
        return create;
    }

    /**
     * Static entry point for the injection graph, equivalent to the constructor.
     */
    public static MergeFactory create(Provider<requiresExtraMap> provider, Provider<ThrottlingProducer<TierFeaturesSheetFragmentViewModel>> provider2, Provider<_withValueTypeSerializer> provider3, Provider<readExternal> provider4) {
        MergeFactory mergeFactory = new MergeFactory(provider, provider2, provider3, provider4);
        int i = (counter + 25) % 128;
        lastCounter = i;
        if (i % 2 != 0) {
            Object[] obj = null;
            int length = obj.length;
        }
        return mergeFactory;
    }

    /**
     * Construction only; the returned object has no systemResources until injectSystemResources is
     * called on it.
     */
    public static withoutMerge create(requiresExtraMap extraMap, ThrottlingProducer<TierFeaturesSheetFragmentViewModel> throttlingProducer, _withValueTypeSerializer serializer) {
        withoutMerge withoutmerge = new withoutMerge(extraMap, throttlingProducer, serializer);
        int i = (lastCounter + 59) % 128;
        counter = i;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return withoutmerge;
    }
}
