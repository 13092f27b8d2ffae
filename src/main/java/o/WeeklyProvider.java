/*
 * Dagger factory for WeeklyConsumer. create() wraps a Provider of AppDataSource, and get()
 * delegates to getConsumer(). getConsumer() resolves a data source from that provider on every
 * call and passes it to newConsumer() to build a WeeklyConsumer. Nothing is cached, so each
 * successful get() yields a separate consumer built from whatever the provider returns at that
 * moment.
 */
package o;

public final class WeeklyProvider implements dagger.internal.Factory {
    // Counters driving the branch-obfuscation checks below
    private static int branchState = 1;
    private static int branchCounter;
    private final javax.inject.Provider<AppDataSource> dataSourceProvider;

    public WeeklyConsumer getConsumer() {
        int zero = 2 % 2;
        int next = branchState + 27;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            newConsumer(this.dataSourceProvider.get());
            throw null;
        }
        return newConsumer(this.dataSourceProvider.get());
    }

    public WeeklyProvider(javax.inject.Provider<AppDataSource> provider) {
        this.dataSourceProvider = provider;
    }

    /**
     * Static factory that matches calling the constructor, apart from the static counter update.
     */
    public static WeeklyProvider create(javax.inject.Provider<AppDataSource> provider) {
        int zero = 2 % 2;
        WeeklyProvider weeklyProvider = new WeeklyProvider(provider);
        int next = branchCounter + 11;
        branchState = next % 128;
        int parity = next % 2;
        return weeklyProvider;
    }

    /**
     * Constructs a consumer from a data source the caller already holds, without going through the
     * provider.
     */
    public static WeeklyConsumer newConsumer(AppDataSource dataSource) {
        int zero = 2 % 2;
        WeeklyConsumer consumer = new WeeklyConsumer(dataSource);
        int next = branchCounter + 109;
        branchState = next % 128;
        if ((next % 2 != 0 ? '?' : 26) != 26) {
            return consumer;
        }
        throw null;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = branchCounter + 113;
        branchState = next % 128;
        if ((next % 2 == 0 ? 'I' : 26) == 26) {
            return getConsumer();
        }
        getConsumer();
        ((Object) null).hashCode();
        throw null;
    }
}
