/*
 * Returns a new RecentWorkoutsCardViewFactory from every get() call through the raw Provider
 * interface, so callers receive Object and must cast it. get() delegates to create(), which builds
 * the factory from five handles of the stored component. Both methods rewrite the static counters
 * that all instances share.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesRecentWorkoutsCardView$profile_screen_release;

import javax.inject.Provider;

class DisplayListProvider implements Provider {
    // Counters advanced on each call; their parity selects the branches below.
    private static int seed;
    private static int state = 1;
    final AppComponents.OverviewFragmentComponentImpl component;

    DisplayListProvider(final AppComponents.OverviewFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        int next = seed + 125;
        state = next % 128;
        final OverviewFragmentModule_ContributesRecentWorkoutsCardView$profile_screen_release.Subcomponent.Factory create = this.create();
        // Reads state after create() has overwritten it. On a first call, seed 0 gives state 125,
        // create() then sets state to 59, and seed becomes 142 % 128 = 14.
        int after = state + 83;
        seed = after % 128;
        return create;
    }

    public OverviewFragmentModule_ContributesRecentWorkoutsCardView$profile_screen_release.Subcomponent.Factory create() {
        final AppComponents.RecentWorkoutsCardViewFactory factory = new AppComponents.RecentWorkoutsCardViewFactory(
                AppComponents.OverviewFragmentComponentImpl.rootComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.activityComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.hostFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.profileFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.overviewFragmentComponent(this.component));
        int next = seed + 59;
        state = next % 128;
        return factory;
    }
}
