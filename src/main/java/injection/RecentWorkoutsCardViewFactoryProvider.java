package injection;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesRecentWorkoutsCardView$profile_screen_release;

import javax.inject.Provider;

/**
 * Returns a new recent-workouts card-view subcomponent factory each time get() is called. It does
 * this through createFactory(), which passes five values from the stored overview subcomponent to
 * GeneratedComponent.RecentWorkoutsCardViewFactory. The static seed and counter are rewritten
 * modulo 128 on each call, but none of the parity results decides the outcome.
 */
class RecentWorkoutsCardViewFactoryProvider implements Provider {
    // Counters stepped on every call.
    private static int seed = 1;
    private static int counter;
    /**
     * Every factory this provider creates is built from this one final reference.
     */
    final GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent;

    RecentWorkoutsCardViewFactoryProvider(GeneratedComponent.OverviewSubcomponentImpl overviewSubcomponent) {
        this.overviewSubcomponent = overviewSubcomponent;
    }

    @Override
    public Object get() {
        // counter starts at 0, so the first call gives 99 and seed becomes 99.
        int i = counter + 99;
        seed = i % 128;
        int i2 = i % 2;
        OverviewFragmentModule_ContributesRecentWorkoutsCardView$profile_screen_release.ViewSubcomponent.Factory factory = createFactory();
        // createFactory() has reset seed to 41 by this point, so the first call leaves counter at
        // 114.
        int i3 = seed + 73;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public OverviewFragmentModule_ContributesRecentWorkoutsCardView$profile_screen_release.ViewSubcomponent.Factory createFactory() {
        OverviewFragmentModule_ContributesRecentWorkoutsCardView$profile_screen_release.ViewSubcomponent.Factory factory = new GeneratedComponent.RecentWorkoutsCardViewFactory(
                GeneratedComponent.OverviewSubcomponentImpl.getRootComponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getOuterSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getMiddleSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getParentSubcomponent(this.overviewSubcomponent),
                GeneratedComponent.OverviewSubcomponentImpl.getOverviewSubcomponent(this.overviewSubcomponent));
        // This reads counter before get() updates it. On a first call that is 0 + 41, and on a
        // second call 114 + 41 = 155, which leaves seed at 27.
        int i = counter + 41;
        seed = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
