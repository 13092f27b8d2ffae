/*
 * Builds CallbackRemover instances from five injected javax.inject Providers: an executor,
 * adapters, a finalizer, a reference tracker and a manager factory. get delegates to
 * provideRemoveCallback, which asks every provider for a value on each call and passes them, in
 * that order, to newRemoveCallback, so each call yields a new CallbackRemover.
 */
package app;

import java.util.concurrent.Executor;

public final class CallbackRemoverFactory implements ValueFactory {
    /**
     * Providers are stored as given and only queried inside provideRemoveCallback, never in the
     * constructor.
     */
    private final javax.inject.Provider<Executor> executorProvider;
    private final javax.inject.Provider<AdapterSet> adaptersProvider;
    private final javax.inject.Provider<Finalizer> finalizationProvider;
    private final javax.inject.Provider<ReferenceTracker> referenceProvider;
    private final javax.inject.Provider<ManagerFactory> factoryProvider;

    @Override
    public Object get() {
        return provideRemoveCallback();
    }

    public CallbackRemoverFactory(javax.inject.Provider<Executor> executorProvider,
            javax.inject.Provider<AdapterSet> adaptersProvider,
            javax.inject.Provider<Finalizer> finalizationProvider,
            javax.inject.Provider<ReferenceTracker> referenceProvider,
            javax.inject.Provider<ManagerFactory> factoryProvider) {
        this.executorProvider = executorProvider;
        this.adaptersProvider = adaptersProvider;
        this.finalizationProvider = finalizationProvider;
        this.referenceProvider = referenceProvider;
        this.factoryProvider = factoryProvider;
    }

    /**
     * Static shorthand for the constructor, taking the providers in the same order.
     */
    public static CallbackRemoverFactory create(javax.inject.Provider<Executor> executorProvider,
            javax.inject.Provider<AdapterSet> adaptersProvider,
            javax.inject.Provider<Finalizer> finalizationProvider,
            javax.inject.Provider<ReferenceTracker> referenceProvider,
            javax.inject.Provider<ManagerFactory> factoryProvider) {
        return new CallbackRemoverFactory(executorProvider, adaptersProvider,
                finalizationProvider, referenceProvider, factoryProvider);
    }

    /**
     * Builds the remover from ready values, without going through any provider.
     */
    public static CallbackRemover newRemoveCallback(Executor executor,
            AdapterSet adapters,
            Finalizer finalization,
            ReferenceTracker reference,
            ManagerFactory factory) {
        return new CallbackRemover(executor, adapters, finalization, reference, factory);
    }

    public CallbackRemover provideRemoveCallback() {
        return newRemoveCallback(
                executorProvider.get(),
                adaptersProvider.get(),
                finalizationProvider.get(),
                referenceProvider.get(),
                factoryProvider.get()
        );
    }
}
