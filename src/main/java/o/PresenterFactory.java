/*
 * Dagger factory for Presenter. create builds the factory around six providers, and get()
 * delegates to createPresenter. createPresenter calls get() on every provider and passes the six
 * values to the static newPresenter, which runs the Presenter constructor. Field names follow
 * constructor parameter order, not type: repository is first, resources second, session third,
 * tracker fourth, scheduler fifth and navigator sixth. The static counters are shared by all
 * instances and change on each call.
 */
package o;

public final class PresenterFactory implements dagger.internal.Factory {
    // Counters driving the opaque branch checks below
    private static int sequence;
    private static int counter = 1;
    /**
     * Named by position among the constructor parameters. The fifth parameter is the scheduler,
     * even though this field is declared first.
     */
    private final javax.inject.Provider<PresenterScheduler> fifthProvider;
    private final javax.inject.Provider<PresenterTracker> fourthProvider;
    private final javax.inject.Provider<PresenterResources> secondProvider;
    private final javax.inject.Provider<PresenterSession> thirdProvider;
    private final javax.inject.Provider<PresenterNavigator> sixthProvider;
    private final javax.inject.Provider<PresenterRepository> firstProvider;

    @Override // o.DependencyFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 47;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        Presenter createPresenter = createPresenter();
        int i4 = sequence + 69;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return createPresenter;
    }

    /**
     * Stores each provider without calling it. Values are requested only when createPresenter
     * runs.
     */
    public PresenterFactory(javax.inject.Provider<PresenterRepository> provider, javax.inject.Provider<PresenterResources> provider2, javax.inject.Provider<PresenterSession> provider3, javax.inject.Provider<PresenterTracker> provider4, javax.inject.Provider<PresenterScheduler> provider5, javax.inject.Provider<PresenterNavigator> provider6) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
    }

    public Presenter createPresenter() {
        int i = 2 % 2;
        int i2 = counter;
        int i3 = (i2 ^ 125) + ((i2 & 125) << 1);
        sequence = i3 % 128;
        int i4 = i3 % 2;
        // Each call asks every provider for a value, in constructor order from repository through
        // navigator.
        Presenter newPresenter = newPresenter(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get(), this.sixthProvider.get());
        int i5 = counter + 79;
        sequence = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 58 / 0;
        }
        return newPresenter;
    }

    /**
     * Static creation path taking the same six providers in the same order as the constructor.
     */
    public static PresenterFactory create(javax.inject.Provider<PresenterRepository> provider, javax.inject.Provider<PresenterResources> provider2, javax.inject.Provider<PresenterSession> provider3, javax.inject.Provider<PresenterTracker> provider4, javax.inject.Provider<PresenterScheduler> provider5, javax.inject.Provider<PresenterNavigator> provider6) {
        int i = 2 % 2;
        PresenterFactory presenterFactory = new PresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i2 = sequence;
        int i3 = (i2 & 23) + (i2 | 23);
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return presenterFactory;
        }
        throw null;
    }

    /**
     * Static, so a Presenter can be built from ready values without any providers. Argument order
     * matches the Presenter constructor.
     */
    public static Presenter newPresenter(PresenterRepository repository, PresenterResources resources, PresenterSession session, PresenterTracker tracker, PresenterScheduler scheduler, PresenterNavigator navigator) {
        int i = 2 % 2;
        Presenter presenter = new Presenter(repository, resources, session, tracker, scheduler, navigator);
        int i2 = sequence + 125;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return presenter;
    }
}
