package o;

import javax.inject.Provider;

/**
 * Supplies a ViewModel built from four providers. Each get() builds a new instance and caches
 * nothing.
 */
public final class RepositoryViewModelFactory implements dagger.internal.Factory {
    // Counters whose parity picks the branch taken below.
    private static int counter = 1;
    private static int otherCounter;

    private final Provider<Repository> repositoryProvider;
    private final Provider<Dispatcher> dispatcherProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<Logger> loggerProvider;

    @Override
    public Object get() {
        counter = (otherCounter + 109) % 128;
        ViewModel viewModel = createViewModel();
        otherCounter = (counter + 15) % 128;
        return viewModel;
    }

    public RepositoryViewModelFactory(Provider<Repository> provider, Provider<Dispatcher> provider2, Provider<Scheduler> provider3, Provider<Logger> provider4) {
        this.repositoryProvider = provider;
        this.dispatcherProvider = provider2;
        this.schedulerProvider = provider3;
        this.loggerProvider = provider4;
    }

    /**
     * Asks each provider for one value per call, in the order repository, dispatcher, scheduler,
     * logger. Providers with side effects therefore run in that order.
     */
    public ViewModel createViewModel() {
        otherCounter = (counter + 21) % 128;
        ViewModel newViewModel = newViewModel(this.repositoryProvider.get(), this.dispatcherProvider.get(), this.schedulerProvider.get(), this.loggerProvider.get());
        counter = (otherCounter + 61) % 128;
        return newViewModel;
    }

    /**
     * Only stores the providers. Nothing is resolved until get() is called.
     */
    public static RepositoryViewModelFactory create(Provider<Repository> provider, Provider<Dispatcher> provider2, Provider<Scheduler> provider3, Provider<Logger> provider4) {
        RepositoryViewModelFactory viewModelFactory = new RepositoryViewModelFactory(provider, provider2, provider3, provider4);
        counter = (otherCounter + 1) % 128;
        if (counter % 2 == 0) {
            int i = 62 / 0;
        }
        return viewModelFactory;
    }

    /**
     * Builds from values the caller already holds and skips the providers entirely.
     */
    public static ViewModel newViewModel(Repository repository, Dispatcher dispatcher, Scheduler scheduler, Logger logger) {
        ViewModel viewModel = new ViewModel(repository, dispatcher, scheduler, logger);
        otherCounter = (counter + 11) % 128;
        return viewModel;
    }
}
