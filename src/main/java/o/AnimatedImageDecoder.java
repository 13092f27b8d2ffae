/*
 * Assembles an AnimatedDecoder from six dependencies drawn from injected Providers. get, required
 * by SimpleProvider, delegates to createDecoder, which takes one value from each provider in the
 * constructor's order. It hands them to the static create, which runs the AnimatedDecoder
 * constructor. The static of and the constructor only store the six Providers, so no dependency is
 * fetched until get or createDecoder runs. Two static counters, shared across instances, are
 * stepped by each call.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class AnimatedImageDecoder implements SimpleProvider {
    // Counters stepped on each call; on some parities a call deliberately throws.
    private static int guardA;
    private static int guardB = 1;
    private final Provider<Context> contextProvider;
    private final Provider<SettableProducerContext> producerContextProvider;
    private final Provider<DecodeConfig> decodeConfigProvider;
    private final Provider<ArraySerializer> serializerProvider;
    private final Provider<FrameCache> frameCacheProvider;
    private final Provider<AnimatedImageFactoryImpl> implProvider;

    public AnimatedImageDecoder(Provider<Context> contextProvider, Provider<SettableProducerContext> provider2,
            Provider<DecodeConfig> decodeConfigProvider, Provider<ArraySerializer> serializerProvider,
            Provider<FrameCache> frameCacheProvider, Provider<AnimatedImageFactoryImpl> implProvider) {
        this.contextProvider = contextProvider;
        this.producerContextProvider = provider2;
        this.decodeConfigProvider = decodeConfigProvider;
        this.serializerProvider = serializerProvider;
        this.frameCacheProvider = frameCacheProvider;
        this.implProvider = implProvider;
    }

    /**
     * Returns the decoder typed as Object, so callers going through SimpleProvider must cast to
     * AnimatedDecoder; createDecoder gives the typed result directly.
     */
    @Override
    public Object get() {
        int next = guardB + 77;
        guardA = next % 128;
        int parity = next % 2;
        Object decoder = createDecoder();
        int next2 = guardA + 9;
        guardB = next2 % 128;
        if (next2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return decoder;
    }

    /**
     * Provider lookups run left to right, as Java evaluates arguments: context, producer context,
     * decode config, serializer, frame cache, impl. Each call builds a new AnimatedDecoder.
     */
    public AnimatedDecoder createDecoder() {
        int next = guardB + 51;
        guardA = next % 128;
        int parity = next % 2;
        AnimatedDecoder decoder = create(this.contextProvider.get(), this.producerContextProvider.get(),
                this.decodeConfigProvider.get(), this.serializerProvider.get(),
                this.frameCacheProvider.get(), this.implProvider.get());
        int next2 = guardA + 115;
        guardB = next2 % 128;
        int parity2 = next2 % 2;
        return decoder;
    }

    public static AnimatedImageDecoder of(Provider<Context> provider, Provider<SettableProducerContext> provider2,
            Provider<DecodeConfig> decodeConfigProvider, Provider<ArraySerializer> serializerProvider,
            Provider<FrameCache> frameCacheProvider, Provider<AnimatedImageFactoryImpl> implProvider) {
        AnimatedImageDecoder decoder = new AnimatedImageDecoder(provider, provider2, decodeConfigProvider,
                serializerProvider, frameCacheProvider, implProvider);
        int i = guardA + 67;
        guardB = i % 128;
        int parity = i % 2;
        return decoder;
    }

    /**
     * Every argument is passed straight through with no checks here, so a null from any provider
     * reaches the AnimatedDecoder constructor unchanged.
     */
    public static AnimatedDecoder create(Context context, SettableProducerContext settableProducerContext,
            DecodeConfig decodeConfig, ArraySerializer serializer,
            FrameCache frameCache, AnimatedImageFactoryImpl animatedImageFactoryImpl) {
        AnimatedDecoder decoder = new AnimatedDecoder(context, settableProducerContext, decodeConfig,
                serializer, frameCache, animatedImageFactoryImpl);
        int i = guardB + 3;
        guardA = i % 128;
        if (i % 2 != 0) {
            int quotient = 9 / 0;
        }
        return decoder;
    }
}
