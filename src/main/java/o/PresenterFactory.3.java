package o;

import javax.inject.Provider;

/**
 * Supplies a new Presenter on each get(); the three providers are stored at construction and only
 * invoked when a presenter is built.
 */
public final class PresenterFactory implements ObjectProvider {
    // Counters updated on every call; their values are not otherwise used here.
    private static int sequenceA = 1;
    private static int sequenceB;
    private final Provider<Repository> repositoryProvider;
    private final Provider<Tracker> trackerProvider;
    private final Provider<Navigator> navigatorProvider;
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int sum = PresenterFactory.sequenceB + 107;
        PresenterFactory.sequenceA = sum % 128;
        final int parity = sum % 2;
        final Presenter presenter = this.createPresenter();
        final int sum2 = PresenterFactory.sequenceA + 121;
        PresenterFactory.sequenceB = sum2 % 128;
        final int parity2 = sum2 % 2;
        return presenter;
    }
    
    public PresenterFactory(final Provider<Repository> repositoryProvider, final Provider<Tracker> trackerProvider, final Provider<Navigator> navigatorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.navigatorProvider = navigatorProvider;
    }
    
    /**
     * Asks each provider for a dependency on every call, so each presenter gets whatever instances
     * the providers hand out at that moment.
     */
    public Presenter createPresenter() {
        final int n = 2 % 2;
        final int sum = PresenterFactory.sequenceA + 27;
        PresenterFactory.sequenceB = sum % 128;
        final int parity = sum % 2;
        final Presenter newInstance = newInstance(this.repositoryProvider.get(), this.trackerProvider.get(), this.navigatorProvider.get());
        final int sum2 = PresenterFactory.sequenceA + 75;
        PresenterFactory.sequenceB = sum2 % 128;
        final int parity2 = sum2 % 2;
        return newInstance;
    }
    
    /**
     * Stores the providers without invoking them, so nothing is resolved until get() is called.
     */
    public static PresenterFactory create(final Provider<Repository> provider, final Provider<Tracker> provider2, final Provider<Navigator> provider3) {
        final int n = 2 % 2;
        final PresenterFactory presenterFactory = new PresenterFactory(provider, provider2, provider3);
        final int sum = PresenterFactory.sequenceA + 111;
        PresenterFactory.sequenceB = sum % 128;
        final int parity = sum % 2;
        return presenterFactory;
    }
    
    /**
     * Builds a presenter from ready dependencies and bypasses the providers entirely.
     */
    public static Presenter newInstance(final Repository repository, final Tracker tracker, final Navigator navigator) {
        final int n = 2 % 2;
        final Presenter presenter = new Presenter(repository, tracker, navigator);
        final int sum = PresenterFactory.sequenceB + 105;
        PresenterFactory.sequenceA = sum % 128;
        final int parity = sum % 2;
        return presenter;
    }
}
