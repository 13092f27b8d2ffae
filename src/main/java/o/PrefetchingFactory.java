/*
 * Creates Prefetcher objects around a PrefetchConnection. get() calls createPrefetching(), which
 * asks connectionProvider for a connection and passes it to the static newPrefetching(), where the
 * Prefetcher is constructed. The static create() wraps a provider in a new factory. All four
 * methods read and write the static counters, so their values depend on calls made through any
 * instance.
 */
package o;

public final class PrefetchingFactory implements InstanceFactory {
    // Call counters; their parity picks the failing branches.
    private static int stateA = 1;

    private static int stateB;

    /**
     * This provider is queried once per createPrefetching() call, and the factory keeps no
     * connection of its own between calls.
     */
    private final javax.inject.Provider<PrefetchConnection> connectionProvider;

    public PrefetchingFactory(javax.inject.Provider<PrefetchConnection> connectionProvider) {
        this.connectionProvider = connectionProvider;
    }

    @Override
    public Object get() {
        int b = 2 % 2;
        // stateA starts at 1, so the first get() computes a = 1 + 105 = 106 and stores 106 in
        // stateB before building anything. createPrefetching() then reads that 106 and sets stateA
        // to 106 + 7 = 113.
        int a = stateA + 105;
        stateB = a % 128;
        int isOdd = a % 2;
        Prefetcher prefetching = createPrefetching();
        if (isOdd != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int c = stateA + 79;
        stateB = c % 128;
        int isOddC = c % 2;
        if (isOddC != 0) {
            throw null;
        }
        return prefetching;
    }

    public Prefetcher createPrefetching() {
        int b = 2 % 2;
        int a = stateB + 7;
        stateA = a % 128;
        int isOdd = a % 2;
        Prefetcher prefetching = newPrefetching(connectionProvider.get());
        if (isOdd == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return prefetching;
    }

    public static PrefetchingFactory create(javax.inject.Provider<PrefetchConnection> connectionProvider) {
        int b = 2 % 2;
        PrefetchingFactory factory = new PrefetchingFactory(connectionProvider);
        int a = stateA + 29;
        stateB = a % 128;
        int isOdd = a % 2;
        if (isOdd != 0) {
            int i = 13 / 0;
        }
        return factory;
    }

    public static Prefetcher newPrefetching(PrefetchConnection connection) {
        int b = 2 % 2;
        Prefetcher prefetching = new Prefetcher(connection);
        int a = stateB + 67;
        stateA = a % 128;
        int isOdd = a % 2;
        if (isOdd == 0) {
            throw null;
        }
        return prefetching;
    }
}
