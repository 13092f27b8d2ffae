/*
 * Supplies a CacheDataSourceFactory.Creator built from an upstream creator obtained through an
 * injected Provider. get() calls createChannel(), which fetches the upstream creator and passes it
 * to the static provideChannel(). provideChannel() asks PreloadModule.Companion for the factory
 * and checks it with ArrayType.checkNotNull. The static counter and seed fields are shared by all
 * instances, and their parity decides whether each step returns or throws after doing its work.
 */
package app;

import com.calmevan.preload.core.PreloadModule;

import javax.inject.Provider;

public final class ChannelProvider implements ValueFactory {
    // Counters that decide when the guard checks below throw.
    private static int counter = 0;
    private static int seed = 1;
    private final Provider<UpstreamFactory.Creator> upstreamProvider;

    @Override // app.ValueFactory
    public final Object get() {
        int i = seed + 49;
        counter = i % 128;
        int i2 = i % 2;
        CacheDataSourceFactory.Creator createChannel = createChannel();
        int i3 = counter + 45;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return createChannel;
    }

    public ChannelProvider(Provider<UpstreamFactory.Creator> provider) {
        this.upstreamProvider = provider;
    }

    /**
     * get() leaves seed untouched, so on a first call seed is 1 and 1 + 125 = 126 is even. The
     * throwing branch is skipped and counter becomes 126.
     */
    public CacheDataSourceFactory.Creator createChannel() {
        int i = seed + 125;
        counter = i % 128;
        if (i % 2 != 0) {
            provideChannel(this.upstreamProvider.get());
            throw new ArithmeticException("/ by zero");
        }
        return provideChannel(this.upstreamProvider.get());
    }

    public static ChannelProvider create(Provider<UpstreamFactory.Creator> provider) {
        ChannelProvider channelProvider = new ChannelProvider(provider);
        int i = counter + 43;
        seed = i % 128;
        int i2 = i % 2;
        return channelProvider;
    }

    /**
     * Returns the checked factory only when counter + 65 is odd. From counter 126 the sum is 191,
     * so it returns. An even sum builds the factory and then throws.
     */
    public static CacheDataSourceFactory.Creator provideChannel(UpstreamFactory.Creator upstreamCreator) {
        int i = counter + 65;
        seed = i % 128;
        if (i % 2 != 0) {
            return ArrayType.checkNotNull(PreloadModule.Companion.provideCacheDataSourceFactory(upstreamCreator));
        }
        ArrayType.checkNotNull(PreloadModule.Companion.provideCacheDataSourceFactory(upstreamCreator));
        throw null;
    }
}
