/*
 * Returns a new CalendarCardViewFactory from every get() call through the raw Provider interface,
 * so callers receive Object and must cast it. get() delegates to create(), which builds the
 * factory from five handles of the stored component. Both methods rewrite the static counters that
 * all instances share.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesCalendarCardView$profile_screen_release;

import javax.inject.Provider;

class SemanticsElement16Provider implements Provider {
    // Counters advanced on each call; their parity selects the branches below.
    private static int state = 1;
    private static int seed;
    final AppComponents.OverviewFragmentComponentImpl component;

    SemanticsElement16Provider(final AppComponents.OverviewFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        int next = seed + 91;
        state = next % 128;
        final OverviewFragmentModule_ContributesCalendarCardView$profile_screen_release.Subcomponent.Factory create = this.create();
        // Uses the state that create() just wrote: a first call yields state 91, then state 25,
        // then seed 38. seed starts even and state starts odd, and every write keeps that, so
        // after is always even.
        int after = state + 13;
        seed = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return create;
    }

    public OverviewFragmentModule_ContributesCalendarCardView$profile_screen_release.Subcomponent.Factory create() {
        final AppComponents.CalendarCardViewFactory factory = new AppComponents.CalendarCardViewFactory(
                AppComponents.OverviewFragmentComponentImpl.rootComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.activityComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.hostFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.profileFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.overviewFragmentComponent(this.component));
        int next = seed + 25;
        state = next % 128;
        return factory;
    }
}
