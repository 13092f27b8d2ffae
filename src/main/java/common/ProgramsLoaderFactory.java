/*
 * Builds a new ProgramsLoader from a programs repository, dispatchers, an events logger and an
 * error logger. get calls createMerge, which queries all four providers and passes their values to
 * the static newMerge, which calls the constructor. create wraps the four providers in a factory.
 * The static counters flowSeed and flowState are shared by every instance and updated by every
 * method. Their parity decides whether create, createMerge or newMerge returns or throws.
 */
package common;

public final class ProgramsLoaderFactory implements dagger.internal.Factory {
    // Branch counters; the throwing paths below depend on their parity.
    private static int flowState;
    private static int flowSeed = 1;
    private final javax.inject.Provider<AppDispatchers> dispatcherProvider;
    private final javax.inject.Provider<ErrorLogger> errorLoggerProvider;
    private final javax.inject.Provider<EventsLogger> eventsLoggerProvider;
    private final javax.inject.Provider<ProgramsRepository> programsRepositoryProvider;

    public ProgramsLoaderFactory(javax.inject.Provider<ProgramsRepository> provider, javax.inject.Provider<AppDispatchers> provider2, javax.inject.Provider<EventsLogger> provider3, javax.inject.Provider<ErrorLogger> provider4) {
        this.programsRepositoryProvider = provider;
        this.dispatcherProvider = provider2;
        this.eventsLoggerProvider = provider3;
        this.errorLoggerProvider = provider4;
    }

    @Override // common.InstanceFactory
    public Object get() {
        int zero = 2 % 2;
        int step = flowState + 51;
        flowSeed = step % 128;
        int parity = step % 2;
        // From flowState 0, get sets flowSeed to 51 and createMerge sets flowState to 62. newMerge
        // then checks 62 + 61 = 123 and createMerge checks 62 + 29 = 91; both are odd, so the
        // loader is returned.
        ProgramsLoader merge = createMerge();
        int nextStep = flowState + 37;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return merge;
    }

    public ProgramsLoader createMerge() {
        int zero = 2 % 2;
        int step = flowSeed + 11;
        flowState = step % 128;
        int parity = step % 2;
        // All four providers are queried on each call, and nothing is cached, so every get builds
        // a separate loader.
        ProgramsLoader merge = newMerge(this.programsRepositoryProvider.get(), this.dispatcherProvider.get(), this.eventsLoggerProvider.get(), this.errorLoggerProvider.get());
        int nextStep = flowState + 29;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return merge;
    }

    public static ProgramsLoaderFactory create(javax.inject.Provider<ProgramsRepository> provider, javax.inject.Provider<AppDispatchers> provider2, javax.inject.Provider<EventsLogger> provider3, javax.inject.Provider<ErrorLogger> provider4) {
        int zero = 2 % 2;
        ProgramsLoaderFactory factory = new ProgramsLoaderFactory(provider, provider2, provider3, provider4);
        int step = flowState + 13;
        flowSeed = step % 128;
        // From flowState 0 this is 13, which is odd, so the factory is returned. An even sum
        // raises ArithmeticException after the factory has been constructed.
        if (step % 2 == 0) {
            int failure = 99 / 0;
        }
        return factory;
    }

    public static ProgramsLoader newMerge(ProgramsRepository programsRepository, AppDispatchers dispatchers, EventsLogger eventsLogger, ErrorLogger errorLogger) {
        int zero = 2 % 2;
        ProgramsLoader merge = new ProgramsLoader(programsRepository, dispatchers, eventsLogger, errorLogger);
        int step = flowState + 61;
        flowSeed = step % 128;
        // An even step throws NullPointerException, and the loader built just above is discarded.
        if (step % 2 == 0) {
            throw null;
        }
        return merge;
    }
}
