/*
 * Builds Presenter instances from three injected providers for Repository, Tracker and Navigator.
 * get() delegates to createPresenter(), which takes a value from each provider and passes them to
 * the static newInstance(). The static create() builds the factory itself. Every method also
 * rewrites the two shared static counters.
 */
package o;

import javax.inject.Provider;

public final class RepositoryPresenterFactory implements ObjectProvider {
    // Counters updated on every call; their values are not otherwise used here.
    private static int sequenceA = 1;
    private static int sequenceB;
    /**
     * The providers are only read when a presenter is created, not at construction.
     */
    private final Provider<Repository> repositoryProvider;
    private final Provider<Tracker> trackerProvider;
    private final Provider<Navigator> navigatorProvider;
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int sum = RepositoryPresenterFactory.sequenceB + 107;
        // If sequenceB is 0, sum is 107 and sequenceA becomes 107; the modulo keeps both counters
        // within 0 to 127.
        RepositoryPresenterFactory.sequenceA = sum % 128;
        final int parity = sum % 2;
        final Presenter presenter = this.createPresenter();
        final int sum2 = RepositoryPresenterFactory.sequenceA + 121;
        RepositoryPresenterFactory.sequenceB = sum2 % 128;
        final int parity2 = sum2 % 2;
        return presenter;
    }
    
    public RepositoryPresenterFactory(final Provider<Repository> repositoryProvider, final Provider<Tracker> trackerProvider, final Provider<Navigator> navigatorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.navigatorProvider = navigatorProvider;
    }
    
    public Presenter createPresenter() {
        final int n = 2 % 2;
        final int sum = RepositoryPresenterFactory.sequenceA + 27;
        RepositoryPresenterFactory.sequenceB = sum % 128;
        final int parity = sum % 2;
        // Providers are read in argument order (repository, tracker, navigator), and each call
        // yields a new Presenter.
        final Presenter newInstance = newInstance(this.repositoryProvider.get(), this.trackerProvider.get(), this.navigatorProvider.get());
        final int sum2 = RepositoryPresenterFactory.sequenceA + 75;
        RepositoryPresenterFactory.sequenceB = sum2 % 128;
        final int parity2 = sum2 % 2;
        return newInstance;
    }
    
    /**
     * Static entry point that matches the constructor and also moves sequenceB forward from
     * sequenceA.
     */
    public static RepositoryPresenterFactory create(final Provider<Repository> provider, final Provider<Tracker> provider2, final Provider<Navigator> provider3) {
        final int n = 2 % 2;
        final RepositoryPresenterFactory presenterFactory = new RepositoryPresenterFactory(provider, provider2, provider3);
        final int sum = RepositoryPresenterFactory.sequenceA + 111;
        RepositoryPresenterFactory.sequenceB = sum % 128;
        final int parity = sum % 2;
        return presenterFactory;
    }
    
    /**
     * Builds the presenter from dependencies that are already resolved, so no providers or factory
     * instance are needed.
     */
    public static Presenter newInstance(final Repository repository, final Tracker tracker, final Navigator navigator) {
        final int n = 2 % 2;
        final Presenter presenter = new Presenter(repository, tracker, navigator);
        final int sum = RepositoryPresenterFactory.sequenceB + 105;
        RepositoryPresenterFactory.sequenceA = sum % 128;
        final int parity = sum % 2;
        return presenter;
    }
}
