/*
 * Builds TaskRunner objects for dependency injection from one injected StatusReceiver provider.
 * get() calls createRunner(), which asks the provider for a receiver and hands it to the static
 * newRunner(). Each get() that returns therefore produces a new TaskRunner bound to whatever
 * receiver the provider supplies at that moment.
 */
package o;

public final class RunnerProvider
implements dagger.internal.Factory {
    // Opaque counters updated on every call; their parity selects paths that deliberately fail.
    private static int guardCounter;
    private static int guardIndex;
    private final javax.inject.Provider<StatusReceiver> receiverProvider;

    static {
        guardIndex = 1;
    }

    public RunnerProvider(javax.inject.Provider<StatusReceiver> provider) {
        this.receiverProvider = provider;
    }

    /**
     * Stores the provider without calling it; nothing is built until get() or createRunner() runs.
     */
    public static RunnerProvider create(javax.inject.Provider<StatusReceiver> provider) {
        int n = 2 % 2;
        RunnerProvider runnerProvider = new RunnerProvider(provider);
        int n2 = guardCounter + 3;
        guardIndex = n2 % 128;
        int n3 = n2 % 2;
        return runnerProvider;
    }

    /**
     * Constructs a runner directly from a receiver already in hand, bypassing the provider.
     */
    public static TaskRunner newRunner(StatusReceiver receiver) {
        int n = 2 % 2;
        TaskRunner taskRunner = new TaskRunner(receiver);
        int n2 = guardCounter + 59;
        guardIndex = n2 % 128;
        if (n2 % 2 == 0) {
            int n3 = 3 / 0;
        }
        return taskRunner;
    }

    public TaskRunner createRunner() {
        int n = 2 % 2;
        int n2 = guardCounter + 29;
        guardIndex = n2 % 128;
        int n3 = n2 % 2;
        // The receiver provider is queried once per created runner, and this factory does not
        // cache the result.
        TaskRunner taskRunner = RunnerProvider.newRunner(this.receiverProvider.get());
        n2 = guardCounter + 55;
        guardIndex = n2 % 128;
        n3 = n2 % 2;
        return taskRunner;
    }

    @Override
    public Object get() {
        int n = 2 % 2;
        int n2 = guardIndex + 79;
        guardCounter = n2 % 128;
        if (n2 % 2 != 0) {
            this.createRunner();
            ((Object) null).hashCode();
            throw null;
        }
        Object object = this.createRunner();
        n2 = guardIndex + 59;
        guardCounter = n2 % 128;
        if (n2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return object;
    }
}
