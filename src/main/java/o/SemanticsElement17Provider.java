/*
 * Returns a new CalendarStreaksViewFactory from every get() call through the raw Provider
 * interface, so callers receive Object and must cast it. get() delegates to create(), which builds
 * the factory from five handles of the stored component. Both methods write the static state
 * counter shared by all instances.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesCalendarStreaksView$profile_screen_release;

import javax.inject.Provider;

class SemanticsElement17Provider implements Provider {
    // Counters advanced on each call; their parity selects the branches below.
    private static int seed;
    private static int state = 1;
    final AppComponents.OverviewFragmentComponentImpl component;

    SemanticsElement17Provider(final AppComponents.OverviewFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        int next = seed + 47;
        state = next % 128;
        OverviewFragmentModule_ContributesCalendarStreaksView$profile_screen_release.Subcomponent.Factory create;
        if (next % 2 == 0) {
            create = this.create();
            int unused = 15 / 0;
        } else {
            create = this.create();
        }
        return create;
    }

    public OverviewFragmentModule_ContributesCalendarStreaksView$profile_screen_release.Subcomponent.Factory create() {
        // Handles are passed in the order root, activity, host fragment, profile fragment,
        // overview fragment, and each call makes a new factory.
        final AppComponents.CalendarStreaksViewFactory factory = new AppComponents.CalendarStreaksViewFactory(
                AppComponents.OverviewFragmentComponentImpl.rootComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.activityComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.hostFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.profileFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.overviewFragmentComponent(this.component));
        int next = seed + 59;
        state = next % 128;
        if (next % 2 == 0) {
            int unused = 70 / 0;
        }
        return factory;
    }
}
