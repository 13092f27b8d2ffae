/*
 * Hands out factories for the quick-start workout bottom-sheet subcomponent, built from the
 * JustWorkout subcomponent kept in outer. get calls createFactory, which passes componentOf(outer)
 * and subcomponentOf(outer) to a new
 * AppComponent.QuickStartWorkoutBottomSheetFragmentSubcomponentFactory. Two static counters are
 * updated along the way and are shared by every instance.
 */
package o;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ContributeQuickStartWorkoutBottomSheetFragment$justworkout_platform_digital_release;

import javax.inject.Provider;

class JustWorkoutProvider93 implements Provider {
    private static int index = 1;
    /**
     * offset is only read in this class, so it stays 0. index therefore ends each get call at 77.
     */
    private static int offset;
    final AppComponent.JustWorkoutSubcomponentImpl outer;

    /**
     * outer is fixed here and read on every createFactory call.
     */
    JustWorkoutProvider93(AppComponent.JustWorkoutSubcomponentImpl paramSubcomponent) {
        this.outer = paramSubcomponent;
    }

    // The counters only steer branches that are never taken.
    @Override
    public Object get() {
        int i = offset + 55;
        index = i % 128;
        JustWorkoutInjectorsModule_ContributeQuickStartWorkoutBottomSheetFragment$justworkout_platform_digital_release.QuickStartWorkoutBottomSheetFragmentSubcomponent.Factory factory = createFactory();
        int j = offset + 77;
        index = j % 128;
        if (j % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    public JustWorkoutInjectorsModule_ContributeQuickStartWorkoutBottomSheetFragment$justworkout_platform_digital_release.QuickStartWorkoutBottomSheetFragmentSubcomponent.Factory createFactory() {
        // A new factory is created per call, with no caching.
        AppComponent.QuickStartWorkoutBottomSheetFragmentSubcomponentFactory factory = new AppComponent.QuickStartWorkoutBottomSheetFragmentSubcomponentFactory(AppComponent.JustWorkoutSubcomponentImpl.componentOf(this.outer), AppComponent.JustWorkoutSubcomponentImpl.subcomponentOf(this.outer));
        int i = offset + 33;
        index = i % 128;
        return factory;
    }
}
