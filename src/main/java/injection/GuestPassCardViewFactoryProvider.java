package injection;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesGuestPassCardView$profile_screen_release;

import javax.inject.Provider;

/**
 * Produces the guest-pass card-view subcomponent factory. get() wraps createFactory(), which
 * constructs a new GeneratedComponent.GuestPassCardViewFactory from five values fetched through
 * the stored overview subcomponent. Both methods rewrite the shared static seed and counter modulo
 * 128, and each chooses its return path by the parity of the sum. Because get() reads the counter
 * that createFactory() sets, the order of the two updates matters.
 */
class GuestPassCardViewFactoryProvider implements Provider {
    // Counters stepped on every call; some steps deliberately fail at runtime.
    private static int counter;
    private static int seed = 1;
    /**
     * This holds the sole input for createFactory(). It is final, so an instance always builds
     * from the same overview subcomponent.
     */
    final GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent;

    GuestPassCardViewFactoryProvider(GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent) {
        this.overviewSubcomponent = overviewSubcomponent;
    }

    @Override
    public Object get() {
        try {
            // With seed at 1 the first call gives 24, so counter becomes 24.
            int i = seed + 23;
            counter = i % 128;
            int i2 = i % 2;
            OverviewFragmentModule_ContributesGuestPassCardView$profile_screen_release.ViewSubcomponent.Factory factory = createFactory();
            // counter now holds 118, written by createFactory(), so i3 is 201 and seed becomes 73.
            // The sum is odd, which returns the factory.
            int i3 = counter + 83;
            seed = i3 % 128;
            if (!(i3 % 2 == 0)) {
                return factory;
            }
            int i4 = 48 / 0;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }

    public OverviewFragmentModule_ContributesGuestPassCardView$profile_screen_release.ViewSubcomponent.Factory createFactory() {
        OverviewFragmentModule_ContributesGuestPassCardView$profile_screen_release.ViewSubcomponent.Factory factory = new GeneratedComponent.GuestPassCardViewFactory(
                GeneratedComponent.OverviewSubcomponentImpl.getRootComponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getOuterSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getMiddleSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getParentSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getOverviewSubcomponent(this.overviewSubcomponent));
        try {
            // On a first call seed is still 1, so i is 118 and counter becomes 118.
            int i = seed + 117;
            counter = i % 128;
            // An even sum selects 28, which matches, so the factory is returned here. An odd sum
            // selects the char '4', which does not match.
            if ((i % 2 != 0 ? '4' : 28) == 28) {
                return factory;
            }
            Object obj = null;
            obj.hashCode();
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }
}
