/*
 * Builds ContextItemHandler objects for Dagger from nine providers. create and the constructor
 * only store the providers. get calls buildSelected, which resolves every provider and passes the
 * results to the static newSelected, which calls the constructor. Each get therefore queries all
 * nine providers again and yields a new handler. The static counters are shared by all instances
 * of this factory.
 */
package app;

public final class ContextItemHandlerFactory implements dagger.internal.Factory {
    // Counters behind the obfuscator's opaque branch checks.
    private static int stateA;
    private static int stateB = 1;
    /**
     * The nine provider fields keep the constructor's parameter order. Each one is read once for
     * every handler that is built.
     */
    private final javax.inject.Provider<ExceptionReporter> exceptionReporterProvider;
    private final javax.inject.Provider<AgeStore> ageStoreProvider;
    private final javax.inject.Provider<ModuleCreator> moduleCreatorProvider;
    private final javax.inject.Provider<ConnectionMonitor> connectionMonitorProvider;
    private final javax.inject.Provider<TaskQueue> taskQueueProvider;
    private final javax.inject.Provider<WorkTracker> workTrackerProvider;
    private final javax.inject.Provider<ItemOrdering> itemOrderingProvider;
    private final javax.inject.Provider<ItemCounter> itemCounterProvider;
    private final javax.inject.Provider<BatteryMonitor> batteryMonitorProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = stateA + 33;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        ContextItemHandler handler = buildSelected();
        int i3 = stateA + 75;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return handler;
    }

    /**
     * Every parameter has a distinct Provider type, so two arguments cannot be swapped without a
     * type error. The constructor does nothing but assign them.
     */
    public ContextItemHandlerFactory(javax.inject.Provider<ExceptionReporter> provider, javax.inject.Provider<AgeStore> provider2, javax.inject.Provider<ModuleCreator> provider3, javax.inject.Provider<ConnectionMonitor> provider4, javax.inject.Provider<TaskQueue> provider5, javax.inject.Provider<WorkTracker> provider6, javax.inject.Provider<ItemOrdering> provider7, javax.inject.Provider<ItemCounter> provider8, javax.inject.Provider<BatteryMonitor> provider9) {
        this.exceptionReporterProvider = provider;
        this.ageStoreProvider = provider2;
        this.moduleCreatorProvider = provider3;
        this.connectionMonitorProvider = provider4;
        this.taskQueueProvider = provider5;
        this.workTrackerProvider = provider6;
        this.itemOrderingProvider = provider7;
        this.itemCounterProvider = provider8;
        this.batteryMonitorProvider = provider9;
    }

    public ContextItemHandler buildSelected() {
        int i = 2 % 2;
        int i1 = stateB + 121;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        // Arguments are evaluated left to right: the exception reporter provider is queried first
        // and the battery monitor provider last. If a provider throws, the providers after it are
        // not queried and no handler is created.
        ContextItemHandler handler = newSelected(this.exceptionReporterProvider.get(), this.ageStoreProvider.get(),
                this.moduleCreatorProvider.get(), this.connectionMonitorProvider.get(), this.taskQueueProvider.get(),
                this.workTrackerProvider.get(), this.itemOrderingProvider.get(), this.itemCounterProvider.get(),
                this.batteryMonitorProvider.get());
        int i3 = stateA + 77;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 83 / 0;
        }
        return handler;
    }

    /**
     * Static counterpart of the constructor that does no checking; a null provider surfaces only
     * when buildSelected calls get on it.
     */
    public static ContextItemHandlerFactory create(javax.inject.Provider<ExceptionReporter> provider, javax.inject.Provider<AgeStore> provider2, javax.inject.Provider<ModuleCreator> provider3, javax.inject.Provider<ConnectionMonitor> provider4, javax.inject.Provider<TaskQueue> provider5, javax.inject.Provider<WorkTracker> provider6, javax.inject.Provider<ItemOrdering> provider7, javax.inject.Provider<ItemCounter> provider8, javax.inject.Provider<BatteryMonitor> provider9) {
        int i = 2 % 2;
        ContextItemHandlerFactory factory = new ContextItemHandlerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        int i1 = stateA + 39;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Lets a caller that already holds all nine dependencies build a handler without providers.
     * The values go to the ContextItemHandler constructor in exactly this parameter order.
     */
    public static ContextItemHandler newSelected(ExceptionReporter exceptionReporter, AgeStore ageStore, ModuleCreator moduleCreator, ConnectionMonitor connectionMonitor, TaskQueue taskQueue, WorkTracker workTracker, ItemOrdering itemOrdering, ItemCounter itemCounter, BatteryMonitor batteryMonitor) {
        int i = 2 % 2;
        ContextItemHandler handler = new ContextItemHandler(exceptionReporter, ageStore, moduleCreator, connectionMonitor, taskQueue, workTracker, itemOrdering, itemCounter, batteryMonitor);
        int i1 = stateB + 21;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 94 / 0;
        }
        return handler;
    }
}
