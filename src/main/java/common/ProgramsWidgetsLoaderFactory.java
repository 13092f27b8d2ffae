/*
 * Builds a new ProgramsWidgetsLoader from six collaborators: a ProgramsLoader, a widgets
 * repository, an entity factory, a ProgramsStore, and program events and error loggers. get calls
 * createDist, which queries all six providers and passes their values to the static newDist, which
 * calls the constructor with the same argument order. create wraps the six providers in a factory.
 * The static counters flowSeed and flowState are shared by every instance and rewritten on every
 * call. Their parity decides whether a call returns or throws once the loader exists.
 */
package common;

public final class ProgramsWidgetsLoaderFactory implements dagger.internal.Factory {
    // Branch counters; the throwing paths below depend on their parity.
    private static int flowState;
    private static int flowSeed = 1;
    private final javax.inject.Provider<EntityFactory> entityFactoryProvider;
    private final javax.inject.Provider<ProgramErrorLogger> errorLoggerProvider;
    private final javax.inject.Provider<ProgramEventsLogger> eventsLoggerProvider;
    private final javax.inject.Provider<ProgramsLoader> loaderProvider;
    /**
     * Its value is passed fourth, as programsStore, to the ProgramsWidgetsLoader constructor.
     */
    private final javax.inject.Provider<ProgramsStore> programsRepositoryProvider;
    private final javax.inject.Provider<WidgetsRepository> widgetsRepositoryProvider;

    public ProgramsWidgetsLoaderFactory(javax.inject.Provider<ProgramsLoader> provider, javax.inject.Provider<WidgetsRepository> provider2, javax.inject.Provider<EntityFactory> provider3, javax.inject.Provider<ProgramsStore> provider4, javax.inject.Provider<ProgramEventsLogger> provider5, javax.inject.Provider<ProgramErrorLogger> provider6) {
        this.loaderProvider = provider;
        this.widgetsRepositoryProvider = provider2;
        this.entityFactoryProvider = provider3;
        this.programsRepositoryProvider = provider4;
        this.eventsLoggerProvider = provider5;
        this.errorLoggerProvider = provider6;
    }

    @Override // common.InstanceFactory
    public Object get() {
        int zero = 2 % 2;
        int step = flowState + 35;
        flowSeed = step % 128;
        ProgramsWidgetsLoader dist;
        // Both branches build the loader, but the even branch then raises ArithmeticException, so
        // that instance is never returned.
        if (step % 2 == 0) {
            dist = createDist();
            int failure = 15 / 0;
        } else {
            dist = createDist();
        }
        // From flowState 0 the step is 35, which is odd, and createDist sets flowState to 20.
        // newDist then checks 20 + 51 = 71, odd, and flowSeed becomes 49, so this check is 49 + 69
        // = 118, even, and the loader is returned.
        int nextStep = flowSeed + 69;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return dist;
    }

    public ProgramsWidgetsLoader createDist() {
        int zero = 2 % 2;
        int step = flowSeed + 113;
        flowState = step % 128;
        int parity = step % 2;
        // Every provider is queried on each call, and nothing is cached here, so each get builds a
        // separate loader.
        ProgramsWidgetsLoader dist = newDist(this.loaderProvider.get(), this.widgetsRepositoryProvider.get(), this.entityFactoryProvider.get(), this.programsRepositoryProvider.get(), this.eventsLoggerProvider.get(), this.errorLoggerProvider.get());
        int nextStep = flowState + 29;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return dist;
    }

    public static ProgramsWidgetsLoaderFactory create(javax.inject.Provider<ProgramsLoader> provider, javax.inject.Provider<WidgetsRepository> provider2, javax.inject.Provider<EntityFactory> provider3, javax.inject.Provider<ProgramsStore> provider4, javax.inject.Provider<ProgramEventsLogger> provider5, javax.inject.Provider<ProgramErrorLogger> provider6) {
        int zero = 2 % 2;
        ProgramsWidgetsLoaderFactory factory = new ProgramsWidgetsLoaderFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int step = flowState + 91;
        flowSeed = step % 128;
        // From flowState 0 this is 91, which is odd, so the factory is returned.
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static ProgramsWidgetsLoader newDist(ProgramsLoader loader, WidgetsRepository widgetsRepository, EntityFactory entityFactory, ProgramsStore programsStore, ProgramEventsLogger eventsLogger, ProgramErrorLogger errorLogger) {
        int zero = 2 % 2;
        ProgramsWidgetsLoader dist = new ProgramsWidgetsLoader(loader, widgetsRepository, entityFactory, programsStore, eventsLogger, errorLogger);
        int step = flowState + 51;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return dist;
    }
}
