/*
 * Dagger factory that builds a new SegmentImageLoader on each create call, taking one Context,
 * Pojo, ArrayHolder, ImagePipeline and ArraySerializer from its providers. of builds the factory
 * from providers, and createLoader builds a loader from instances already in hand. get, create, of
 * and createLoader also step the static seed and state counters modulo 128, and get and of choose
 * their return path from the parity of the new value.
 */
package o;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipeline;

import javax.inject.Provider;

public final class MapDependencyProvider implements dagger.internal.Factory {
    // Counters that select opaque branches
    private static int state;
    private static int seed = 1;
    private final Provider<Context> contextProvider;
    private final Provider<Pojo> pojoProvider;
    private final Provider<ArrayHolder> arrayProvider;
    private final Provider<ImagePipeline> pipelineProvider;
    private final Provider<ArraySerializer> serializerProvider;

    @Override
    public Object get() {
        // On a first call seed is 1, so state becomes 56; create sets seed to (56 + 91) % 128 =
        // 19, createLoader sets it to (56 + 9) % 128 = 65, and create's last step sets it to (56 +
        // 49) % 128 = 105.
        int next = seed + 55;
        state = next % 128;
        int parity = next % 2;
        SegmentImageLoader create = create();
        int after = seed + 31;
        state = after % 128;
        // With seed 105 from that trace, after is 136, state becomes 8, and the even check returns
        // the loader here.
        if (after % 2 == 0) {
            return create;
        }
        try {
            int quotient = 5 / 0;
            return create;
        } catch (Throwable e) {
            throw e;
        }
    }

    public MapDependencyProvider(Provider<Context> provider, Provider<Pojo> provider2, Provider<ArrayHolder> provider3, Provider<ImagePipeline> provider4, Provider<ArraySerializer> provider5) {
        this.contextProvider = provider;
        this.pojoProvider = provider2;
        this.arrayProvider = provider3;
        this.pipelineProvider = provider4;
        this.serializerProvider = provider5;
    }

    public SegmentImageLoader create() {
        int next = state + 91;
        seed = next % 128;
        int parity = next % 2;
        SegmentImageLoader createLoader;
        try {
            createLoader = createLoader(this.contextProvider.get(), this.pojoProvider.get(), this.arrayProvider.get(), this.pipelineProvider.get(), this.serializerProvider.get());
        } catch (Exception e) {
            throw e;
        }
        int after = state + 49;
        seed = after % 128;
        int afterParity = after % 2;
        return createLoader;
    }

    public static MapDependencyProvider of(Provider<Context> provider, Provider<Pojo> provider2, Provider<ArrayHolder> provider3, Provider<ImagePipeline> provider4, Provider<ArraySerializer> provider5) {
        MapDependencyProvider mapDependencyProvider = new MapDependencyProvider(provider, provider2, provider3, provider4, provider5);
        int next = seed + 11;
        state = next % 128;
        // On a first call seed is 1, so next is 12, state becomes 12, and the factory is returned
        // here.
        if (next % 2 == 0) {
            return mapDependencyProvider;
        }
        try {
            int quotient = 84 / 0;
            return mapDependencyProvider;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static SegmentImageLoader createLoader(Context context, Pojo pojo, ArrayHolder arrayHolder, ImagePipeline imagePipeline, ArraySerializer arraySerializer) {
        SegmentImageLoader segmentImageLoader = new SegmentImageLoader(context, pojo, arrayHolder, imagePipeline, arraySerializer);
        int next = state + 9;
        seed = next % 128;
        if (next % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return segmentImageLoader;
            } catch (Throwable e) {
                throw e;
            }
        }
        return segmentImageLoader;
    }
}
