/*
 * Returns a new CalendarViewFactory from every get() call through the raw Provider interface, so
 * callers receive Object and must cast it. get() delegates to create(), which builds the factory
 * from five handles of the stored component.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesCalendarView$profile_screen_release;

import javax.inject.Provider;

class KeyInputProvider implements Provider {
    // Counters advanced on each call.
    private static int state = 1;
    private static int seed;
    final AppComponents.OverviewFragmentComponentImpl component;

    KeyInputProvider(final AppComponents.OverviewFragmentComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        int next = state + 33;
        seed = next % 128;
        final OverviewFragmentModule_ContributesCalendarView$profile_screen_release.Subcomponent.Factory create = this.create();
        // Overwrites the seed that create() set, leaving seed at (1 + 93) % 128 = 94 after each
        // get().
        int after = state + 93;
        seed = after % 128;
        return create;
    }

    public OverviewFragmentModule_ContributesCalendarView$profile_screen_release.Subcomponent.Factory create() {
        final AppComponents.CalendarViewFactory factory = new AppComponents.CalendarViewFactory(
                AppComponents.OverviewFragmentComponentImpl.rootComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.activityComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.hostFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.profileFragmentComponent(this.component),
                AppComponents.OverviewFragmentComponentImpl.overviewFragmentComponent(this.component));
        int next = state + 17;
        seed = next % 128;
        return factory;
    }
}
