/*
 * Produces AnimatedBitmapProducer objects from four dependencies supplied by injected Providers.
 * get, the untyped SimpleProvider entry point, delegates to createBitmap. createBitmap reads each
 * provider once and passes the results to the static create, where the AnimatedBitmapProducer
 * constructor runs. of and the constructor only store the Providers. Two shared static counters
 * are stepped on every call.
 */
package o;

import javax.inject.Provider;

public final class AnimatedImageResultBuilder implements SimpleProvider {
    // Counters stepped on each call; on some parities a call deliberately throws.
    private static int guardA = 1;
    private static int guardB = 0;
    private final Provider<BitmapCreator> creatorProvider;
    private final Provider<PoolProvider> poolProvider;
    private final Provider<ResultFactory> resultFactoryProvider;
    private final Provider<ArraySerializer> serializerProvider;

    public AnimatedImageResultBuilder(Provider<BitmapCreator> provider, Provider<PoolProvider> poolProvider,
            Provider<ResultFactory> provider3, Provider<ArraySerializer> serializerProvider) {
        this.creatorProvider = provider;
        this.poolProvider = poolProvider;
        this.resultFactoryProvider = provider3;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public Object get() {
        // With guardB at its initial 0, next is 27, so guardA becomes 27 and the else branch runs.
        // Both branches obtain the producer the same way, through createBitmap.
        int next = guardB + 27;
        guardA = next % 128;
        AnimatedBitmapProducer bitmapProducer;
        if (next % 2 == 0) {
            bitmapProducer = createBitmap();
            int length = ((Object[]) null).length;
        } else {
            bitmapProducer = createBitmap();
        }
        int next2 = guardA + 15;
        guardB = next2 % 128;
        int parity = next2 % 2;
        return bitmapProducer;
    }

    /**
     * Values are fetched in the order creator, pool, result factory, serializer and are not
     * cached. Every call therefore asks the providers again and constructs a new producer.
     */
    public AnimatedBitmapProducer createBitmap() {
        int next = guardB + 115;
        guardA = next % 128;
        int parity = next % 2;
        AnimatedBitmapProducer bitmapProducer = create(this.creatorProvider.get(), this.poolProvider.get(),
                this.resultFactoryProvider.get(), this.serializerProvider.get());
        int next2 = guardB + 117;
        guardA = next2 % 128;
        if (next2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return bitmapProducer;
    }

    public static AnimatedImageResultBuilder of(Provider<BitmapCreator> provider, Provider<PoolProvider> poolProvider,
            Provider<ResultFactory> provider3, Provider<ArraySerializer> serializerProvider) {
        AnimatedImageResultBuilder resultBuilder = new AnimatedImageResultBuilder(provider, poolProvider,
                provider3, serializerProvider);
        int i = guardA + 35;
        guardB = i % 128;
        int parity = i % 2;
        return resultBuilder;
    }

    /**
     * Constructs the producer directly from already-resolved dependencies, for callers that do not
     * go through Providers.
     */
    public static AnimatedBitmapProducer create(BitmapCreator bitmapCreator, PoolProvider poolProvider,
            ResultFactory resultFactory, ArraySerializer serializer) {
        AnimatedBitmapProducer bitmapProducer = new AnimatedBitmapProducer(bitmapCreator, poolProvider, resultFactory, serializer);
        int i = guardB + 81;
        guardA = i % 128;
        int parity = i % 2;
        return bitmapProducer;
    }
}
