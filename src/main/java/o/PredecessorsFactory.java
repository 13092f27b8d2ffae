/*
 * Dependency-injection factory that builds a Predecessors from seven providers. get delegates to
 * provide, which pulls one instance from each provider and hands them to the static newInstance.
 * create is the static entry point that wraps the providers in a new factory. Each method except
 * the constructor also steps the shared static counters, deriving one from the other modulo 128.
 * The values they hold therefore depend on the order and number of earlier calls across all
 * instances.
 */
package o;

public final class PredecessorsFactory implements dagger.internal.Factory {
    // Counters stepped on each call; the odd/even checks below depend on them.
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * The providers are stored as given and queried on every provide call. Whether a call receives
     * fresh dependencies depends on each provider's own behavior.
     */
    private final javax.inject.Provider<AppDispatchers> dispatchersProvider;
    private final javax.inject.Provider<HeaderWriter> headerWriterProvider;
    private final javax.inject.Provider<JobManager> jobManagerProvider;
    private final javax.inject.Provider<TokenManager> tokenManagerProvider;
    private final javax.inject.Provider<TokenRequest> tokenRequestProvider;
    private final javax.inject.Provider<TaskScheduler> schedulerProvider;
    private final javax.inject.Provider<RestClient> restProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        // Trace from the initial values (branchState 0, branchSeed 1). get sets branchSeed to 41.
        // provide sets branchState to (41 + 111) % 128 = 24. newInstance, running inside provide,
        // sets branchSeed to 24 + 37 = 61. provide's second step gives branchState 61 + 33 = 94.
        // get then ends with branchSeed 94 + 17 = 111.
        int step = branchState + 41;
        branchSeed = step % 128;
        int parity = step % 2;
        Predecessors predecessors = provide();
        int nextStep = branchState + 17;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return predecessors;
    }

    public PredecessorsFactory(javax.inject.Provider<AppDispatchers> setiDispatchersProvider, javax.inject.Provider<HeaderWriter> setiHeaderWriterProvider, javax.inject.Provider<JobManager> setiJobManagerProvider, javax.inject.Provider<TokenManager> setiTokenManagerProvider, javax.inject.Provider<TokenRequest> setiTokenRequestProvider, javax.inject.Provider<TaskScheduler> setiSchedulerProvider, javax.inject.Provider<RestClient> setiRestProvider) {
        this.dispatchersProvider = setiDispatchersProvider;
        this.headerWriterProvider = setiHeaderWriterProvider;
        this.jobManagerProvider = setiJobManagerProvider;
        this.tokenManagerProvider = setiTokenManagerProvider;
        this.tokenRequestProvider = setiTokenRequestProvider;
        this.schedulerProvider = setiSchedulerProvider;
        this.restProvider = setiRestProvider;
    }

    public Predecessors provide() {
        int unused = 2 % 2;
        int step = branchSeed + 111;
        branchState = step % 128;
        int parity = step % 2;
        // The seven providers are queried left to right before newInstance runs, and a provider
        // that throws stops the remaining ones.
        Predecessors predecessors = newInstance(this.dispatchersProvider.get(), this.headerWriterProvider.get(), this.jobManagerProvider.get(), this.tokenManagerProvider.get(), this.tokenRequestProvider.get(), this.schedulerProvider.get(), this.restProvider.get());
        // The branchSeed read here was already changed by newInstance during the previous line, so
        // this step depends on that nested call.
        int nextStep = branchSeed + 33;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int failure = 26 / 0;
        }
        return predecessors;
    }

    public static PredecessorsFactory create(javax.inject.Provider<AppDispatchers> setiDispatchersProvider, javax.inject.Provider<HeaderWriter> setiHeaderWriterProvider, javax.inject.Provider<JobManager> setiJobManagerProvider, javax.inject.Provider<TokenManager> setiTokenManagerProvider, javax.inject.Provider<TokenRequest> setiTokenRequestProvider, javax.inject.Provider<TaskScheduler> setiSchedulerProvider, javax.inject.Provider<RestClient> setiRestProvider) {
        int unused = 2 % 2;
        // The factory is built before the counters are touched.
        PredecessorsFactory predecessorsFactory = new PredecessorsFactory(setiDispatchersProvider, setiHeaderWriterProvider, setiJobManagerProvider, setiTokenManagerProvider, setiTokenRequestProvider, setiSchedulerProvider, setiRestProvider);
        int step = branchState + 65;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            int failure = 89 / 0;
        }
        return predecessorsFactory;
    }

    public static Predecessors newInstance(AppDispatchers dispatchers, HeaderWriter headerWriter, JobManager jobManager, TokenManager tokenManager, TokenRequest tokenRequest, TaskScheduler scheduler, RestClient rest) {
        int unused = 2 % 2;
        Predecessors predecessors = new Predecessors(dispatchers, headerWriter, jobManager, tokenManager, tokenRequest, scheduler, rest);
        int step = branchState + 37;
        branchSeed = step % 128;
        int parity = step % 2;
        return predecessors;
    }
}
