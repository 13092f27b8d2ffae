/*
 * Builds Persistence objects from four dependencies, an offset store, module, header source and
 * config. get() and build() pull a fresh value from each injected provider on every call, while
 * the static create() takes the dependencies directly and of() just wraps the constructor. Every
 * method apart from the constructor also updates two static counters shared by all instances, each
 * kept in 0..127 by taking it modulo 128.
 */
package core;

public final class PersistenceFactory implements InstanceFactory {
    // Shared counters advanced on every call.
    private static int stepState = 1;
    private static int stepCount = 0;
    /**
     * Stored without being called; each provider is queried once per build() call.
     */
    private final javax.inject.Provider<OffsetStore<OffsetEntry>> offsetProvider;
    private final javax.inject.Provider<HeaderSource> headerProvider;
    private final javax.inject.Provider<PersistenceConfig> configProvider;
    private final javax.inject.Provider<PersistenceModule> moduleProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = PersistenceFactory.stepCount + 43;
        PersistenceFactory.stepState = i1 % 128;
        int n = i1 % 2;
        // One get() call updates the counters several times. Starting from stepCount 0 and
        // stepState 1, get() sets stepState to 43, build() and create() leave stepCount at 8,
        // build() sets stepState to 47, and get() ends with stepCount at 32.
        Persistence persistence = build();
        int i2 = PersistenceFactory.stepState + 113;
        PersistenceFactory.stepCount = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return persistence;
    }

    public PersistenceFactory(javax.inject.Provider<OffsetStore<OffsetEntry>> offsetProvider, javax.inject.Provider<PersistenceModule> moduleProvider, javax.inject.Provider<HeaderSource> headerProvider, javax.inject.Provider<PersistenceConfig> configProvider) {
        this.offsetProvider = offsetProvider;
        this.moduleProvider = moduleProvider;
        this.headerProvider = headerProvider;
        this.configProvider = configProvider;
    }

    public Persistence build() {
        int i = 2 % 2;
        int i1 = PersistenceFactory.stepState + 75;
        PersistenceFactory.stepCount = i1 % 128;
        int n = i1 % 2;
        // Arguments follow create()'s parameter order: offset store, module, header source, then
        // config.
        Persistence persistence = create(offsetProvider.get(), moduleProvider.get(), headerProvider.get(), configProvider.get());
        int i2 = PersistenceFactory.stepCount + 39;
        PersistenceFactory.stepState = i2 % 128;
        int n2 = i2 % 2;
        return persistence;
    }

    public static PersistenceFactory of(javax.inject.Provider<OffsetStore<OffsetEntry>> offsetProvider, javax.inject.Provider<PersistenceModule> moduleProvider, javax.inject.Provider<HeaderSource> headerProvider, javax.inject.Provider<PersistenceConfig> configProvider) {
        int i = 2 % 2;
        PersistenceFactory persistenceFactory = new PersistenceFactory(offsetProvider, moduleProvider, headerProvider, configProvider);
        int i1 = PersistenceFactory.stepState + 75;
        PersistenceFactory.stepCount = i1 % 128;
        int n = i1 % 2;
        return persistenceFactory;
    }

    public static Persistence create(OffsetStore<OffsetEntry> offsetStore, PersistenceModule module, HeaderSource headerSource, PersistenceConfig config) {
        int i = 2 % 2;
        Persistence persistence = new Persistence(offsetStore, module, headerSource, config);
        int i1 = PersistenceFactory.stepState + 93;
        PersistenceFactory.stepCount = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return persistence;
    }
}
