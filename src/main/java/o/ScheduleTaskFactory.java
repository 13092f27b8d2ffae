/*
 * Factory over six javax.inject providers that builds a ScheduleTask. create wraps the providers,
 * and get delegates to mapping. mapping calls get() on each provider and passes the results to
 * provideMapping, which constructs the task. Each call therefore yields a new task from fresh
 * provider lookups, and nothing is cached.
 */
package o;

import javax.inject.Provider;

public final class ScheduleTaskFactory implements ObjectFactory
{
    /**
     * Both counters are static, so every instance and method updates the same pair. Each write
     * takes a sum modulo 128, which keeps the values in 0 to 127.
     */
    private static int nextSlot;
    private static int currentSlot = 1;
    private final Provider<TaskState> stateProvider;
    private final Provider<TaskProxy> proxyProvider;
    private final Provider<TaskRequest> requestProvider;
    private final Provider<TaskCounter> countProvider;
    private final Provider<TaskCombiner> withProvider;
    private final Provider<TaskConnection> connectionProvider;
    
    @Override
    public Object get() {
        // Counter bookkeeping from the obfuscator; the throwing branch is never taken.
        final int n = 2 % 2;
        // On the first call currentSlot is still 1, so nextSlot becomes 52.
        final int sum = ScheduleTaskFactory.currentSlot + 51;
        ScheduleTaskFactory.nextSlot = sum % 128;
        final int parity = sum % 2;
        final ScheduleTask mapping = this.mapping();
        final int sum2 = ScheduleTaskFactory.currentSlot + 65;
        ScheduleTaskFactory.nextSlot = sum2 % 128;
        if (sum2 % 2 != 0) {
            throw null;
        }
        return mapping;
    }
    
    public ScheduleTaskFactory(final Provider<TaskState> stateProvider, final Provider<TaskProxy> proxyProvider, final Provider<TaskRequest> requestProvider, final Provider<TaskCounter> countProvider, final Provider<TaskCombiner> withProvider, final Provider<TaskConnection> connectionProvider) {
        this.stateProvider = stateProvider;
        this.proxyProvider = proxyProvider;
        this.requestProvider = requestProvider;
        this.countProvider = countProvider;
        this.withProvider = withProvider;
        this.connectionProvider = connectionProvider;
    }
    
    public ScheduleTask mapping() {
        final int n = 2 % 2;
        final int sum = ScheduleTaskFactory.currentSlot + 111;
        ScheduleTaskFactory.nextSlot = sum % 128;
        final int parity = sum % 2;
        // Java evaluates the arguments left to right, so the providers are queried in the order
        // state, proxy, request, count, combiner, connection.
        final ScheduleTask provideMapping = provideMapping(this.stateProvider.get(), this.proxyProvider.get(), this.requestProvider.get(), this.countProvider.get(), this.withProvider.get(), this.connectionProvider.get());
        // Unlike the other updates, this one reads nextSlot and writes currentSlot. With nextSlot
        // at 112 (1 + 111), the new currentSlot is 207 % 128 = 79, and later calls start from
        // that.
        final int sum2 = ScheduleTaskFactory.nextSlot + 95;
        ScheduleTaskFactory.currentSlot = sum2 % 128;
        final int parity2 = sum2 % 2;
        return provideMapping;
    }
    
    /**
     * Stores the six providers exactly as passed, with no checks; they are only queried later,
     * when mapping runs.
     */
    public static ScheduleTaskFactory create(final Provider<TaskState> provider, final Provider<TaskProxy> provider2, final Provider<TaskRequest> provider3, final Provider<TaskCounter> provider4, final Provider<TaskCombiner> provider5, final Provider<TaskConnection> provider6) {
        final int n = 2 % 2;
        final ScheduleTaskFactory scheduleTaskFactory = new ScheduleTaskFactory(provider, provider2, provider3, provider4, provider5, provider6);
        final int sum = ScheduleTaskFactory.currentSlot + 49;
        ScheduleTaskFactory.nextSlot = sum % 128;
        final int parity = sum % 2;
        return scheduleTaskFactory;
    }
    
    /**
     * Static, so a ScheduleTask can be built from ready values without a factory instance or any
     * providers.
     */
    public static ScheduleTask provideMapping(final TaskState state, final TaskProxy proxy, final TaskRequest request, final TaskCounter count, final TaskCombiner combiner, final TaskConnection connection) {
        final int n = 2 % 2;
        final ScheduleTask task = new ScheduleTask(state, proxy, request, count, combiner, connection);
        final int sum = ScheduleTaskFactory.currentSlot + 109;
        ScheduleTaskFactory.nextSlot = sum % 128;
        if (sum % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return task;
    }
}
