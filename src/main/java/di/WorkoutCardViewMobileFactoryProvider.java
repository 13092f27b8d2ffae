/*
 * Provides the mobile workout card view subcomponent factory: get() calls createFactory(), which
 * builds a new InjectionGraph.WorkoutCardViewMobileFactory from the held overview component. Both
 * methods rewrite the static counters shared across instances.
 */
package di;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release;

import javax.inject.Provider;

class WorkoutCardViewMobileFactoryProvider implements Provider<OverviewFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release.Subcomponent.Factory> {
    // Static counters that only steer branch selection; they carry no injection state.
    private static int parity = 0;
    private static int counter = 1;
    /**
     * Supplies all five factory constructor arguments and is fixed after construction.
     */
    final InjectionGraph.OverviewComponent component;

    WorkoutCardViewMobileFactoryProvider(InjectionGraph.OverviewComponent component) {
        this.component = component;
    }

    public OverviewFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release.Subcomponent.Factory createFactory() {
        // Each call builds a new factory from the component's five static accessors, in root,
        // access$5300, middle, parent, overview order.
        InjectionGraph.WorkoutCardViewMobileFactory workoutCardViewMobileFactory = new InjectionGraph.WorkoutCardViewMobileFactory(InjectionGraph.OverviewComponent.rootComponent(this.component), InjectionGraph.OverviewComponent.access$5300(this.component), InjectionGraph.OverviewComponent.middleComponent(this.component), InjectionGraph.OverviewComponent.parentComponent(this.component), InjectionGraph.OverviewComponent.overviewComponent(this.component));
        // This runs after get() has set counter. On the first call, 115 + 23 = 138, so parity
        // becomes 10 and the even sum returns early. When createFactory is called from get(), that
        // parity is overwritten before anything reads it.
        int i = counter + 23;
        parity = i % 128;
        if (i % 2 == 0) {
            return workoutCardViewMobileFactory;
        }
        ((Object) null).hashCode();
        return workoutCardViewMobileFactory;
    }

    @Override // javax.inject.Provider
    public OverviewFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release.Subcomponent.Factory get() {
        // On the first call, parity 0 gives 115, so counter is 115 and the odd value selects the
        // first branch. Both branches obtain the factory the same way.
        int i2 = parity + 115;
        counter = i2 % 128;
        OverviewFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release.Subcomponent.Factory factory;
        if (i2 % 2 != 0) {
            factory = createFactory();
        } else {
            factory = createFactory();
            Object[] objArr = null;
            int length = objArr.length;
        }
        // 115 + 111 = 226, so parity is 98 when the first call returns.
        int i3 = counter + 111;
        parity = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }
}
