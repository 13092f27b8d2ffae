/*
 * Dagger factory for DeprecatedFunctionKeyStore. create() wraps a Provider of AppDataSource, and
 * get() goes through getStore(). getStore() resolves the data source from that provider on every
 * call and hands it to newStore(), which constructs the store. Nothing is cached, so every
 * successful get() returns a new store.
 */
package o;

public final class DeprecatedFunctionKeyProvider implements dagger.internal.Factory {
    // Counters driving the branch-obfuscation checks below
    private static int branchCounter;
    private static int branchState = 1;
    private final javax.inject.Provider<AppDataSource> dataSourceProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = branchState + 67;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? '4' : '!') == '!') {
            return getStore();
        }
        getStore();
        throw null;
    }

    public DeprecatedFunctionKeyStore getStore() {
        int zero = 2 % 2;
        int next = branchState + 1;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            newStore(this.dataSourceProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return newStore(this.dataSourceProvider.get());
    }

    public DeprecatedFunctionKeyProvider(javax.inject.Provider<AppDataSource> provider) {
        this.dataSourceProvider = provider;
    }

    /**
     * Static factory that matches calling the constructor, apart from the static counter update.
     */
    public static DeprecatedFunctionKeyProvider create(javax.inject.Provider<AppDataSource> provider) {
        int zero = 2 % 2;
        DeprecatedFunctionKeyProvider deprecatedFunctionKeyProvider = new DeprecatedFunctionKeyProvider(provider);
        int next = branchState + 27;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return deprecatedFunctionKeyProvider;
    }

    /**
     * Builds a store from a data source the caller already holds, without going through the
     * provider.
     */
    public static DeprecatedFunctionKeyStore newStore(AppDataSource dataSource) {
        int zero = 2 % 2;
        DeprecatedFunctionKeyStore store = new DeprecatedFunctionKeyStore(dataSource);
        int next = branchCounter + 117;
        branchState = next % 128;
        if (next % 2 == 0) {
            int crash = 93 / 0;
        }
        return store;
    }
}
