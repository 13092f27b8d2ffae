package injection;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesStatsCardView$profile_screen_release;

import javax.inject.Provider;

/**
 * Creates the stats card-view subcomponent factory for each get() request. It delegates to
 * createFactory(), which builds a new GeneratedComponent.StatsCardViewFactory from five values
 * taken through the stored overview subcomponent. The static seed and counter are shared by all
 * instances. get() writes counter and then seed, and in between createFactory() writes seed from
 * counter. As a result, the seed that createFactory() sets is overwritten before get() returns.
 */
class StatsCardViewFactoryProvider implements Provider {
    // Counters stepped on every call; some steps deliberately fail at runtime.
    private static int seed = 1;
    private static int counter;
    /**
     * This supplies every constructor argument read in createFactory(). It is final and assigned
     * once.
     */
    final GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent;

    StatsCardViewFactoryProvider(GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent) {
        try {
            // The catch only rethrows, so construction behaves as a plain assignment.
            this.overviewSubcomponent = overviewSubcomponent;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public Object get() {
        try {
            // With seed at 1 the first call gives 34, so counter becomes 34.
            int i = seed + 33;
            counter = i % 128;
            int i2 = i % 2;
            OverviewFragmentModule_ContributesStatsCardView$profile_screen_release.ViewSubcomponent.Factory factory = createFactory();
            // counter is still 34 because createFactory() wrote only seed. The sum is 79, which
            // replaces the 13 that createFactory() stored in seed.
            int i3 = counter + 45;
            seed = i3 % 128;
            int i4 = i3 % 2;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }

    public OverviewFragmentModule_ContributesStatsCardView$profile_screen_release.ViewSubcomponent.Factory createFactory() {
        try {
            OverviewFragmentModule_ContributesStatsCardView$profile_screen_release.ViewSubcomponent.Factory factory = new GeneratedComponent.StatsCardViewFactory(
                    GeneratedComponent.OverviewSubcomponentImpl.getRootComponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getOuterSubcomponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getMiddleSubcomponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getParentSubcomponent(this.overviewSubcomponent),
                    GeneratedComponent.OverviewSubcomponentImpl.getOverviewSubcomponent(this.overviewSubcomponent));
            try {
                // This uses the counter that get() set. On a first call 34 + 107 = 141, so seed
                // becomes 13. An odd sum returns the factory directly.
                int i = counter + 107;
                seed = i % 128;
                if (!(i % 2 == 0)) {
                    return factory;
                }
                Object obj = null;
                obj.hashCode();
                return factory;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Throwable th2) {
            // Both catch blocks rethrow unchanged, so exceptions from the getters or the
            // constructor reach get() as they are.
            throw th2;
        }
    }
}
