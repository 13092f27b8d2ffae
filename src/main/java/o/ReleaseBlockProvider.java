/*
 * Returns a new WorkoutCountsCardViewFactory from every get() call through the raw Provider
 * interface, so callers receive Object and must cast it. get() delegates to create(), which builds
 * the factory from five handles of the stored component. Both methods write the static state
 * counter shared by all instances.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesWorkoutCountsCardView$profile_screen_release;

import javax.inject.Provider;

class ReleaseBlockProvider implements Provider {
    // Counters advanced on each call; their parity selects the branches below.
    private static int seed;
    private static int state = 1;
    final AppComponents.OverviewFragmentComponentImpl component;

    ReleaseBlockProvider(final AppComponents.OverviewFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        int next = seed + 35;
        state = next % 128;
        OverviewFragmentModule_ContributesWorkoutCountsCardView$profile_screen_release.Subcomponent.Factory create;
        if (next % 2 == 0) {
            create = this.create();
            int unused = 37 / 0;
        } else {
            create = this.create();
        }
        // Reads the unchanged seed, so state ends each get() at 23, replacing the 69 that create()
        // stored.
        int after = seed + 23;
        state = after % 128;
        return create;
    }

    public OverviewFragmentModule_ContributesWorkoutCountsCardView$profile_screen_release.Subcomponent.Factory create() {
        final AppComponents.WorkoutCountsCardViewFactory factory = new AppComponents.WorkoutCountsCardViewFactory(
                AppComponents.OverviewFragmentComponentImpl.rootComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.activityComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.hostFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.profileFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.overviewFragmentComponent(this.component));
        int next = seed + 69;
        state = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }
}
