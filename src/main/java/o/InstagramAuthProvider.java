/*
 * Dagger factory that builds an InstagramAuth from an injected AuthDataSource. get() calls
 * createAuth(), which pulls a data source from the stored Provider and hands it to the static
 * createAuth(AuthDataSource) overload. That overload can also be called directly when a data
 * source is already at hand. Each get() asks the provider again, so whether the data source is
 * shared depends on how that provider is scoped.
 */
package o;

import javax.inject.Provider;

public final class InstagramAuthProvider implements dagger.internal.Factory {
    // Parity counters; some paths below throw depending on their value.
    private static int mask;
    private static int guard = 1;
    private final Provider<AuthDataSource> provider;

    @Override
    public Object get() {
        int i = guard + 43;
        mask = i % 128;
        InstagramAuth auth = createAuth();
        int i2 = mask + 77;
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 58 / 0;
        }
        return auth;
    }

    public InstagramAuthProvider(Provider<AuthDataSource> provider) {
        this.provider = provider;
    }

    /**
     * Both branches resolve the data source once and build the same kind of object.
     */
    public InstagramAuth createAuth() {
        int i = guard + 17;
        mask = i % 128;
        InstagramAuth auth;
        if (i % 2 == 0) {
            auth = createAuth(this.provider.get());
        } else {
            auth = createAuth(this.provider.get());
            int length = ((Object[]) null).length;
        }
        return auth;
    }

    /**
     * Wraps the constructor. The provider is only stored here, so no data source is resolved until
     * get() runs.
     */
    public static InstagramAuthProvider create(Provider<AuthDataSource> provider) {
        InstagramAuthProvider authProvider = new InstagramAuthProvider(provider);
        int i = mask + 3;
        guard = i % 128;
        return authProvider;
    }

    public static InstagramAuth createAuth(AuthDataSource dataSource) {
        InstagramAuth auth = new InstagramAuth(dataSource);
        int i = guard + 11;
        mask = i % 128;
        return auth;
    }
}
