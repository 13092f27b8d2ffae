/*
 * Supplies ChunkPoolWrapper instances for dependency injection: create wraps a ChunkPool provider
 * in a factory, get forwards to createExpression, which fetches a pool from that provider and
 * hands it to the static expressionFor to build the wrapper. The index counters are static, so
 * every instance and every call updates the same pair.
 */
package app;

public final class ChunkPoolWrapperFactory implements ProvisionFactory {
    // Counters updated on every call; their parity picks the branches below.
    private static int indexA = 1;
    private static int indexB;
    /**
     * Queried once per createExpression call, so each wrapper is built around whatever pool the
     * provider returns at that moment.
     */
    private final javax.inject.Provider<ChunkPool> provider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = indexB + 105;
        indexA = before % 128;
        if (before % 2 == 0) {
            createExpression();
            ((Object) null).hashCode();
            throw null;
        }
        return createExpression();
    }

    public ChunkPoolWrapperFactory(javax.inject.Provider<ChunkPool> provider) {
        this.provider = provider;
    }

    public ChunkPoolWrapper createExpression() {
        ChunkPoolWrapper expressionFor;
        int zero = 2 % 2;
        int before = indexB + 7;
        indexA = before % 128;
        if (before % 2 == 0) {
            expressionFor = expressionFor(this.provider.get());
            int crash = 51 / 0;
        } else {
            expressionFor = expressionFor(this.provider.get());
        }
        return expressionFor;
    }

    public static ChunkPoolWrapperFactory create(javax.inject.Provider<ChunkPool> provider) {
        int zero = 2 % 2;
        ChunkPoolWrapperFactory factory = new ChunkPoolWrapperFactory(provider);
        int after = indexA + 63;
        indexB = after % 128;
        int afterParity = after % 2;
        return factory;
    }

    /**
     * Static so a wrapper can be built from a pool already at hand, without constructing a factory
     * or touching the provider.
     */
    public static ChunkPoolWrapper expressionFor(ChunkPool pool) {
        int zero = 2 % 2;
        ChunkPoolWrapper wrapper = new ChunkPoolWrapper(pool);
        int after = indexB + 113;
        indexA = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return wrapper;
    }
}
