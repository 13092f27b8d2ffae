/*
 * Builds withoutAllowGetters instances in two steps. Construction takes the producer and
 * serializer, and member injection afterwards sets systemResources. get calls createGetters, which
 * resolves all three providers on each call. The static create performs only the constructor step,
 * so its result lacks systemResources until SystemResourcesInjector.injectSystemResources is
 * applied.
 */
package o;

import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GettersFactory implements Factory {
    private static int lastCounter;
    private static int counter = 1;
    private final Provider<ThrottlingProducer<TierFeaturesSheetFragmentViewModel>> producerProvider;
    private final Provider<_withValueTypeSerializer> serializerProvider;
    /**
     * Used only after construction, for the injection step, not as a constructor argument.
     */
    private final Provider<readExternal> resourcesProvider;

    @Override
    public Object get() {
        int i = (lastCounter + 101) % 128;
        counter = i;
        boolean z = i % 2 == 0;
        // Same result as calling createGetters.
        withoutAllowGetters createGetters = createGetters();
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        return createGetters;
    }

    /**
     * Only stores the providers; resolution waits until createGetters.
     */
    public GettersFactory(Provider<ThrottlingProducer<TierFeaturesSheetFragmentViewModel>> provider, Provider<_withValueTypeSerializer> provider2, Provider<readExternal> provider3) {
        this.producerProvider = provider;
        this.serializerProvider = provider2;
        this.resourcesProvider = provider3;
    }

    public withoutAllowGetters createGetters() {
        int i = (lastCounter + 17) % 128;
        counter = i;
        int i2 = i % 2;
        // The constructor arguments are resolved first; resourcesProvider is queried only after
        // the object exists.
        withoutAllowGetters create = create(this.producerProvider.get(), this.serializerProvider.get());
        // withoutAllowGetters is accepted where a TierFeaturesSheetFragmentDelegate is expected.
        // Skipping this line leaves its systemResources field unset.
        SystemResourcesInjector.injectSystemResources(create, this.resourcesProvider.get());
        int i3 = (lastCounter + 37) % 128;
        counter = i3;
        if (i3 % 2 == 0) {
            int i4 = 84 / 0;
        }
        return create;
    }

    public static GettersFactory create(Provider<ThrottlingProducer<TierFeaturesSheetFragmentViewModel>> provider, Provider<_withValueTypeSerializer> provider2, Provider<readExternal> provider3) {
        GettersFactory gettersFactory = new GettersFactory(provider, provider2, provider3);
        int i = (lastCounter + 27) % 128;
        counter = i;
        int i2 = i % 2;
        return gettersFactory;
    }

    /**
     * Constructor step only; callers must still inject systemResources.
     */
    public static withoutAllowGetters create(ThrottlingProducer<TierFeaturesSheetFragmentViewModel> throttlingProducer, _withValueTypeSerializer serializer) {
        withoutAllowGetters withoutallowgetters = new withoutAllowGetters(throttlingProducer, serializer);
        int i = (counter + 111) % 128;
        lastCounter = i;
        if (i % 2 != 0) {
            int i1 = 32 / 0;
        }
        return withoutallowgetters;
    }
}
