package o;

import javax.inject.Provider;

/**
 * Builds a Sharer from a data source and an environment, asking each provider once per get().
 */
public final class SharerFactory implements ObjectFactory
{
    // Counter bookkeeping; some parities deliberately fault
    private static int previous;
    private static int sequence = 1;
    private final Provider<ShareEnvironment> cacheProvider;
    private final Provider<ShareDataSource> externalProvider;
    
    public SharerFactory(final Provider<ShareDataSource> externalProvider, final Provider<ShareEnvironment> cacheProvider) {
        this.externalProvider = externalProvider;
        this.cacheProvider = cacheProvider;
    }
    
    public static SharerFactory create(final Provider<ShareDataSource> provider, final Provider<ShareEnvironment> provider2) {
        final SharerFactory sharerFactory = new SharerFactory(provider, provider2);
        final int n = SharerFactory.sequence + 7;
        SharerFactory.previous = n % 128;
        return sharerFactory;
    }
    
    public static Sharer provideSharer(final ShareDataSource shareDataSource, final ShareEnvironment shareEnvironment) {
        final Sharer sharer = new Sharer(shareDataSource, shareEnvironment);
        // While sequence is 1, n is 116 and the null-array branch is skipped. An odd n throws
        // NullPointerException.
        final int n = SharerFactory.sequence + 115;
        SharerFactory.previous = n % 128;
        if (n % 2 != 0) {
            final Object[] array = null;
            final int length = array.length;
        }
        return sharer;
    }
    
    @Override
    public Object get() {
        // From the initial counters (sequence 1, previous 0), provideSharer sees n = 236, which is
        // even, and the call leaves sequence at 87 and previous at 40.
        final int n = SharerFactory.previous + 107;
        SharerFactory.sequence = n % 128;
        final Sharer sharer = this.createSharer();
        final int n3 = SharerFactory.sequence + 81;
        SharerFactory.previous = n3 % 128;
        return sharer;
    }
    
    public Sharer createSharer() {
        final int n = SharerFactory.previous + 121;
        SharerFactory.sequence = n % 128;
        final Sharer provideSharer = provideSharer(this.externalProvider.get(), this.cacheProvider.get());
        final int n2 = SharerFactory.previous + 107;
        SharerFactory.sequence = n2 % 128;
        return provideSharer;
    }
}
