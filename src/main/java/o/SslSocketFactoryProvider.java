/*
 * Dagger factory that builds a new SslSocketFactoryHolder from the config that the injected
 * Provider supplies. get() calls createFactory(), which asks the provider for a config on every
 * call and passes it to the static createFactory(config). The static create(provider) wraps a
 * provider in a new factory. The methods also update the shared static counters sLast and sNext.
 */
package o;

import javax.inject.Provider;

public final class SslSocketFactoryProvider implements dagger.internal.Factory {
    private static int sLast = 0;
    /**
     * Queried once per createFactory() call, so each holder gets whatever config the provider
     * returns at that moment.
     */
    private final Provider<SslSocketFactoryConfig> provider;
    private static int sNext = 1;

    @Override
    public Object get() {
        final int n = 2 % 2;
        final int n2 = SslSocketFactoryProvider.sNext + 51;
        SslSocketFactoryProvider.sLast = n2 % 128;
        final int n3 = n2 % 2;
        final SslSocketFactoryHolder factory = this.createFactory();
        final int n4 = SslSocketFactoryProvider.sLast + 125;
        SslSocketFactoryProvider.sNext = n4 % 128;
        final int n5 = n4 % 2;
        return factory;
    }

    public SslSocketFactoryProvider(final Provider<SslSocketFactoryConfig> provider) {
        super();
        this.provider = provider;
    }

    public SslSocketFactoryHolder createFactory() {
        final int n = 2 % 2;
        final int n2 = SslSocketFactoryProvider.sLast + 95;
        SslSocketFactoryProvider.sNext = n2 % 128;
        SslSocketFactoryHolder createFactory;
        if (n2 % 2 == 0) {
            createFactory = createFactory(this.provider.get());
            final int n5 = 81 / 0;
        }
        else {
            createFactory = createFactory(this.provider.get());
        }
        final int n3 = SslSocketFactoryProvider.sLast + 113;
        SslSocketFactoryProvider.sNext = n3 % 128;
        final int n4 = n3 % 2;
        return createFactory;
    }

    /**
     * If this is the first call, sLast is 0, so n2 = 125 is odd and the new factory is returned.
     */
    public static SslSocketFactoryProvider create(final Provider<SslSocketFactoryConfig> provider) {
        final int n = 2 % 2;
        final SslSocketFactoryProvider sslSocketFactoryProvider = new SslSocketFactoryProvider(provider);
        final int n2 = SslSocketFactoryProvider.sLast + 125;
        SslSocketFactoryProvider.sNext = n2 % 128;
        if (n2 % 2 == 0) {
            final Object o = null;
            o.hashCode();
            throw null;
        }
        return sslSocketFactoryProvider;
    }

    /**
     * Lets a caller that already has a config build a holder without a factory object.
     */
    public static SslSocketFactoryHolder createFactory(final SslSocketFactoryConfig config) {
        final int n = 2 % 2;
        final SslSocketFactoryHolder factory = new SslSocketFactoryHolder(config);
        final int n2 = SslSocketFactoryProvider.sLast + 105;
        SslSocketFactoryProvider.sNext = n2 % 128;
        if (n2 % 2 == 0) {
            final int n3 = 63 / 0;
        }
        return factory;
    }
}
