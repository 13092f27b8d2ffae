/*
 * Dagger factory that builds a MultimapsService from two dependency providers. get delegates to
 * createMultimaps, which fetches one value from each provider on every call and passes both to
 * newMultimaps. newMultimaps constructs a fresh service each time, so nothing is cached here.
 * create is the static entry point that wraps the two providers in a factory.
 */
package o;

public final class MultimapsProvider implements dagger.internal.Factory {
    // Counters advanced on every call; their parity selects the branches below.
    private static int seed = 1;
    private static int step;
    /**
     * Queried once per createMultimaps call, before secondProvider, because Java evaluates
     * arguments from left to right.
     */
    private final javax.inject.Provider<PrimaryDependency> firstProvider;
    private final javax.inject.Provider<SecondaryDependency> secondProvider;

    public MultimapsProvider(javax.inject.Provider<PrimaryDependency> firstProvider, javax.inject.Provider<SecondaryDependency> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = step + 49;
        seed = i1 % 128;
        int i2 = i1 % 2;
        MultimapsService service = createMultimaps();
        int i3 = step + 1;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return service;
    }

    /**
     * Resolves both dependencies and builds the service through the same static path that callers
     * can use directly.
     */
    public MultimapsService createMultimaps() {
        int i = 2 % 2;
        int i1 = step + 67;
        seed = i1 % 128;
        int i2 = i1 % 2;
        MultimapsService service = newMultimaps(this.firstProvider.get(), this.secondProvider.get());
        int i3 = seed + 79;
        step = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return service;
    }

    public static MultimapsProvider create(javax.inject.Provider<PrimaryDependency> firstProvider, javax.inject.Provider<SecondaryDependency> secondProvider) {
        int i = 2 % 2;
        MultimapsProvider provider = new MultimapsProvider(firstProvider, secondProvider);
        int i1 = seed + 33;
        step = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 82 / 0;
        }
        return provider;
    }

    /**
     * Builds a new MultimapsService on every call, so repeated calls yield distinct instances.
     */
    public static MultimapsService newMultimaps(PrimaryDependency primary, SecondaryDependency secondary) {
        int i = 2 % 2;
        MultimapsService service = new MultimapsService(primary, secondary);
        int i1 = seed + 39;
        step = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 3 / 0;
        }
        return service;
    }
}
