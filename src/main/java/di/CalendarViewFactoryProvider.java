/*
 * Provides the calendar view subcomponent factory: get() calls createFactory(), which builds a new
 * InjectionGraph.CalendarViewFactory from the held overview component. Both methods update the
 * static counters shared across instances.
 */
package di;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesCalendarView$profile_screen_release;

import javax.inject.Provider;

class CalendarViewFactoryProvider implements Provider<OverviewFragmentModule_ContributesCalendarView$profile_screen_release.Subcomponent.Factory> {
    // Static counters that only steer branch selection; they carry no injection state.
    private static int parity = 0;
    private static int counter = 1;
    /**
     * Supplies all five factory constructor arguments and is fixed after construction.
     */
    final InjectionGraph.OverviewComponent component;

    CalendarViewFactoryProvider(InjectionGraph.OverviewComponent component) {
        this.component = component;
    }

    public OverviewFragmentModule_ContributesCalendarView$profile_screen_release.Subcomponent.Factory createFactory() {
        // A new factory on every call, built from the component's five static accessors in root,
        // access$5300, middle, parent, overview order.
        InjectionGraph.CalendarViewFactory calendarViewFactory = new InjectionGraph.CalendarViewFactory(InjectionGraph.OverviewComponent.rootComponent(this.component), InjectionGraph.OverviewComponent.access$5300(this.component), InjectionGraph.OverviewComponent.middleComponent(this.component), InjectionGraph.OverviewComponent.parentComponent(this.component), InjectionGraph.OverviewComponent.overviewComponent(this.component));
        int i = parity + 15;
        counter = i % 128;
        int i2 = i % 2;
        return calendarViewFactory;
    }

    @Override // javax.inject.Provider
    public OverviewFragmentModule_ContributesCalendarView$profile_screen_release.Subcomponent.Factory get() {
        // createFactory overwrites this counter value before anything reads it. On the first call,
        // parity 0 gives 95 here, and createFactory then sets counter to 15.
        int i2 = parity + 95;
        counter = i2 % 128;
        int i3 = i2 % 2;
        OverviewFragmentModule_ContributesCalendarView$profile_screen_release.Subcomponent.Factory factory = createFactory();
        // Reads the counter written by createFactory: 15 + 99 = 114, so parity becomes 114 and the
        // even sum returns immediately.
        int i4 = counter + 99;
        parity = i4 % 128;
        if (i4 % 2 == 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }
}
