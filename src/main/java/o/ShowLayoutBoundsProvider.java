/*
 * Returns a new MusicActivityCardViewFactory from every get() call through the raw Provider
 * interface, so callers receive Object and must cast it. get() delegates to create(), which builds
 * the factory from five handles of the stored component. Both methods rewrite the static counters
 * that all instances share.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesMusicActivityCardView$profile_screen_release;

import javax.inject.Provider;

class ShowLayoutBoundsProvider implements Provider {
    // Counters advanced on each call; their parity selects the branches below.
    private static int state = 1;
    private static int seed;
    final AppComponents.OverviewFragmentComponentImpl component;

    ShowLayoutBoundsProvider(final AppComponents.OverviewFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        int next = seed + 97;
        state = next % 128;
        OverviewFragmentModule_ContributesMusicActivityCardView$profile_screen_release.Subcomponent.Factory create;
        if (next % 2 == 0) {
            create = this.create();
            int unused = 78 / 0;
        } else {
            create = this.create();
        }
        // Uses the state that create() just wrote: a first call gives state 97, then state 1, then
        // seed 68. seed stays even and state stays odd, so get() takes the else branch and the
        // test in create() is false.
        int after = state + 67;
        seed = after % 128;
        return create;
    }

    public OverviewFragmentModule_ContributesMusicActivityCardView$profile_screen_release.Subcomponent.Factory create() {
        // Handles go in the order root, activity, host fragment, profile fragment, overview
        // fragment, and no factory is cached between calls.
        final AppComponents.MusicActivityCardViewFactory factory = new AppComponents.MusicActivityCardViewFactory(
                AppComponents.OverviewFragmentComponentImpl.rootComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.activityComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.hostFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.profileFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.overviewFragmentComponent(this.component));
        int next = seed + 1;
        state = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }
}
