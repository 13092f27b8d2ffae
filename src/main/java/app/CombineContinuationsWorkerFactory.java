/*
 * Builds CombineContinuationsWorker objects from six injected providers. get() calls the
 * no-argument newWorker(), which reads each provider once and passes the values to the static
 * newWorker overload. That overload can also be used directly with resolved values. create() only
 * stores the providers, so nothing is resolved until a worker is requested. Each method updates
 * the static counters modulo 128, and every instance of the factory shares them.
 */
package app;

import androidx.compose.runtime.MutableState;

public final class CombineContinuationsWorkerFactory implements InstanceFactory {
    // Parity counters that guard the throwing branches.
    private static int guardState;
    private static int guardSeed = 1;
    private final javax.inject.Provider<shared.PlatformType> adapterProvider;
    private final javax.inject.Provider<AsyncHandler> asyncProvider;
    private final javax.inject.Provider<WorkerState> stateProvider;
    private final javax.inject.Provider<WorkerType> typeProvider;
    private final javax.inject.Provider<WorkerData> dataProvider;
    private final javax.inject.Provider<MutableState> mutableProvider;

    /**
     * Parameter order differs from field declaration order: state is second, data third, async
     * handler fourth and worker type fifth. create() passes its arguments in this same order.
     */
    public CombineContinuationsWorkerFactory(javax.inject.Provider<shared.PlatformType> provider, javax.inject.Provider<WorkerState> provider2, javax.inject.Provider<WorkerData> provider3, javax.inject.Provider<AsyncHandler> provider4, javax.inject.Provider<WorkerType> provider5, javax.inject.Provider<MutableState> provider6) {
        this.adapterProvider = provider;
        this.stateProvider = provider2;
        this.dataProvider = provider3;
        this.asyncProvider = provider4;
        this.typeProvider = provider5;
        this.mutableProvider = provider6;
    }

    public CombineContinuationsWorker newWorker() {
        int i = 2 % 2;
        // Starting from the initial guardSeed of 1, step is 60, so guardState becomes 60 and the
        // parity is even.
        int step = guardSeed + 59;
        guardState = step % 128;
        int parity = step % 2;
        // Each provider is read once per worker, in the order the static overload expects:
        // platform type, state, data, async handler, worker type, mutable state.
        CombineContinuationsWorker worker = newWorker(this.adapterProvider.get(), this.stateProvider.get(), this.dataProvider.get(), this.asyncProvider.get(), this.typeProvider.get(), this.mutableProvider.get());
        int next = guardState + 39;
        guardSeed = next % 128;
        int nextParity = next % 2;
        return worker;
    }

    public static CombineContinuationsWorkerFactory create(javax.inject.Provider<shared.PlatformType> provider, javax.inject.Provider<WorkerState> provider2, javax.inject.Provider<WorkerData> provider3, javax.inject.Provider<AsyncHandler> provider4, javax.inject.Provider<WorkerType> provider5, javax.inject.Provider<MutableState> provider6) {
        int i = 2 % 2;
        CombineContinuationsWorkerFactory factory = new CombineContinuationsWorkerFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int step = guardSeed + 75;
        guardState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Takes already resolved values and constructs a fresh worker on every call.
     */
    public static CombineContinuationsWorker newWorker(shared.PlatformType kotshiPolarisTagJsonAdapter, WorkerState state, WorkerData data, AsyncHandler async, WorkerType type, MutableState mutable) {
        int i = 2 % 2;
        CombineContinuationsWorker worker = new CombineContinuationsWorker(kotshiPolarisTagJsonAdapter, state, data, async, type, mutable);
        int step = guardSeed + 37;
        guardState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return worker;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // With guardState at its initial 0, step is 73 and guardSeed becomes 73.
        int step = guardState + 73;
        guardSeed = step % 128;
        int parity = step % 2;
        CombineContinuationsWorker worker = newWorker();
        int next = guardSeed + 33;
        guardState = next % 128;
        int nextParity = next % 2;
        return worker;
    }
}
