/*
 * Builds a SizeEstimate from five injected providers. get delegates to provide, which calls each
 * provider's get once and passes the five values to the static newExpectedSize, a plain
 * SizeEstimate constructor call. create is the static way to build the factory itself. Every
 * method except the constructor updates two static counters, each new value taken modulo 128 from
 * the other, and in get and provide the parity of that value picks the branch. The counters are
 * static, so all instances share them.
 */
package o;

public final class ExpectedSizeProducer implements dagger.internal.Factory {
    // Counters driving the guard branches below
    private static int flowCounter = 1;
    private static int flowIndex;
    private final javax.inject.Provider<EstimateConfig> configProvider;
    private final javax.inject.Provider<EstimateStorage> storageProvider;
    private final javax.inject.Provider<EstimateLogger> loggerProvider;
    private final javax.inject.Provider<EstimateScheduler> schedulerProvider;
    private final javax.inject.Provider<EstimateRepository> repositoryProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // For example, with flowCounter at its initial 1 the sum is 20, which is even, so the call
        // goes on to the line that returns the estimate.
        int i1 = flowCounter + 19;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            provide();
            throw null;
        }
        SizeEstimate estimate = provide();
        int i2 = flowCounter + 45;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return estimate;
    }

    /**
     * Parameters come in config, repository, scheduler, logger, storage order, the same order
     * create and newExpectedSize use, even though the fields are declared in another order.
     */
    public ExpectedSizeProducer(javax.inject.Provider<EstimateConfig> configProvider, javax.inject.Provider<EstimateRepository> repositoryProvider, javax.inject.Provider<EstimateScheduler> schedulerProvider, javax.inject.Provider<EstimateLogger> loggerProvider, javax.inject.Provider<EstimateStorage> storageProvider) {
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.loggerProvider = loggerProvider;
        this.storageProvider = storageProvider;
    }

    public final SizeEstimate provide() {
        int i = 2 % 2;
        int i1 = flowCounter + 119;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        // Each provider is queried once per call, and the values are passed in the parameter order
        // newExpectedSize expects.
        SizeEstimate newExpectedSize = ExpectedSizeProducer.newExpectedSize(this.configProvider.get(), this.repositoryProvider.get(), this.schedulerProvider.get(), this.loggerProvider.get(), this.storageProvider.get());
        int i3 = flowIndex + 75;
        // Here the roles swap and flowCounter is set from flowIndex, so the two counters feed each
        // other in turn.
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return newExpectedSize;
    }

    public static ExpectedSizeProducer create(javax.inject.Provider<EstimateConfig> configProvider, javax.inject.Provider<EstimateRepository> repositoryProvider, javax.inject.Provider<EstimateScheduler> schedulerProvider, javax.inject.Provider<EstimateLogger> loggerProvider, javax.inject.Provider<EstimateStorage> storageProvider) {
        int i = 2 % 2;
        // Only builds the factory; no provider is queried until get or provide runs.
        ExpectedSizeProducer expectedSizeProducer = new ExpectedSizeProducer(configProvider, repositoryProvider, schedulerProvider, loggerProvider, storageProvider);
        int i1 = flowIndex + 97;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return expectedSizeProducer;
    }

    public static SizeEstimate newExpectedSize(EstimateConfig config, EstimateRepository repository, EstimateScheduler scheduler, EstimateLogger logger, EstimateStorage storage) {
        int i = 2 % 2;
        SizeEstimate estimate = new SizeEstimate(config, repository, scheduler, logger, storage);
        int i1 = flowIndex + 111;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return estimate;
    }
}
