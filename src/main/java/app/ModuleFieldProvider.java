/*
 * Injection factory that produces a Database through OverviewFragmentModule. get delegates to
 * createInstance, which resolves the ObservabilityManager eagerly but wraps the DatabaseModule and
 * Database providers in Lazy handles via LazyProviders.lazy. It then calls the static provide,
 * which forwards to the module's Companion.provide and checks the result with
 * NullChecks.checkNotNull. create builds a factory from the three providers.
 */
package app;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class ModuleFieldProvider implements InjectFactory {
    // counters driving the opaque branch conditions
    private static int flowState = 0;
    private static int flowCounter = 1;
    /**
     * Only this provider is resolved directly on each createInstance call; the other two reach the
     * module as Lazy handles.
     */
    private final Provider<ObservabilityManager> observabilityManagerProvider;
    private final Provider<Database> databaseProvider;
    private final Provider<DatabaseModule> databaseModuleProvider;

    @Override
    public Object get() {
        Database database;
        flowState = (flowCounter + 65) % 128;
        if ((flowState % 2 != 0 ? 96 : 24) != 96) {
            // The value is obtained through createInstance in either arm.
            database = createInstance();
        } else {
            database = createInstance();
            int i = 56 / 0;
        }
        flowState = (flowCounter + 29) % 128;
        return database;
    }

    public Database createInstance() {
        Database database;
        flowState = (flowCounter + 75) % 128;
        if ((flowState % 2 != 0 ? 46 : 20) == 46) {
            database = provide(this.observabilityManagerProvider.get(), LazyProviders.lazy(this.databaseModuleProvider), LazyProviders.lazy(this.databaseProvider));
            ((Object) null).hashCode();
        } else {
            // The Database argument is a Lazy of the same type this factory returns, so no
            // Database is built here before the module asks for one.
            database = provide(this.observabilityManagerProvider.get(), LazyProviders.lazy(this.databaseModuleProvider), LazyProviders.lazy(this.databaseProvider));
        }
        return database;
    }

    /**
     * Arguments come in the order observability manager, module, database, which differs from the
     * field order; create passes them through in this same order.
     */
    public ModuleFieldProvider(Provider<ObservabilityManager> observabilityManagerProvider, Provider<DatabaseModule> databaseModuleProvider, Provider<Database> databaseProvider) {
        this.observabilityManagerProvider = observabilityManagerProvider;
        this.databaseModuleProvider = databaseModuleProvider;
        this.databaseProvider = databaseProvider;
    }

    public static ModuleFieldProvider create(Provider<ObservabilityManager> observabilityManagerProvider, Provider<DatabaseModule> databaseModuleProvider, Provider<Database> databaseProvider) {
        ModuleFieldProvider moduleFieldProvider = new ModuleFieldProvider(observabilityManagerProvider, databaseModuleProvider, databaseProvider);
        flowCounter = (flowState + 125) % 128;
        return moduleFieldProvider;
    }

    /**
     * Static and free of instance state, so it can be called directly with Lazy values built
     * elsewhere.
     */
    public static Database provide(ObservabilityManager observabilityManager, Lazy<DatabaseModule> databaseModule, Lazy<Database> database) {
        flowState = (flowCounter + 63) % 128;
        Database provided = NullChecks.checkNotNull(OverviewFragmentModule.Companion.provide(observabilityManager, databaseModule, database));
        flowState = (flowCounter + 75) % 128;
        if ((flowState % 2 != 0 ? 84 : 63) != 84) {
            return provided;
        }
        int i = 61 / 0;
        return provided;
    }
}
