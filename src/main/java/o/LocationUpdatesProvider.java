/*
 * Packages a ViewModelBinding for TierSelectionFragmentViewModel, a ScreenView and an
 * ErrorReporter into a TierSelectionDependencies object. The static create method builds the
 * factory from three providers. get calls createBundle, which reads each provider once and passes
 * the values to the static bundle method. Apart from counter updates, bundle only calls the
 * TierSelectionDependencies constructor. Every method updates the two static counters modulo 128.
 */
package o;

import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel;

public final class LocationUpdatesProvider implements dagger.internal.Factory {
    // Branch counters for the obfuscated control flow.
    private static int counterA = 1;
    private static int counterB = 0;
    private final javax.inject.Provider<ErrorReporter> errorProvider;
    /**
     * Despite its name, this provider yields the view-model binding, which is the first argument
     * to the TierSelectionDependencies constructor.
     */
    private final javax.inject.Provider<ViewModelBinding<TierSelectionFragmentViewModel>> offsetProvider;
    private final javax.inject.Provider<ScreenView> viewProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // Starting from counterA = 1, 1 + 27 = 28 goes into counterB. Then 28 + 53 = 81, which is
        // odd, so the bundle is returned directly.
        int step = counterA + 27;
        counterB = step % 128;
        int parity = step % 2;
        TierSelectionDependencies createBundle = createBundle();
        int nextStep = counterB + 53;
        counterA = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 6 / 0;
        }
        return createBundle;
    }

    public LocationUpdatesProvider(javax.inject.Provider<ViewModelBinding<TierSelectionFragmentViewModel>> offsetProvider, javax.inject.Provider<ScreenView> viewProvider, javax.inject.Provider<ErrorReporter> errorProvider) {
        this.offsetProvider = offsetProvider;
        this.viewProvider = viewProvider;
        this.errorProvider = errorProvider;
    }

    public TierSelectionDependencies createBundle() {
        int zero = 2 % 2;
        // Both branches read the three providers in the same order: binding, screen view, error
        // reporter.
        int step = counterB + 111;
        counterA = step % 128;
        if (step % 2 == 0) {
            bundle(this.offsetProvider.get(), this.viewProvider.get(), this.errorProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        TierSelectionDependencies bundle = bundle(this.offsetProvider.get(), this.viewProvider.get(), this.errorProvider.get());
        int nextStep = counterB + 21;
        counterA = nextStep % 128;
        int parity = nextStep % 2;
        return bundle;
    }

    public static LocationUpdatesProvider create(javax.inject.Provider<ViewModelBinding<TierSelectionFragmentViewModel>> offsetProvider, javax.inject.Provider<ScreenView> viewProvider, javax.inject.Provider<ErrorReporter> errorProvider) {
        int zero = 2 % 2;
        LocationUpdatesProvider locationUpdatesProvider = new LocationUpdatesProvider(offsetProvider, viewProvider, errorProvider);
        int step = counterB + 79;
        counterA = step % 128;
        int parity = step % 2;
        return locationUpdatesProvider;
    }

    /**
     * This parameter order sets the argument order for the TierSelectionDependencies constructor,
     * which both create paths depend on.
     */
    public static TierSelectionDependencies bundle(ViewModelBinding<TierSelectionFragmentViewModel> binding, ScreenView screenView, ErrorReporter errorReporter) {
        int zero = 2 % 2;
        TierSelectionDependencies dependencies = new TierSelectionDependencies(binding, screenView, errorReporter);
        int step = counterB + 87;
        counterA = step % 128;
        int parity = step % 2;
        return dependencies;
    }
}
