/*
 * Returns a new OverviewActiveGoalCardFactory from every get() call through the raw Provider
 * interface, so callers receive Object and must cast it. get() advances the static counters, which
 * all instances share, and delegates to create(). create() builds the factory from five handles of
 * the component stored at construction.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesOverviewActiveGoalCard$profile_screen_release;

import javax.inject.Provider;

class ConfigurationObserverProvider implements Provider {
    // Counters advanced on each call; their parity selects the branches below.
    private static int state = 1;
    /**
     * Starts at 0 while state starts at 1, and each write keeps seed even and state odd. So get()
     * always takes the else branch: a first call gives next = 26.
     */
    private static int seed;
    final AppComponents.OverviewFragmentComponentImpl component;

    ConfigurationObserverProvider(final AppComponents.OverviewFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        int next = state + 25;
        seed = next % 128;
        OverviewFragmentModule_ContributesOverviewActiveGoalCard$profile_screen_release.Subcomponent.Factory create;
        if (next % 2 != 0) {
            create = this.create();
            int unused = 3 / 0;
        } else {
            create = this.create();
        }
        return create;
    }

    public OverviewFragmentModule_ContributesOverviewActiveGoalCard$profile_screen_release.Subcomponent.Factory create() {
        // Root, activity, host fragment, profile fragment and overview fragment handles go in that
        // order, and a fresh factory is built per call.
        final AppComponents.OverviewActiveGoalCardFactory factory = new AppComponents.OverviewActiveGoalCardFactory(
                AppComponents.OverviewFragmentComponentImpl.rootComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.activityComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.hostFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.profileFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.overviewFragmentComponent(this.component));
        int next = seed + 35;
        state = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }
}
