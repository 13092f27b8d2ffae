/*
 * Builds Service objects for dependency injection from six providers: a DataSource, Clock, Logger,
 * Scheduler, Config and Context. get() meets the Factory contract by returning createService().
 * createService takes one value from each provider and passes them to the static newService, which
 * is where the Service constructor is called. The static create builds a factory from the same six
 * providers. Every method also rewrites the two static counters, which all instances share.
 */
package o;

import dagger.internal.Factory;

public final class DataSourceServiceFactory implements Factory {
    /**
     * The factory keeps each provider rather than a value taken from it, so every createService
     * call gets whatever the provider yields at that moment.
     */
    private final javax.inject.Provider<DataSource> dataSourceProvider;
    private final javax.inject.Provider<Clock> clockProvider;
    private final javax.inject.Provider<Logger> loggerProvider;
    private final javax.inject.Provider<Scheduler> schedulerProvider;
    private final javax.inject.Provider<Config> configProvider;
    private final javax.inject.Provider<Context> contextProvider;
    // Counters that only steer control flow; they take no part in the results.
    private static int flowCounter;
    private static int flowSeed = 1;

    public DataSourceServiceFactory(
            javax.inject.Provider<DataSource> dataSourceProvider,
            javax.inject.Provider<Clock> clockProvider,
            javax.inject.Provider<Logger> loggerProvider,
            javax.inject.Provider<Scheduler> schedulerProvider,
            javax.inject.Provider<Config> configProvider,
            javax.inject.Provider<Context> contextProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
        this.schedulerProvider = schedulerProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    public Service createService() {
        int unused = 2 % 2;
        int step = flowCounter + 9;
        flowSeed = step % 128;
        int parity = step % 2;
        // Providers are called in this order, data source first and context last, each once per
        // Service. Their values are passed by position to newService.
        Service service = newService(dataSourceProvider.get(),
                clockProvider.get(),
                loggerProvider.get(),
                schedulerProvider.get(),
                configProvider.get(),
                contextProvider.get());
        int nextStep = flowSeed + 3;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int crash = 70 / 0;
        }
        return service;
    }

    /**
     * Returns Object to satisfy Factory. Code that knows the type can call createService
     * instead.
     */
    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = flowSeed + 101;
        flowCounter = step % 128;
        int parity = step % 2;
        // Delegating here means get() and createService() build the Service in exactly the same
        // way.
        Service service = createService();
        int nextStep = flowCounter + 99;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return service;
    }

    /**
     * Static counterpart of the constructor, taking the same six providers in the same order.
     */
    public static DataSourceServiceFactory create(
            javax.inject.Provider<DataSource> dataSourceProvider,
            javax.inject.Provider<Clock> clockProvider,
            javax.inject.Provider<Logger> loggerProvider,
            javax.inject.Provider<Scheduler> schedulerProvider,
            javax.inject.Provider<Config> configProvider,
            javax.inject.Provider<Context> contextProvider) {
        int unused = 2 % 2;
        DataSourceServiceFactory factory = new DataSourceServiceFactory(dataSourceProvider, clockProvider,
                loggerProvider, schedulerProvider, configProvider, contextProvider);
        int step = flowSeed + 11;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Lets code that already holds all six dependencies build a Service directly, with no
     * providers involved.
     */
    public static Service newService(DataSource dataSource,
            Clock clock,
            Logger logger,
            Scheduler scheduler,
            Config config,
            Context context) {
        int unused = 2 % 2;
        Service service = new Service(dataSource, clock,
                logger, scheduler, config, context);
        int step = flowSeed + 75;
        flowCounter = step % 128;
        int parity = step % 2;
        return service;
    }
}
