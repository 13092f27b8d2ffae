/*
 * Dagger factory that assembles a PreparedFrame from nine injected dependencies. create stores
 * nine Providers, one per constructor argument of PreparedFrame. get calls prepare, which resolves
 * every Provider at that moment and passes the results in fixed order to the static newFrame,
 * which constructs the PreparedFrame. Because prepare calls get() on each Provider every time,
 * each PreparedFrame receives whatever instances those Providers return on that call. The static
 * counters are advanced modulo 128 along the way.
 */
package o;

import javax.inject.Provider;

public final class BitmapFramePreparationStrategy implements dagger.internal.Factory {
    // Counters feeding the parity checks in the methods below.
    private static int state;
    private static int seed = 1;

    @Override
    public Object get() {
        int i = seed + 3;
        state = i % 128;
        boolean z = i % 2 != 0;
        PreparedFrame prepare = prepare();
        if (z) {
            int length = ((Object[]) null).length;
        }
        return prepare;
    }

    /**
     * Positional Provider arguments map one-to-one onto the fields below; since all nine element
     * types differ, a misordered call fails to compile rather than wiring the wrong dependency.
     */
    public BitmapFramePreparationStrategy(Provider<NonBlockingJsonParser> provider, Provider<ErrorDecoder> provider2, Provider<TokenChecker> provider3, Provider<SubtypeResolver> provider4, Provider<WatchMessageCallbacks> provider5, Provider<ValueSerializer> provider6, Provider<ScalingPolicy> provider7, Provider<SettableProducerContext> provider8, Provider<GifDecoder> provider9) {
        this.parser = provider;
        this.errorDecoder = provider2;
        this.tokenChecker = provider3;
        this.subtypeResolver = provider4;
        this.callbacks = provider5;
        this.serializer = provider6;
        this.scaling = provider7;
        this.producerContext = provider8;
        this.gifDecoder = provider9;
    }

    public PreparedFrame prepare() {
        int i = seed + 43;
        state = i % 128;
        int i2 = i % 2;
        // Values are resolved here, not in the constructor, so each new PreparedFrame picks up the
        // instances the Providers return at the moment prepare runs.
        PreparedFrame newFrame = newFrame(this.parser.get(), this.errorDecoder.get(), this.tokenChecker.get(), this.subtypeResolver.get(), this.callbacks.get(), this.serializer.get(), this.scaling.get(), this.producerContext.get(), this.gifDecoder.get());
        int i3 = state + 125;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return newFrame;
    }

    /**
     * Static entry point equivalent to calling the constructor; it only adds a counter step.
     */
    public static BitmapFramePreparationStrategy create(Provider<NonBlockingJsonParser> provider, Provider<ErrorDecoder> provider2, Provider<TokenChecker> provider3, Provider<SubtypeResolver> provider4, Provider<WatchMessageCallbacks> provider5, Provider<ValueSerializer> provider6, Provider<ScalingPolicy> provider7, Provider<SettableProducerContext> provider8, Provider<GifDecoder> provider9) {
        BitmapFramePreparationStrategy bitmapFramePreparationStrategy = new BitmapFramePreparationStrategy(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        int i = state + 67;
        seed = i % 128;
        int i2 = i % 2;
        return bitmapFramePreparationStrategy;
    }

    /**
     * Usable directly without a factory instance; it performs no null checks and forwards its
     * arguments unchanged, in the same order, to the PreparedFrame constructor.
     */
    public static PreparedFrame newFrame(NonBlockingJsonParser parser, ErrorDecoder errorDecoder, TokenChecker tokenChecker, SubtypeResolver subtypeResolver, WatchMessageCallbacks watchMessageCallbacks, ValueSerializer valueSerializer, ScalingPolicy scalingPolicy, SettableProducerContext producerContext, GifDecoder gifDecoder) {
        PreparedFrame preparedFrame = new PreparedFrame(parser, errorDecoder, tokenChecker, subtypeResolver, watchMessageCallbacks, valueSerializer, scalingPolicy, producerContext, gifDecoder);
        int i = seed + 89;
        state = i % 128;
        if ((i % 2 != 0 ? '?' : '$') != '$') {
            int i2 = 42 / 0;
        }
        return preparedFrame;
    }

    private final Provider<WatchMessageCallbacks> callbacks;
    private final Provider<ErrorDecoder> errorDecoder;
    private final Provider<GifDecoder> gifDecoder;
    private final Provider<NonBlockingJsonParser> parser;
    private final Provider<SettableProducerContext> producerContext;
    private final Provider<ScalingPolicy> scaling;
    private final Provider<ValueSerializer> serializer;
    private final Provider<SubtypeResolver> subtypeResolver;
    private final Provider<TokenChecker> tokenChecker;
}
