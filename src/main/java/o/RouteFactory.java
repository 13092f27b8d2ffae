/*
 * Dagger factory that produces RoutePages. get calls createPages, which takes one value from each
 * of the three providers and passes them to newPages, a static wrapper around the constructor;
 * create builds the factory itself. Each step also advances the static counters guard and
 * guardSeed modulo 128 and branches on the parity of the sum.
 */
package o;

public final class RouteFactory implements dagger.internal.Factory
{
    /**
     * These counters are shared across all instances; guard starts at 0 and guardSeed starts at 1.
     */
    private static int guard = 0;
    private static int guardSeed = 1;
    private final javax.inject.Provider<MessageHeaderText> textProvider;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;
    private final javax.inject.Provider<ExchangConnection> connectionProvider;

    public RouteFactory(final javax.inject.Provider<MessageHeaderText> textProvider, final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider, final javax.inject.Provider<ExchangConnection> connectionProvider) {
        this.textProvider = textProvider;
        this.adapterProvider = adapterProvider;
        this.connectionProvider = connectionProvider;
    }
    
    public static RoutePages newPages(final MessageHeaderText messageHeaderText, final KotshiPolarisTagJsonAdapter polarisTagAdapter, final ExchangConnection exchangConnection) {
        final int n = 2 % 2;
        final RoutePages routePages = new RoutePages(messageHeaderText, polarisTagAdapter, exchangConnection);
        final int n2 = RouteFactory.guard + 39;
        RouteFactory.guardSeed = n2 % 128;
        // From the starting state guard is 0, so 0 + 39 = 39, which is odd, and the pages are
        // returned.
        if (n2 % 2 == 0) {
            throw null;
        }
        return routePages;
    }

    public static RouteFactory create(final javax.inject.Provider<MessageHeaderText> provider, final javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider2, final javax.inject.Provider<ExchangConnection> provider3) {
        final int n = 2 % 2;
        final RouteFactory routeFactory = new RouteFactory(provider, provider2, provider3);
        final int n2 = RouteFactory.guardSeed + 93;
        RouteFactory.guard = n2 % 128;
        final int n3 = n2 % 2;
        return routeFactory;
    }
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        // For example, guardSeed 1 plus 123 gives 124, which is even, so the first call returns
        // createPages directly.
        final int n2 = RouteFactory.guardSeed + 123;
        RouteFactory.guard = n2 % 128;
        if (n2 % 2 == 0) {
            return this.createPages();
        }
        this.createPages();
        ((Object) null).hashCode();
        throw null;
    }

    public RoutePages createPages() {
        final int n = 2 % 2;
        final int n2 = RouteFactory.guardSeed + 81;
        RouteFactory.guard = n2 % 128;
        // Both branches call newPages with values from the same three providers; only the even
        // case keeps the result and goes on to return it.
        if (n2 % 2 != 0) {
            newPages(this.textProvider.get(), this.adapterProvider.get(), this.connectionProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        final RoutePages pages2 = newPages(this.textProvider.get(), this.adapterProvider.get(), this.connectionProvider.get());
        final int n3 = RouteFactory.guardSeed + 47;
        RouteFactory.guard = n3 % 128;
        if (n3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return pages2;
    }
}
