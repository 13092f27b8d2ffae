/*
 * Provides the workout counts card view subcomponent factory: get() returns a new
 * InjectionGraph.WorkoutCountsCardViewFactory from createFactory(), built from the held overview
 * component. Both methods set the static parity field from the static counter.
 */
package di;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesWorkoutCountsCardView$profile_screen_release;

import javax.inject.Provider;

class WorkoutCountsCardViewFactoryProvider implements Provider<OverviewFragmentModule_ContributesWorkoutCountsCardView$profile_screen_release.Subcomponent.Factory> {
    // Static counters that only steer branch selection; they carry no injection state.
    private static int parity = 0;
    private static int counter = 1;
    /**
     * Supplies all five factory constructor arguments and is fixed after construction.
     */
    final InjectionGraph.OverviewComponent component;

    WorkoutCountsCardViewFactoryProvider(InjectionGraph.OverviewComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public OverviewFragmentModule_ContributesWorkoutCountsCardView$profile_screen_release.Subcomponent.Factory get() {
        // counter is never reassigned in this class and stays 1. On every call, parity is set to
        // 26 here, to 44 by createFactory and to 112 below.
        int i2 = counter + 25;
        parity = i2 % 128;
        int i3 = i2 % 2;
        OverviewFragmentModule_ContributesWorkoutCountsCardView$profile_screen_release.Subcomponent.Factory factory = createFactory();
        // 1 + 111 = 112 is even, so the factory returns from the early branch.
        int i4 = counter + 111;
        parity = i4 % 128;
        if (i4 % 2 == 0) {
            return factory;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return factory;
    }

    public OverviewFragmentModule_ContributesWorkoutCountsCardView$profile_screen_release.Subcomponent.Factory createFactory() {
        // Each call builds a new factory from the component's five static accessors, in root,
        // access$5300, middle, parent, overview order.
        InjectionGraph.WorkoutCountsCardViewFactory workoutCountsCardViewFactory = new InjectionGraph.WorkoutCountsCardViewFactory(InjectionGraph.OverviewComponent.rootComponent(this.component), InjectionGraph.OverviewComponent.access$5300(this.component), InjectionGraph.OverviewComponent.middleComponent(this.component), InjectionGraph.OverviewComponent.parentComponent(this.component), InjectionGraph.OverviewComponent.overviewComponent(this.component));
        // 1 + 43 = 44 is even, so the early return is taken on every call.
        int i = counter + 43;
        parity = i % 128;
        if (!(i % 2 != 0)) {
            return workoutCountsCardViewFactory;
        }
        int i2 = 37 / 0;
        return workoutCountsCardViewFactory;
    }
}
