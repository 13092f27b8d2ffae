/*
 * A factory that yields a ThrottlingProducer of TagsDeserializer for the explore tags container
 * fragment. get() calls provide(), which resolves the fragment and passes it, along with the still
 * unresolved deserializer provider, to the static createProvider(). createProvider() hands both to
 * ExploreTagsContainerFragmentModule and returns what ArrayType.checkNotNull gives back. The
 * static state and seed counters are shared by all instances and updated at each step.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.ExploreTagsContainerFragmentModule;
import com.calmevan.tags.platform.digital.common.explore.ExploreTagsContainerFragment;

import javax.inject.Provider;

/**
 * Factory that builds a {@link ThrottlingProducer} from an
 * {@link ExploreTagsContainerFragment} through {@link ExploreTagsContainerFragmentModule}.
 */
public final class ExploreTagsProviderFactory implements dagger.internal.Factory {
    // Counters feeding the opaque branch conditions below.
    private static int state;
    private static int seed = 1;
    private Provider<TagsDeserializer> deserializerProvider;
    private Provider<ExploreTagsContainerFragment> fragmentProvider;

    @Override
    public Object get() {
        ThrottlingProducer<TagsDeserializer> provide;
        int i = seed + 109;
        state = i % 128;
        if (i % 2 != 0) {
            provide = provide();
            int i2 = 67 / 0;
        } else {
            provide = provide();
        }
        seed = (state + 105) % 128;
        return provide;
    }

    public final ThrottlingProducer<TagsDeserializer> provide() {
        ThrottlingProducer<TagsDeserializer> createProvider;
        // Worked case with seed at 1: i is 92, so i2 is 0 and the first branch runs.
        int i = seed + 91;
        state = i % 128;
        int i2 = i % 2;
        ExploreTagsContainerFragment exploreTagsContainerFragment = this.fragmentProvider.get();
        // The deserializer provider is passed on as a provider, not as a value, so when
        // deserializers are created is decided inside provideThrottlingProducer.
        Provider<TagsDeserializer> provider = this.deserializerProvider;
        if (i2 != 1) {
            createProvider = createProvider(exploreTagsContainerFragment, provider);
        } else {
            createProvider = createProvider(exploreTagsContainerFragment, provider);
            int length = ((Object[]) null).length;
        }
        state = (seed + 7) % 128;
        return createProvider;
    }

    public static ThrottlingProducer<TagsDeserializer> createProvider(ExploreTagsContainerFragment exploreTagsContainerFragment, Provider<TagsDeserializer> provider) {
        state = (seed + 55) % 128;
        // The module's result goes through ArrayType.checkNotNull, and that call's return value is
        // what this method returns.
        ThrottlingProducer<TagsDeserializer> producer = ArrayType.checkNotNull(ExploreTagsContainerFragmentModule.Companion.provideThrottlingProducer(exploreTagsContainerFragment, provider));
        int i = state + 13;
        seed = i % 128;
        if (i % 2 == 0) {
            int i2 = 71 / 0;
        }
        return producer;
    }
}
