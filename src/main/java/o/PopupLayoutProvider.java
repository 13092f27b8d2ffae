/*
 * Returns a new WorkoutCardViewMobileFactory from every get() call through the raw Provider
 * interface, so callers receive Object and must cast it. get() delegates to create(), which builds
 * the factory from five handles of the stored component. Both methods rewrite the static counters
 * that all instances share.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release;

import javax.inject.Provider;

class PopupLayoutProvider implements Provider {
    // Counters advanced on each call; their parity selects the branches below.
    private static int seed;
    private static int state = 1;
    final AppComponents.OverviewFragmentComponentImpl component;

    PopupLayoutProvider(final AppComponents.OverviewFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        int next = state + 23;
        seed = next % 128;
        final OverviewFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release.Subcomponent.Factory create = this.create();
        // seed here is the value create() just wrote: a first call gives seed 24, then seed 28,
        // then state 115. state stays odd and seed stays even, so neither parity test holds.
        int after = seed + 87;
        state = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return create;
    }

    public OverviewFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release.Subcomponent.Factory create() {
        // Handles go in the order root, activity, host fragment, profile fragment, overview
        // fragment, and no factory is cached between calls.
        final AppComponents.WorkoutCardViewMobileFactory factory = new AppComponents.WorkoutCardViewMobileFactory(
                AppComponents.OverviewFragmentComponentImpl.rootComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.activityComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.hostFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.profileFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.overviewFragmentComponent(this.component));
        int next = state + 27;
        seed = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
