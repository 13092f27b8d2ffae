/*
 * Builds Sharer objects from a ShareDataSource and a ShareEnvironment supplied by two providers.
 * get hands off to createSharer, which takes a fresh value from each provider on every call and
 * passes both to the static provideSharer, where the Sharer is constructed. The static counters
 * previous and sequence are shared by all instances and rewritten by every method except the
 * constructor, each kept in 0..127 by % 128.
 */
package o;

import javax.inject.Provider;

public final class ShareSourceSharerFactory implements ObjectFactory
{
    // Counter bookkeeping; some parities deliberately fault
    private static int previous;
    private static int sequence = 1;
    /**
     * cacheProvider supplies the ShareEnvironment and externalProvider the ShareDataSource, as the
     * constructor assigns them.
     */
    private final Provider<ShareEnvironment> cacheProvider;
    private final Provider<ShareDataSource> externalProvider;
    
    public ShareSourceSharerFactory(final Provider<ShareDataSource> externalProvider, final Provider<ShareEnvironment> cacheProvider) {
        this.externalProvider = externalProvider;
        this.cacheProvider = cacheProvider;
    }
    
    /**
     * Static counterpart of the constructor, taking the providers in the same order; with the
     * starting sequence of 1 it sets previous to 8.
     */
    public static ShareSourceSharerFactory create(final Provider<ShareDataSource> provider, final Provider<ShareEnvironment> provider2) {
        final ShareSourceSharerFactory sharerFactory = new ShareSourceSharerFactory(provider, provider2);
        final int n = ShareSourceSharerFactory.sequence + 7;
        ShareSourceSharerFactory.previous = n % 128;
        return sharerFactory;
    }
    
    /**
     * Usable without a factory when both values are already resolved; arguments go to the Sharer
     * constructor in the same order.
     */
    public static Sharer provideSharer(final ShareDataSource shareDataSource, final ShareEnvironment shareEnvironment) {
        final Sharer sharer = new Sharer(shareDataSource, shareEnvironment);
        final int n = ShareSourceSharerFactory.sequence + 115;
        ShareSourceSharerFactory.previous = n % 128;
        if (n % 2 != 0) {
            final Object[] array = null;
            final int length = array.length;
        }
        return sharer;
    }
    
    @Override
    public Object get() {
        final int n = ShareSourceSharerFactory.previous + 107;
        ShareSourceSharerFactory.sequence = n % 128;
        final Sharer sharer = this.createSharer();
        final int n3 = ShareSourceSharerFactory.sequence + 81;
        ShareSourceSharerFactory.previous = n3 % 128;
        return sharer;
    }
    
    public Sharer createSharer() {
        final int n = ShareSourceSharerFactory.previous + 121;
        ShareSourceSharerFactory.sequence = n % 128;
        // Data source first, then environment, matching provideSharer's parameter order; each
        // provider is queried anew on every call.
        final Sharer provideSharer = provideSharer(this.externalProvider.get(), this.cacheProvider.get());
        final int n2 = ShareSourceSharerFactory.previous + 107;
        ShareSourceSharerFactory.sequence = n2 % 128;
        return provideSharer;
    }
}
