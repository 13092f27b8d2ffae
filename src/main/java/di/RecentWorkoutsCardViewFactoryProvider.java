/*
 * Provides the recent workouts card view subcomponent factory: get() calls createFactory(), which
 * builds a new InjectionGraph.RecentWorkoutsCardViewFactory from the held overview component. Both
 * methods update the static counters that every instance shares.
 */
package di;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesRecentWorkoutsCardView$profile_screen_release;

import javax.inject.Provider;

class RecentWorkoutsCardViewFactoryProvider implements Provider<OverviewFragmentModule_ContributesRecentWorkoutsCardView$profile_screen_release.Subcomponent.Factory> {
    // Static counters that only steer branch selection; they carry no injection state.
    private static int parity = 0;
    private static int counter = 1;
    /**
     * Supplies all five factory constructor arguments and is fixed after construction.
     */
    final InjectionGraph.OverviewComponent component;

    RecentWorkoutsCardViewFactoryProvider(InjectionGraph.OverviewComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public OverviewFragmentModule_ContributesRecentWorkoutsCardView$profile_screen_release.Subcomponent.Factory get() {
        // On the first call, counter 1 gives 4, stored in parity. createFactory then writes
        // counter 13 (4 + 9), which the next step overwrites with 31 (4 + 27). The next call
        // therefore starts from 34.
        int i2 = counter + 3;
        parity = i2 % 128;
        int i3 = i2 % 2;
        OverviewFragmentModule_ContributesRecentWorkoutsCardView$profile_screen_release.Subcomponent.Factory factory = createFactory();
        int i4 = parity + 27;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return factory;
    }

    public OverviewFragmentModule_ContributesRecentWorkoutsCardView$profile_screen_release.Subcomponent.Factory createFactory() {
        // Each call builds a new factory from the component's five static accessors, in root,
        // access$5300, middle, parent, overview order.
        InjectionGraph.RecentWorkoutsCardViewFactory recentWorkoutsCardViewFactory = new InjectionGraph.RecentWorkoutsCardViewFactory(InjectionGraph.OverviewComponent.rootComponent(this.component), InjectionGraph.OverviewComponent.access$5300(this.component), InjectionGraph.OverviewComponent.middleComponent(this.component), InjectionGraph.OverviewComponent.parentComponent(this.component), InjectionGraph.OverviewComponent.overviewComponent(this.component));
        int i = parity + 9;
        counter = i % 128;
        int i2 = i % 2;
        return recentWorkoutsCardViewFactory;
    }
}
