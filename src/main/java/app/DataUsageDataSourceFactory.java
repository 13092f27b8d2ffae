/*
 * Dagger factory that builds a DataUsageDataSource from a MutabilityConfig and an EmbraceService.
 * The get() method delegates to the instance createDuration(), which pulls one value from each
 * provider. Those values go to the static createDuration, which calls the constructor. The static
 * create wraps a pair of providers in a new factory, so callers that already hold both
 * dependencies can skip providers and call the static builder directly.
 */
package app;

public final class DataUsageDataSourceFactory implements dagger.internal.Factory {
    private static int step = 0;
    private static int seed = 1;
    /**
     * The providers are queried again on each instance createDuration() call, so whether the same
     * dependency objects are reused depends on how the providers are scoped.
     */
    private final javax.inject.Provider<EmbraceService> embraceProvider;
    private final javax.inject.Provider<MutabilityConfig> mutabilityProvider;

    @Override
    public Object get() {
        int resourceSource = 2 % 2;
        int i = seed + 19;
        step = i % 128;
        DataUsageDataSource dataUsageDataSource;
        if (i % 2 != 0) {
            dataUsageDataSource = createDuration();
            int i2 = 91 / 0;
        } else {
            dataUsageDataSource = createDuration();
        }
        int i2 = seed + 9;
        step = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 63 / 0;
        }
        return dataUsageDataSource;
    }

    /**
     * The mutability provider comes first here, but the embrace provider is assigned first; the
     * static builders take their arguments in the same mutability-then-embrace order.
     */
    public DataUsageDataSourceFactory(javax.inject.Provider<MutabilityConfig> mutabilityProvider, javax.inject.Provider<EmbraceService> embraceProvider) {
        this.mutabilityProvider = mutabilityProvider;
        this.embraceProvider = embraceProvider;
    }

    /**
     * Reads the current value from each provider and hands both to the static overload, which does
     * the construction.
     */
    public DataUsageDataSource createDuration() {
        int resourceSource = 2 % 2;
        int i = seed + 107;
        step = i % 128;
        if (i % 2 != 0) {
            createDuration(this.mutabilityProvider.get(), this.embraceProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        DataUsageDataSource dataUsageDataSource = createDuration(this.mutabilityProvider.get(), this.embraceProvider.get());
        int i2 = step + 81;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return dataUsageDataSource;
    }

    /**
     * Builds a new factory around the given providers without querying them; values are fetched
     * only later, when get() or createDuration() runs.
     */
    public static DataUsageDataSourceFactory create(javax.inject.Provider<MutabilityConfig> mutabilityProvider, javax.inject.Provider<EmbraceService> embraceProvider) {
        int resourceSource = 2 % 2;
        DataUsageDataSourceFactory dataUsageDataSourceFactory = new DataUsageDataSourceFactory(mutabilityProvider, embraceProvider);
        int i = step + 29;
        seed = i % 128;
        if (i % 2 == 0) {
            int i2 = 36 / 0;
        }
        return dataUsageDataSourceFactory;
    }

    /**
     * Constructs the data source directly from values already at hand, with no provider lookup.
     */
    public static DataUsageDataSource createDuration(MutabilityConfig mutability, EmbraceService embrace) {
        int resourceSource = 2 % 2;
        DataUsageDataSource dataUsageDataSource = new DataUsageDataSource(mutability, embrace);
        int i = seed + 85;
        step = i % 128;
        int i2 = i % 2;
        return dataUsageDataSource;
    }
}
