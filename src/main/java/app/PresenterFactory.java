/*
 * Builds Presenter instances from one injected Dependency provider. get calls createPresenter,
 * which takes one value from the provider and hands it to the static newPresenter, while create
 * wraps a provider in a new factory. Each method advances the shared static counters branchState
 * and branchSeed modulo 128.
 */
package app;

public final class PresenterFactory implements Factory {
    // Counters feeding the opaque branch checks below.
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Set from the constructor's dependencyProvider argument, and createPresenter reads it once
     * per call.
     */
    private final javax.inject.Provider<Dependency> couponProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // From the initial state, next is 19 and branchSeed becomes 19. createPresenter then
        // computes 22 and takes the else branch, and newPresenter sees 104, an even value, so the
        // presenter comes back.
        int next = branchState + 19;
        branchSeed = next % 128;
        int parity = next % 2;
        Presenter presenter = createPresenter();
        int after = branchSeed + 11;
        branchState = after % 128;
        int afterParity = after % 2;
        return presenter;
    }

    public PresenterFactory(javax.inject.Provider<Dependency> dependencyProvider) {
        this.couponProvider = dependencyProvider;
    }

    public Presenter createPresenter() {
        int zero = 2 % 2;
        int next = branchSeed + 3;
        branchState = next % 128;
        Presenter presenter;
        if (next % 2 != 0) {
            presenter = newPresenter(this.couponProvider.get());
            int trap = 86 / 0;
        } else {
            presenter = newPresenter(this.couponProvider.get());
        }
        int after = branchState + 107;
        branchSeed = after % 128;
        int afterParity = after % 2;
        return presenter;
    }

    public static PresenterFactory create(javax.inject.Provider<Dependency> dependencyProvider) {
        int zero = 2 % 2;
        PresenterFactory factory = new PresenterFactory(dependencyProvider);
        int next = branchSeed + 15;
        branchState = next % 128;
        int parity = next % 2;
        return factory;
    }

    public static Presenter newPresenter(Dependency dependency) {
        int zero = 2 % 2;
        Presenter presenter = new Presenter(dependency);
        int next = branchSeed + 85;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return presenter;
    }
}
