/*
 * Provides the stats card view subcomponent factory: get() obtains a new
 * InjectionGraph.StatsCardViewFactory from createFactory(), built from the held overview
 * component. Both methods set the static parity field from the static counter, which is shared
 * across instances.
 */
package di;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesStatsCardView$profile_screen_release;

import javax.inject.Provider;

class StatsCardViewFactoryProvider implements Provider<OverviewFragmentModule_ContributesStatsCardView$profile_screen_release.Subcomponent.Factory> {
    // Static counters that only steer branch selection; they carry no injection state.
    private static int parity = 0;
    private static int counter = 1;
    /**
     * Supplies all five factory constructor arguments and is fixed after construction.
     */
    final InjectionGraph.OverviewComponent component;

    StatsCardViewFactoryProvider(InjectionGraph.OverviewComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public OverviewFragmentModule_ContributesStatsCardView$profile_screen_release.Subcomponent.Factory get() {
        // counter is never reassigned in this class and stays 1, so this sum is 40 on every call
        // and the even value selects the second branch. createFactory overwrites parity, and the
        // step below overwrites it again.
        int i = counter + 39;
        parity = i % 128;
        OverviewFragmentModule_ContributesStatsCardView$profile_screen_release.Subcomponent.Factory factory;
        if (i % 2 != 0) {
            factory = createFactory();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            factory = createFactory();
        }
        // 1 + 83 = 84, so parity is 84 whenever get() returns.
        int i2 = counter + 83;
        parity = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public OverviewFragmentModule_ContributesStatsCardView$profile_screen_release.Subcomponent.Factory createFactory() {
        // Each call builds a new factory from the component's five static accessors, in root,
        // access$5300, middle, parent, overview order.
        InjectionGraph.StatsCardViewFactory statsCardViewFactory = new InjectionGraph.StatsCardViewFactory(InjectionGraph.OverviewComponent.rootComponent(this.component), InjectionGraph.OverviewComponent.access$5300(this.component), InjectionGraph.OverviewComponent.middleComponent(this.component), InjectionGraph.OverviewComponent.parentComponent(this.component), InjectionGraph.OverviewComponent.overviewComponent(this.component));
        // This sum is 1 + 67 = 68 on every call. The value is even, so the factory is returned by
        // the last statement.
        int i = counter + 67;
        parity = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
            return statsCardViewFactory;
        }
        return statsCardViewFactory;
    }
}
