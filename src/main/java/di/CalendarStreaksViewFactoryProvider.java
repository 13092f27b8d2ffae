/*
 * Provides the calendar streaks view subcomponent factory: get() obtains it from createFactory(),
 * which builds a new InjectionGraph.CalendarStreaksViewFactory from the held overview component.
 * Both methods rewrite the static counters that all instances of the class share.
 */
package di;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesCalendarStreaksView$profile_screen_release;

import javax.inject.Provider;

class CalendarStreaksViewFactoryProvider implements Provider<OverviewFragmentModule_ContributesCalendarStreaksView$profile_screen_release.Subcomponent.Factory> {
    // Static counters that only steer branch selection; they carry no injection state.
    private static int parity = 0;
    private static int counter = 1;
    /**
     * Supplies all five factory constructor arguments and is fixed after construction.
     */
    final InjectionGraph.OverviewComponent component;

    CalendarStreaksViewFactoryProvider(InjectionGraph.OverviewComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public OverviewFragmentModule_ContributesCalendarStreaksView$profile_screen_release.Subcomponent.Factory get() {
        // On the first call, parity 0 gives 61, so counter is 61 and the odd value selects the
        // second branch. Either branch obtains the factory the same way.
        int i2 = parity + 61;
        counter = i2 % 128;
        OverviewFragmentModule_ContributesCalendarStreaksView$profile_screen_release.Subcomponent.Factory factory;
        if (i2 % 2 == 0) {
            factory = createFactory();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            factory = createFactory();
        }
        // createFactory has left counter at 117, so the sum is 194. parity becomes 66, and the
        // even result returns through the last statement.
        int i3 = counter + 77;
        parity = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 60 / 0;
            return factory;
        }
        return factory;
    }

    public OverviewFragmentModule_ContributesCalendarStreaksView$profile_screen_release.Subcomponent.Factory createFactory() {
        // Each call builds a new factory from the component's five static accessors, in root,
        // access$5300, middle, parent, overview order.
        InjectionGraph.CalendarStreaksViewFactory calendarStreaksViewFactory = new InjectionGraph.CalendarStreaksViewFactory(InjectionGraph.OverviewComponent.rootComponent(this.component), InjectionGraph.OverviewComponent.access$5300(this.component), InjectionGraph.OverviewComponent.middleComponent(this.component), InjectionGraph.OverviewComponent.parentComponent(this.component), InjectionGraph.OverviewComponent.overviewComponent(this.component));
        // From parity 0 this sum is 117, so counter is set to 117 and the odd value returns early.
        int i = parity + 117;
        counter = i % 128;
        if (i % 2 != 0) {
            return calendarStreaksViewFactory;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return calendarStreaksViewFactory;
    }
}
