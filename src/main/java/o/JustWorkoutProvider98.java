package o;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectHeaderView$justworkout_platform_digital_release;

import javax.inject.Provider;

/**
 * Hands out factories for the quick-select discipline header-view subcomponent, built from the
 * JustWorkout subcomponent kept in outer. get calls createFactory, which passes componentOf(outer)
 * and subcomponentOf(outer) to a new
 * AppComponent.FitnessDisciplineQuickSelectHeaderViewSubcomponentFactory. Two static counters,
 * shared by all instances, are updated during each call.
 */
class JustWorkoutProvider98 implements Provider {
    /**
     * Both counters are reduced modulo 128, so they stay from 0 to 127.
     */
    private static int index = 1;
    private static int offset;
    final AppComponent.JustWorkoutSubcomponentImpl outer;

    // The counters only steer branches that are never taken.
    @Override
    public Object get() {
        int i = offset + 65;
        index = i % 128;
        JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectHeaderView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectHeaderViewSubcomponent.Factory factory = createFactory();
        int i2 = index + 37;
        offset = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 97 / 0;
        }
        return factory;
    }

    JustWorkoutProvider98(AppComponent.JustWorkoutSubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    public JustWorkoutInjectorsModule_ProvidesFitnessDisciplineQuickSelectHeaderView$justworkout_platform_digital_release.FitnessDisciplineQuickSelectHeaderViewSubcomponent.Factory createFactory() {
        // Each call returns a newly built factory.
        AppComponent.FitnessDisciplineQuickSelectHeaderViewSubcomponentFactory factory = new AppComponent.FitnessDisciplineQuickSelectHeaderViewSubcomponentFactory(AppComponent.JustWorkoutSubcomponentImpl.componentOf(this.outer), AppComponent.JustWorkoutSubcomponentImpl.subcomponentOf(this.outer));
        int i = offset + 63;
        index = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }
}
